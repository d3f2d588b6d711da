/*
 * Holds 71 named integer constants and nothing else; each is a compile-time constant that other
 * classes copy at build time.
 */
package com.elnerio.batterylife;

public final class AttrResources {
    /**
     * Each value occurs once, and together the 71 values fill every integer from 2130771968 to
     * 2130772038 with no gap, while the fields are listed by name rather than by value.
     */
    public static final int adSize = 2130771968;
    public static final int adSizes = 2130771969;
    public static final int adUnitId = 2130771970;
    /**
     * Declaration order is alphabetical, not numeric: animate is 2130772020 although it sits
     * between adUnitId (2130771970) and appTheme (2130771985).
     */
    public static final int animate = 2130772020;
    public static final int appTheme = 2130771985;
    /**
     * The four buyButton fields share the block 2130771989 to 2130771992, with Height lowest and
     * Appearance highest.
     */
    public static final int buyButtonAppearance = 2130771992;
    public static final int buyButtonHeight = 2130771989;
    public static final int buyButtonText = 2130771991;
    public static final int buyButtonWidth = 2130771990;
    /**
     * The camera fields hold five consecutive values, 2130771972 to 2130771976, in the same order
     * as their names.
     */
    public static final int cameraBearing = 2130771972;
    public static final int cameraTargetLat = 2130771973;
    public static final int cameraTargetLng = 2130771974;
    public static final int cameraTilt = 2130771975;
    public static final int cameraZoom = 2130771976;
    public static final int centered = 2130772030;
    public static final int check = 2130772015;
    public static final int checkBoxSize = 2130772016;
    public static final int clickAfterRipple = 2130772022;
    public static final int colors = 2130772001;
    public static final int cornerRadius = 2130772000;
    public static final int direction = 2130772003;
    public static final int environment = 2130771986;
    public static final int fillColor = 2130772034;
    public static final int fragmentMode = 2130771988;
    public static final int fragmentStyle = 2130771987;
    public static final int gaps = 2130772004;
    public static final int horizonGap = 2130772005;
    public static final int iconDrawable = 2130772018;
    public static final int iconSize = 2130772019;
    public static final int icon_pref = 2130772023;
    public static final int mapType = 2130771971;
    /**
     * The seven maskedWalletDetails fields occupy 2130771993 to 2130771999, but their numeric
     * order differs from the alphabetical listing, so a value cannot be inferred from its
     * position.
     */
    public static final int maskedWalletDetailsBackground = 2130771995;
    public static final int maskedWalletDetailsButtonBackground = 2130771997;
    public static final int maskedWalletDetailsButtonTextAppearance = 2130771996;
    public static final int maskedWalletDetailsHeaderTextAppearance = 2130771994;
    public static final int maskedWalletDetailsLogoImageType = 2130771999;
    public static final int maskedWalletDetailsLogoTextColor = 2130771998;
    public static final int maskedWalletDetailsTextAppearance = 2130771993;
    public static final int max = 2130772010;
    public static final int min = 2130772011;
    public static final int pageColor = 2130772035;
    public static final int progress = 2130772013;
    public static final int radius = 2130772036;
    public static final int ringWidth = 2130772014;
    public static final int rippleBorderRadius = 2130772021;
    public static final int rippleColor = 2130772007;
    public static final int rippleSpeed = 2130772008;
    public static final int selectedColor = 2130772031;
    public static final int showNumberIndicator = 2130772009;
    public static final int snap = 2130772037;
    public static final int strokeColor = 2130772038;
    public static final int strokeWidth = 2130772032;
    public static final int texts = 2130772002;
    public static final int thumbSize = 2130772017;
    /**
     * The six ui fields run from 2130771977 to 2130771982 in listed order.
     */
    public static final int uiCompass = 2130771977;
    public static final int uiRotateGestures = 2130771978;
    public static final int uiScrollGestures = 2130771979;
    public static final int uiTiltGestures = 2130771980;
    public static final int uiZoomControls = 2130771981;
    public static final int uiZoomGestures = 2130771982;
    public static final int unselectedColor = 2130772033;
    public static final int useViewLifecycle = 2130771983;
    public static final int value = 2130772012;
    public static final int verticalGap = 2130772006;
    /**
     * The vpi style fields span 2130772024 to 2130772029, with Tab (2130772028) placed after Title
     * (2130772027) numerically though listed before it.
     */
    public static final int vpiCirclePageIndicatorStyle = 2130772024;
    public static final int vpiIconPageIndicatorStyle = 2130772025;
    public static final int vpiLinePageIndicatorStyle = 2130772026;
    public static final int vpiTabPageIndicatorStyle = 2130772028;
    public static final int vpiTitlePageIndicatorStyle = 2130772027;
    public static final int vpiUnderlinePageIndicatorStyle = 2130772029;
    /**
     * zOrderOnTop (2130771984) sits numerically right after useViewLifecycle (2130771983) and
     * before appTheme (2130771985).
     */
    public static final int zOrderOnTop = 2130771984;
}
