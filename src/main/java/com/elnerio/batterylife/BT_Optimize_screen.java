/*
 * Runs a battery optimization screen that draws the current charge as a gradient-filled bitmap
 * sized from the fill frame's height, beside rows for Wi-Fi, Bluetooth, brightness, screen timeout
 * and sound. Each setup method reads the current system state and turns it into a switch state or
 * an icon, plus a level index for brightness and timeout. It then hands clicks to a listener class
 * built with this activity. showBrightnessDialog and showTimeoutDialog open single-choice lists
 * preselected at such an index. onCreate binds the views and starts two background runnables and a
 * repeating timer task, each given this activity. The static killBackgroundApps asks
 * PackageManager to free storage, then kills other packages' background processes while advancing
 * an optional progress bar.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.gc.materialdesign.views.Switch;
import com.elnerio.batterylife.settings.AppItem2;
import com.elnerio.batterylife.settings.ImageListAdapter;
import com.elnerio.batterylife.settings.PowerSaver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BT_Optimize_screen extends Activity{
	private LinearLayout wifiLayout,bluetoothLayout,brightnessLayout,timeoutLayout,silentModeLayout;
	private ImageView fillImage;
	/**
	 * Read from the "devicesize_flag" preference in onCreate, with a default of 0. setupSilentMode
	 * uses it to choose between the volume display and the ringer display.
	 */
	int deviceSizeFlag;	
	int brightness=25;
	ProgressBar optimizeProgress;
	private Animation fadeAnimation;
	Button cancelButton;
	private int paramsHeight,paramsWidth;
	private FrameLayout fillFrame;
	GridView gridView;
	Switch wifiSwitch,bluetoothSwitch;
	WifiManager wifiManager;
	BluetoothAdapter bluetoothAdapter;
	ImageButton brightnessButton,timeoutButton,silentModeButton;
	AudioManager audioManager;
	SharedPreferences.Editor editor;
	private SharedPreferences prefs;
	private TextView recommendationsText;
	private TextView batteryText;
	TextView powerConsumptionText;
	Timer timer;
	private TimerTask timerTask;
	Handler handler;
	int stepValue=0;
	int progressValue=0;
	ImageListAdapter appsAdapter;
	ArrayList<AppItem2> items = new ArrayList<AppItem2>();
	/**
	 * Band index 0 to 4, matching the five brightness dialog items.
	 */
	int brightnessLevel=0;
	Window window;
	WindowManager.LayoutParams windowParams;
	/**
	 * Inside setupTimeout this briefly holds the raw SCREEN_OFF_TIMEOUT in milliseconds, then the
	 * index 0 to 5 of the matching timeout dialog item.
	 */
	int timeoutLevel = 0;
	/**
	 * Holds either the ringer mode or the music volume, depending on deviceSizeFlag in
	 * setupSilentMode.
	 */
	int soundMode = 0;
	private static final long UNSET_TIME = Long.MAX_VALUE;
	long appSize = 0;
	long startTime = 0;
	/**
	 * Scales the bitmap height to the charge as paramsHeight*level/scale, taking the product first
	 * so integer division keeps precision. For example, a 300 px frame at level 50 of 100 gives
	 * 150.
	 */
	private void updateBatteryLevel(int level,int scale) {
		Log.e("optimize level", ""+level);
		Log.e("optimize scale2", ""+scale);
		Log.e("paramsheightvaleu", ""+paramsHeight);
		int batlevel=(paramsHeight*level)/scale;
		Log.e("batlevel", ""+batlevel);

		float dp=getBaseContext().getResources().getDisplayMetrics().xdpi;
		float dpi=getBaseContext().getResources().getDisplayMetrics().density;
		Log.e("dp", ""+dpi);
		Log.e("dpi", ""+dp);

		float scale2 = getBaseContext().getResources().getDisplayMetrics().density;
		Log.e("scale", ""+scale2);

		int nosePositionPixels = (int) (10 * scale2 + 0.5f);
		Log.e("nosePositionPixels", ""+nosePositionPixels);
		Bitmap.Config conf = Bitmap.Config.ARGB_8888; // see other conf types
		Bitmap bmp ;
		// Density picks a stretch factor and width: at 1.5, a batlevel of 150 becomes a bitmap 202
		// px tall and 160 px wide. Densities other than 1.0, 1.5 and 3.0 use batlevel unchanged.
		if(dpi ==1.0f){
			bmp = Bitmap.createBitmap(160, (int) (1.90*batlevel), conf);
		} else if(dpi ==1.5f){
			bmp = Bitmap.createBitmap(160, (int) (1.35*batlevel), conf);;
		}else if(dpi ==3.0f){
			bmp = Bitmap.createBitmap(450, (int) (1.90*batlevel), conf);;
		} else {
			bmp = Bitmap.createBitmap(160, (int) (batlevel), conf);
		}
		bmp.eraseColor(getResources().getColor(R.color.optimize_second_color));
		Canvas canvas = new Canvas(bmp);
		canvas.drawColor(getResources().getColor(R.color.optimize_second_color));
		int col1=getResources().getColor(R.color.button_first_color);
		int col2=getResources().getColor(R.color.button_second_color);			
		LinearGradient gradient=null;
		// The gradient runs from y 0 to 500 and clamps beyond that, and the 500 by 500 rectangle
		// is clipped to the bitmap, so the gradient covers every pixel.
		gradient = new LinearGradient (0, 0, 0, 500 ,col1,col2, Shader.TileMode.CLAMP);
		Paint paint = new Paint ();
		paint.setStyle (Paint.Style.FILL);
		paint.setShader(gradient);
		canvas.drawRect (0, 0, 500, 500, paint);
		if (bmp != null) {
			fillImage.setImageBitmap(bmp);
		}
		// Guards the percentage against a zero scale. For example, level 45 of scale 100 shows
		// 45%.
		if (level != 0 && scale != 0) {
			int per = (level * 100/scale);
			batteryText.setText(String.valueOf(per)+"%");
		}
	}
	/**
	 * Frees cached storage through reflection, then kills the background
	 * processes of other apps, reporting the progress on the given bar.
	 */
	public static void killBackgroundApps(Context context,ProgressBar progressBar ) 
	{
		// Scans the runtime class of PackageManager for a method named freeStorage and calls the
		// first match with the largest long size. Any failure, including a mismatched signature,
		// is ignored.
		PackageManager pm =context.getPackageManager();
		Method[] methods = pm.getClass().getDeclaredMethods();
		if (progressBar != null) {
			progressBar.setProgress(0);
		}

		for (Method method : methods) {
			Log.e("methods", method.getName());
			if(method.getName().equals("freeStorage" ))
			{
				try {
					method.invoke(pm,Long.MAX_VALUE, null);
				} catch (Exception e) {
				}
				break;
			}
		}

		ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ProcessManager.Process> procInfo = ProcessManager.getRunningProcesses();
		Log.e("procInfo.size()", ""+procInfo.size());

		// The bar's maximum is the process count and progress is set to the loop index, so the
		// last value shown is the count minus one.
		if (progressBar != null) {
			progressBar.setMax(procInfo.size());
		}
		for(int i=0; i<procInfo.size(); i++) {
			try {
				// The 100 ms pause per process blocks the calling thread, about 4 s for 40
				// processes, so this must not run on the UI thread.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (progressBar != null) {
				progressBar.setProgress(i);
			}

			ProcessManager.Process process = procInfo.get(i);
			String name = process.processName;

			// Drops a sub-process suffix after ":", so "com.example.app:remote" becomes
			// "com.example.app", because the kill calls take package names.
			String [] splited = name.split(":");		
			name=splited[0]; 	   
			Log.e("packageName", ""+name);

			// Skips a process whose full name equals this app's package name.
			if(!process.processName.equals(PowerSaver.buildPackageName())) {

				try {
					// The package lookup is only logged. If the name is not found, the error is
					// printed and killing still proceeds.
					PackageInfo pkg_info = pm.getPackageInfo(process.processName, 0);
					Log.e("pkg_info", isSystemApp(pkg_info) + "");
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				mActivityManager.killBackgroundProcesses(name);
				mActivityManager.restartPackage(name);
			}
		}

	}
	public static boolean isSystemApp(PackageInfo pInfo)
	{
		// True exactly when the FLAG_SYSTEM bit is set; the leading false does not change the
		// result.
		return false
				| ((pInfo.applicationInfo.flags &  android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0);
	}

	public static boolean isSystemOrCoreApp(PackageInfo pInfo)
	{
		// Also counts any package whose name starts with "com.android".
		return isSystemApp(pInfo)
				|| (
						pInfo.packageName!=null && pInfo.packageName.startsWith("com.android")
						);
	}
	
	final void setupBluetooth() {
				bluetoothLayout.setVisibility(LinearLayout.VISIBLE);
				bluetoothLayout.setAnimation(fadeAnimation);
				bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
				// With no Bluetooth adapter, the switch is left as it is. STATE_TURNING_ON also
				// leaves it unchanged.
				if(bluetoothAdapter!=null){
					if(bluetoothAdapter.getState()==BluetoothAdapter.STATE_ON){				
						bluetoothSwitch.setChecked(true);
					}else if(bluetoothAdapter.getState()==BluetoothAdapter.STATE_OFF){			
						bluetoothSwitch.setChecked(false);
					}else if(bluetoothAdapter.getState()==BluetoothAdapter.STATE_TURNING_OFF){			
						bluetoothSwitch.setChecked(false);					
					}
				}
				bluetoothSwitch.setOncheckListener(new BluetoothToggleListener(BT_Optimize_screen.this));

	}

	final void setupBrightness() {
				brightnessLayout.setVisibility(LinearLayout.VISIBLE);
				brightnessLayout.setAnimation(fadeAnimation);
				window = getWindow();
				windowParams = window.getAttributes();
				try {
					// SCREEN_BRIGHTNESS ranges from 0 to 255. If the setting is missing, 25 is
					// used and a toast is shown.
					brightness=android.provider.Settings.System.getInt(getContentResolver(),android.provider.Settings.System.SCREEN_BRIGHTNESS);
					Log.e("curBrightnessValue",""+brightness);
				} catch (Settings.SettingNotFoundException e1) {
					e1.printStackTrace();
					Log.e("SettingNotFoundException",""+e1.toString());
					brightness=25;
					Toast.makeText(BT_Optimize_screen.this, getResources().getString(R.string.Setting_Not_Found), Toast.LENGTH_SHORT).show();
				}

				// Bands map to indices 0 to 4; for example, 100 falls in the 64 to 127 band and
				// gives level 2. A value of 0 sets the lowest icon but keeps the previous
				// brightnessLevel, and values above 255 change neither the icon nor the level.
				if (brightness==0) {
					brightnessButton.setBackgroundResource(R.drawable.brightness_1_36);
				}else if(brightness<=25){
					brightnessLevel=0;
					brightnessButton.setBackgroundResource(R.drawable.brightness_1_36);
				}
				else if(brightness<=63){
					brightnessLevel=1;
					brightnessButton.setBackgroundResource(R.drawable.brightness_2_36);
				}
				else if(brightness<=127){
					brightnessLevel=2;
					brightnessButton.setBackgroundResource(R.drawable.brightness_3_36);
				}
				else if(brightness<=191){
					brightnessLevel=3;
					brightnessButton.setBackgroundResource(R.drawable.brightness_4_36);
				}
				else if(brightness<=255){
					brightnessLevel=4;
					brightnessButton.setBackgroundResource(R.drawable.brightness_5_36);
				}
				brightnessButton.setOnClickListener(new BrightnessButtonListener(BT_Optimize_screen.this));

	}

	final void setupTimeout()
	{
				
		timeoutLayout.setVisibility(LinearLayout.VISIBLE);
		timeoutLayout.setAnimation(fadeAnimation);
		// A missing setting reads as 0. Exact millisecond values map to indices 0 to 5 in dialog
		// order, so 60000 becomes 2. Any other value, such as 300000, falls back to index 0.
		timeoutLevel=Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_OFF_TIMEOUT, 0);
		Log.e("setTimeout", ""+timeoutLevel);
		if(timeoutLevel==15000)
		{
			timeoutLevel=0;
			timeoutButton.setBackgroundResource(R.drawable.timeout_15s36);
		}
		else if(timeoutLevel==30000)
		{
			timeoutLevel=1;
			timeoutButton.setBackgroundResource(R.drawable.timeout_30s_36);
		}
		else if(timeoutLevel==60000)
		{
			timeoutLevel=2;
			timeoutButton.setBackgroundResource(R.drawable.timeout_1m_36);
		}
		else if(timeoutLevel==120000)
		{
			timeoutLevel=3;
			timeoutButton.setBackgroundResource(R.drawable.timeout_2m_36);
		}
		else if(timeoutLevel==600000)
		{
			timeoutLevel=4;
			timeoutButton.setBackgroundResource(R.drawable.timeout_10m_36);
		}
		else if(timeoutLevel==1800000)
		{
			timeoutLevel=5;
			timeoutButton.setBackgroundResource(R.drawable.timeout_30m_36);
		}
		else{
			timeoutLevel=0;
			timeoutButton.setBackgroundResource(R.drawable.timeout_15s36);
		}
		timeoutButton.setOnClickListener(new TimeoutButtonListener(BT_Optimize_screen.this));

	}
	final void setupSilentMode() {
				silentModeLayout.setVisibility(LinearLayout.VISIBLE);
				silentModeLayout.setAnimation(fadeAnimation);
				soundMode = audioManager.getRingerMode();
				Log.e("sound_mode", ""+soundMode);
				int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				Log.e("stream_volume", ""+streamVolume);
				int notificationStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
				Log.e("stream_notify_volume", ""+notificationStreamVolume);
				// With deviceSizeFlag of 3 or more, the icon follows the music stream volume: 0 or
				// less is silent, 1 to 2 is low, 3 to 6 is medium and 7 or more is high. The
				// middle condition reduces to 7 or more.
				if (deviceSizeFlag >= 3) {
					soundMode = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
					if (soundMode <= 0) {
						silentModeButton.setBackgroundResource(R.drawable.silent_32);
					} else if (soundMode <= 2) {
						silentModeButton.setBackgroundResource(R.drawable.sound_1_32);
					} else if ((soundMode > 4) && (soundMode >= 7)) {
						if (soundMode >= 7)
							silentModeButton.setBackgroundResource(R.drawable.sound_3_32);
					} else {
						silentModeButton.setBackgroundResource(R.drawable.sound_2_32);
					}
				} else {
					// Otherwise the icon follows the ringer mode, and soundMode keeps that ringer
					// value.
					soundMode = audioManager.getRingerMode();
					if (soundMode == AudioManager.RINGER_MODE_SILENT) {
						silentModeButton.setBackgroundResource(R.drawable.silent_32);
					} else if (soundMode == AudioManager.RINGER_MODE_VIBRATE) {
						silentModeButton.setBackgroundResource(R.drawable.vibrate_32);
					} else if (soundMode == AudioManager.RINGER_MODE_NORMAL) {
						silentModeButton.setBackgroundResource(R.drawable.sound_3_32);
					}
				}
				silentModeButton.setOnClickListener(new SoundModeClickListener(BT_Optimize_screen.this));
				
	}
	private Context getDialogContext() {
		Context context;
		// Uses the parent activity when this one is embedded in another, so dialogs are built on
		// the top-level activity's context.
		if (getParent() != null) context = getParent();
		else context = this;
		return context;
	}

	public void setupWifi() {
				// The switch is set to mirror the current Wi-Fi state before this method attaches
				// its listener.
				if(wifiManager.isWifiEnabled()){
					wifiSwitch.setChecked(true);
				} else {
					wifiSwitch.setChecked(false);
				}
				wifiLayout.setVisibility(LinearLayout.VISIBLE);
				wifiLayout.setAnimation(fadeAnimation);
				wifiSwitch.setOncheckListener(new WifiSwitchListener(BT_Optimize_screen.this));	
		
	}
	
	protected void showBrightnessDialog(int currentValue) {

		try {
			// Item order matches brightnessLevel, so a currentValue of 2 preselects the third
			// item. Any exception while building the dialog is only logged.
			final CharSequence[] items = {
					getString(R.string.per_10),
					getString(R.string.per_25),
					getString(R.string.per_50),
					getString(R.string.per_75),
					getString(R.string.per_100) };
			// Creating and Building the Dialog
			AlertDialog.Builder builder = new AlertDialog.Builder(getDialogContext());
			builder.setIcon(R.drawable.icon);
			builder.setTitle(getString(R.string.Screen_Brightness));
			builder.setSingleChoiceItems(items, currentValue, new BrightnessDialogListener(BT_Optimize_screen.this));
			AlertDialog alert = builder.create();
			alert.show();
		} catch (Exception e) {
			Log.e("Error playing file:- ", "" + e.toString());
		}
	}

	protected void showTimeoutDialog(int currentValue) {

		try {
			// Six items in the same order as the timeoutLevel indices 0 to 5.
			final CharSequence[] items = {
					getString(R.string.seconds_15),
					getString(R.string.seconds_30),
					getString(R.string.minute_1),
					getString(R.string.minutes_2),
					getString(R.string.minutes_10),
					getString(R.string.minutes_30) };
			// Creating and Building the Dialog
			AlertDialog.Builder builder = new AlertDialog.Builder(getDialogContext());
			builder.setIcon(R.drawable.icon);
			builder.setTitle(getString(R.string.Screen_Time_out));
			builder.setSingleChoiceItems(items, currentValue, new TimeoutDialogListener(BT_Optimize_screen.this));
			AlertDialog alert = builder.create();
			alert.show();
		} catch (Exception e) {
			Log.e("Error playing file:- ", "" + e.toString());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_optimize);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		editor = prefs.edit();
		ImageView finishIcon=(ImageView)findViewById(R.id.imgsettingicon);
		TextView title=(TextView)findViewById(R.id.txtinfoname);
		title.setText(getString(R.string.optimize));
		finishIcon.setOnClickListener(new FinishClickListener(BT_Optimize_screen.this));
		// Without a saved "devicesize_flag" this is 0, so the sound row shows the ringer mode.
		deviceSizeFlag=prefs.getInt("devicesize_flag", 0);
		handler = new Handler();
		fadeAnimation = AnimationUtils.loadAnimation(BT_Optimize_screen.this, R.anim.fade_out);
		wifiManager=(WifiManager)getSystemService(Context.WIFI_SERVICE);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		optimizeProgress=(ProgressBar)findViewById(R.id.pb_optimize);
		cancelButton=(Button)findViewById(R.id.btncancel);
		recommendationsText=(TextView)findViewById(R.id.txtSaver_Recommendations);
		powerConsumptionText=(TextView)findViewById(R.id.txtpower_consumption);
		batteryText=(TextView)findViewById(R.id.txtbattery_text);
		wifiLayout=(LinearLayout)findViewById(R.id.llwifi_data);
		bluetoothLayout=(LinearLayout)findViewById(R.id.llbluetooth_data);
		brightnessLayout=(LinearLayout)findViewById(R.id.llscreen_brightness);
		timeoutLayout=(LinearLayout)findViewById(R.id.llscreen_timeout);
		silentModeLayout=(LinearLayout)findViewById(R.id.llsilent_mode);
		wifiSwitch=(Switch)findViewById(R.id.btnwifidata);
		bluetoothSwitch=(Switch)findViewById(R.id.btnbluetoothdata);
		brightnessButton=(ImageButton)findViewById(R.id.imgbtnscreen_brightness);
		timeoutButton=(ImageButton)findViewById(R.id.imgbtnscreen_timeout);
		silentModeButton=(ImageButton)findViewById(R.id.imgbtnsilent_mode);
		optimizeProgress.setProgress(0);
		optimizeProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar2));
		fillImage = (ImageView) this.findViewById(R.id.imgfill);
		fillFrame = (FrameLayout) this.findViewById(R.id.llfillrect);
		ViewGroup.LayoutParams layoutParams=fillFrame.getLayoutParams();
		// The fill frame's layout height is the full-charge height that updateBatteryLevel scales,
		// so it must be read before that call.
		paramsHeight=layoutParams.height;
		paramsWidth=layoutParams.width;
		// Draw the current battery level when it is known
		if(PowerSaver.settings.getScale() != 0 && PowerSaver.settings.getLevel() != 0) {
			// Both values must be nonzero, which keeps updateBatteryLevel from dividing by zero.
			updateBatteryLevel(PowerSaver.settings.getLevel(), PowerSaver.settings.getScale());
		}
		gridView = (GridView)findViewById(R.id.gridView1);

		// Each runnable runs on its own thread and is given this activity.
		Thread background = new Thread(new ProgressRunnable(BT_Optimize_screen.this));
		background.start();
		Thread batteryThread = new Thread(new OptimizeProgressRunnable(BT_Optimize_screen.this));
		batteryThread.start();
		timerTask = new ScanTimeoutTask(BT_Optimize_screen.this);
		timer = new Timer();
		// The scan task first runs after 1.5 s and then every 100 ms on the timer's own thread.
		timer.schedule(timerTask,1500, 100);
		cancelButton.setOnClickListener(new OptimizeButtonClickListener(BT_Optimize_screen.this));
	}
}
