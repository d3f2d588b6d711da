/*
 * Shows three battery modes as checkboxes, ticks the one stored as the int "mode" (1, 2 or 3) in
 * the default shared preferences, and passes checkbox and row clicks to listener classes built
 * with this activity. When a mode screen returns RESULT_OK with a "Mode" extra and intent flags of
 * 1, onActivityResult ticks the matching box, clears the other two and saves the mode number with
 * "modeflag" set to true. onCreate also styles the tab bar and may request an interstitial ad.
 * onDestroy detaches drawables and empties the view tree.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.elnerio.batterylife.settings.PowerSaver;

public class BT_Mode_Setting_List extends Activity {
	private LinearLayout sleepModeLayout,powerSavingLayout,advancedLayout,modeLayout,detailsLayout,batteryLayout,chargeLayout;
	private ConnectivityManager cm;
	private LinearLayout taskKillerLayout;
	private ImageView batteryButton,chargeButton,detailsButton,taskKillerButton;
	private SharedPreferences prefs;
	/**
	 * Created once in onCreate from prefs. onActivityResult writes through it, so it depends on
	 * onCreate having run first.
	 */
	SharedPreferences.Editor editor;
	private AdView adView;
	/**
	 * onCreate and onActivityResult always set all three together, so for a known mode exactly one
	 * is checked.
	 */
	CheckBox powerSaveCheck,advancedCheck,sleepCheck;
	private TextView powerSavingTitle,powerSavingData,sleepModeTitle,sleepModeData,advancedData,advancedTitle; 
	private static final String INTERSTITIAL_TAG = "InterstitialSample";
	com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Walks the tree depth first and detaches each background drawable's callback so the drawable
     * no longer points back at its view. Children are recursed into before removeAllViews, because
     * removing them first would drop getChildCount to zero and skip them.
     */
    private void recycleViewTree(View v) {
		if (v.getBackground() != null) {
			v.getBackground().setCallback(null);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				recycleViewTree(((ViewGroup) v).getChildAt(i));
			}
			((ViewGroup) v).removeAllViews();
		}
	}
	public void loadInterstitial(View view){
	}
	public void showInterstitial(View view) {
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// Only a RESULT_OK reply is read. The mode name comes from the "Mode" extra, and the
			// confirmation value comes from the intent's flags rather than from an extra.
			String mode=data.getStringExtra("Mode");
			Log.e("Mode", ""+mode);
			int flag=data.getFlags();
			Log.e("flag", ""+flag);
			
			String modelist=mode;
			// Names match ignoring case, so "sleep_mode" with flags 1 falls to the second branch
			// and stores mode 2. An unknown name, or flags other than 1, changes nothing.
			if(modelist.equalsIgnoreCase("Super_Power_Saving_Mode")){
				if(flag==1){
					powerSaveCheck.setChecked(true);
					advancedCheck.setChecked(false);
					sleepCheck.setChecked(false);
					// commit writes synchronously, so the new mode is stored before any later
					// onCreate reads it.
					editor.putInt("mode", 1);
					editor.putBoolean("modeflag", true);
					editor.commit();
				}
			}
			if(modelist.equalsIgnoreCase("Sleep_Mode")){
				if(flag==1){
					sleepCheck.setChecked(true);
					powerSaveCheck.setChecked(false);
					advancedCheck.setChecked(false);
					editor.putInt("mode", 2);
					editor.putBoolean("modeflag", true);
					editor.commit();
				}}
			if(modelist.equalsIgnoreCase("Advance_Customized_Mode")){
				if(flag==1){
					advancedCheck.setChecked(true);
					powerSaveCheck.setChecked(false);
					sleepCheck.setChecked(false);
					editor.putInt("mode", 3);
					editor.putBoolean("modeflag", true);
					editor.commit();
				}}
			}
		}

	String getErrorReason(int i) {
		return "";
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.btry_mode_list);
		PowerSaver.loadAd(BT_Mode_Setting_List.this);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		editor = prefs.edit();
		batteryButton=(ImageView)findViewById(R.id.imgbtnBattery);
		chargeButton=(ImageView)findViewById(R.id.imgbtnCharge);
		detailsButton=(ImageView)findViewById(R.id.imgbtnbatttery_Details);
		taskKillerButton=(ImageView)findViewById(R.id.imgbtnTask_Killer);
		batteryLayout=(LinearLayout)findViewById(R.id.llBattery);
		chargeLayout=(LinearLayout)findViewById(R.id.llCharge);
		modeLayout=(LinearLayout)findViewById(R.id.llMode);
		detailsLayout=(LinearLayout)findViewById(R.id.llbatttery_Details);
		taskKillerLayout=(LinearLayout)findViewById(R.id.llTask_Killer);
		modeLayout.setBackgroundResource(R.drawable.gradient_header_tab_click);
		detailsLayout.setBackgroundResource(R.drawable.gradient_header_tab);
		chargeLayout.setBackgroundResource(R.drawable.gradient_header_tab);
		batteryLayout.setBackgroundResource(R.drawable.gradient_header_tab);
		taskKillerLayout.setBackgroundResource(R.drawable.gradient_header_tab);
		powerSavingLayout=(LinearLayout)findViewById(R.id.llSuper_Power_Saving_Mode);
		sleepModeLayout=(LinearLayout)findViewById(R.id.llSleep_Mode);
		advancedLayout=(LinearLayout)findViewById(R.id.llAdvanced_Customized_Mode);
		powerSaveCheck=(CheckBox)findViewById(R.id.imgpowersave);
		advancedCheck=(CheckBox)findViewById(R.id.imgadvance);
		sleepCheck=(CheckBox)findViewById(R.id.imgsleepmode);
		powerSavingTitle=(TextView)findViewById(R.id.txtsavingmode);
		powerSavingData=(TextView)findViewById(R.id.txtsavingmodedata);
		sleepModeTitle=(TextView)findViewById(R.id.txtsleepmode);
		sleepModeData=(TextView)findViewById(R.id.txtsleepmodedata);
		advancedData=(TextView)findViewById(R.id.txtcustomizedmodedata);
		advancedTitle=(TextView)findViewById(R.id.txtcustomizedmode);
		powerSavingTitle.setTypeface(null, Typeface.BOLD);
		sleepModeTitle.setTypeface(null, Typeface.BOLD);
		advancedTitle.setTypeface(null, Typeface.BOLD);
		cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		MainActivity.applyModeLayout();

		// The ad logic runs only while an active network reports itself available and connected.
		// Offline visits neither load an ad nor advance the counter.
		if(cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()){
			Log.e("Constant_Data.infocounter", ""+PowerSaver.interstitialCounter);
			// interstitialCounter is a static field on PowerSaver, so it outlives this activity
			// instance. The first connected visit sees 0, loads an ad and moves the counter to 1;
			// each later connected visit only increments it.
			if(PowerSaver.interstitialCounter==0){
				// Any failure while building or loading the ad is swallowed. The counter is still
				// incremented afterwards, so a failed first attempt is not repeated.
				try {	
					interstitialAd = new com.google.android.gms.ads.InterstitialAd(BT_Mode_Setting_List.this);
					interstitialAd.setAdUnitId((PowerSaver.getAdUnitId()));
					// Create ad request.
					com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().addTestDevice(com.google.android.gms.ads.AdRequest.DEVICE_ID_EMULATOR)           // All emulators
							.addTestDevice("82E1599041D6C21617C50A8D8A7A8A7F")        // Test device
							.build();
					// Begin loading your interstitial.
					interstitialAd.loadAd(adRequest);
					interstitialAd.setAdListener(new InterstitialAdListener(BT_Mode_Setting_List.this));
				} catch (Exception e) {
				}
				PowerSaver.interstitialCounter++;
			} else {
				PowerSaver.interstitialCounter++;
			}
		}
		
		// getDimension returns pixels, hence COMPLEX_UNIT_PX. Only a deviceSizeFlag above 3
		// enlarges the titles and descriptions.
		if(PowerSaver.deviceSizeFlag>3){
			powerSavingTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textextralargesize));
			sleepModeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textextralargesize));
			advancedTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textextralargesize));
			powerSavingData.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			sleepModeData.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
			advancedData.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlargesize));
		}
		
		// Defaults to 1 when nothing is stored yet. A stored value outside 1 to 3 leaves all three
		// boxes as the layout defines them.
		int modep=prefs.getInt("mode",1);
		if(modep==1){
			powerSaveCheck.setChecked(true);
			advancedCheck.setChecked(false);
			sleepCheck.setChecked(false);
		}
		if(modep==2){
			powerSaveCheck.setChecked(false);
			advancedCheck.setChecked(false);
			sleepCheck.setChecked(true);
		}
		if(modep==3){
			powerSaveCheck.setChecked(false);
			advancedCheck.setChecked(true);
			sleepCheck.setChecked(false);
		}
		powerSaveCheck.setOncheckListener(new ModeOneCheckListener(BT_Mode_Setting_List.this));
		sleepCheck.setOncheckListener(new ModeTwoCheckListener(BT_Mode_Setting_List.this));
		advancedCheck.setOncheckListener(new ModeThreeCheckListener(BT_Mode_Setting_List.this));

		powerSavingLayout.setOnClickListener(new SuperPowerModeClickListener(BT_Mode_Setting_List.this));
		sleepModeLayout.setOnClickListener(new SleepModeClickListener(BT_Mode_Setting_List.this));
		advancedLayout.setOnClickListener(new AdvanceCustomizedModeClickListener(BT_Mode_Setting_List.this));
		batteryLayout.setOnClickListener(new MainActivityClickListener(BT_Mode_Setting_List.this));
		detailsLayout.setOnClickListener(new DetailsClickListener(BT_Mode_Setting_List.this));
		// MODE_SAVER hides only the task killer tab, and MODE_BOOSTER and MODE_TASK hide the whole
		// bottom bar. Any other value leaves the tabs as they are.
		switch (PowerSaver.currentMode) {
		case PowerSaver.MODE_SAVER:
			taskKillerLayout.setVisibility(View.GONE);
			break;
		case PowerSaver.MODE_BOOSTER:
		case PowerSaver.MODE_TASK:
			findViewById(R.id.bottomBar).setVisibility(View.GONE);
		}
		// The listener is attached even when the tab was just hidden.
		taskKillerLayout.setOnClickListener(new TaskKillerLaunchListener(BT_Mode_Setting_List.this));
		chargeLayout.setOnClickListener(new ChargeLaunchListener(BT_Mode_Setting_List.this));
	}
	
	@Override
	protected void onDestroy() {
		// Garbage collection is only requested here. The view tree is recycled after
		// super.onDestroy, and any exception, such as one from a missing root view, is logged
		// rather than thrown.
		System.gc();  
		Runtime.getRuntime().gc(); 
		super.onDestroy();
		try {
			recycleViewTree(findViewById(R.id.ll_bat_mode_list));
		} catch (Exception e) {
			Log.e("ll_bat_mode_list scren Error in onDestroy", e.toString());
		}
	}
}
