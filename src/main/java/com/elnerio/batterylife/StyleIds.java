/*
 * Lists named int constants; as static final literals, their values are copied into each class
 * that reads them. Most are decimal, but preference_title, PreferencesTheme and Theme_IAPTheme use
 * hex literals, which Java treats as ordinary int values. Checking the two kinds for clashes
 * therefore means comparing them in the same base.
 */
package com.elnerio.batterylife;

public final class StyleIds {
	/**
	 * From here to ButtonText, the values climb by one, from 2131165189 to 2131165195.
	 */
	public static final int AppBaseTheme = 2131165189;

	/** Application theme. */
	public static final int AppTheme = 2131165190;
	public static final int ListDialogTheme = 2131165191;
	public static final int CustomTheme = 2131165192;
	public static final int CustomTheme_window = 2131165193;
	public static final int myTheme = 2131165194;
	public static final int ButtonText = 2131165195;
	public static final int preference_title = 0x7f07000c;
	public static final int PreferencesTheme= 0x7f07000d;
	
	public static final int  Theme_PageIndicatorDefaults =2131165199 ;
	public static final int  Widget =2131165200 ;
	public static final int  Widget_TabPageIndicator =2131165201 ;
	public static final int  TextAppearance_TabPageIndicator =2131165202 ;
	public static final int  Widget_IconPageIndicator =2131165203 ;
	
	/**
	 * Declared after the indicator group, though its value 2131165198 is below theirs, 2131165199
	 * to 2131165203.
	 */
	public static final int AppTheme_Transparentwin = 2131165198;

	/** Style to create wallet fragments using defaults. */
	
	public static final int WalletFragmentDefaultStyle = 2131165188;
	/**
	 * These three take 2131165185 to 2131165187, just below WalletFragmentDefaultStyle at
	 * 2131165188, which is in turn just below AppBaseTheme.
	 */
	public static final int WalletFragmentDefaultDetailsTextAppearance = 2131165185;
	public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131165186;
	public static final int WalletFragmentDefaultButtonTextAppearance = 2131165187;
	
	public static final int Theme_IAPTheme = 0x7f070000;
	
}
