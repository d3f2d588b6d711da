/*
 * Runs the launch screen. It classifies the screen into a size code from 1 to 4 and stores that
 * code, plus the display width and height, in preferences and in PowerSaver statics, then animates
 * the icon. It then either starts BatteryProfileTask with a SplashNavigationTask timer or, when
 * splashflag is false, only a SplashRedirectTask timer. loadBatteryData fills battery figures by
 * size code, then overrides them with the android_devices XML row matching this device's
 * manufacturer and model, saving the result as JSON under battery_details. Back and destroy cancel
 * the task and timer and tear down the view tree.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elnerio.batterylife.settings.DeviceModel;
import com.elnerio.batterylife.settings.Manufacturer;
import com.elnerio.batterylife.settings.PowerSaver;
import com.elnerio.batterylife.settings.TextFields;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

@SuppressWarnings({ "deprecation", "static-access" })
public class BT_SplashScreen extends Activity {

	private TextView batteryText, saverText;
	private ImageView splashIcon;
	private Animation fadeAnimation;

	// Holds the code from getScreenSize. It is static, so every instance shares it and it is
	// readable as BT_SplashScreen.screenSize.
	public static int screenSize;
	Timer timer;
	private TimerTask timerTask;
	private int screenWidth, screenHeight;

	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	// Both flags default to true when never stored, so a first launch takes the BatteryProfileTask
	// branch.
	private boolean splashFlag, deviceDataFlag;
	// Set only when splashFlag is true; otherwise it stays null, which onBackPressed checks for.
	BatteryProfileTask dataTask;

	Document devicesDocument;
	String modelName;
	// Collects the six battery values plus manufacturer and model; it is what Gson serializes into
	// battery_details.
	TextFields batteryDetails;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Guards against the null task and timer left when splashflag was false or the screen was
		// in landscape.
		if (dataTask != null) {
			if (!dataTask.isCancelled()) {
				dataTask.cancel(true);
			}
		}
		if (timer != null) {
			timer.cancel();
		}
		finish();
	}

	// Recursively clears each background drawable's callback, then empties every ViewGroup so the
	// tree holds no references to its children.
	private void recycleViews(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			// Children are visited before removeAllViews, so getChildCount stays stable while the
			// loop runs.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				recycleViews(((ViewGroup) view).getChildAt(i));
			}

			((ViewGroup) view).removeAllViews();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_splashscreen);

		Runtime.getRuntime().gc();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		editor = prefs.edit();
		splashFlag = prefs.getBoolean("splashflag", true);
		deviceDataFlag = prefs.getBoolean("device_data_flag", true);

		screenSize = getScreenSize(this);

		// Reset to 0 on every launch of this screen.
		PowerSaver.interstitialCounter = 0;
		// Saved so other screens, such as the sleep and super-saving screens, can read the size
		// code as devicesize_flag.
		editor.putInt("devicesize_flag", screenSize);
		editor.commit();

		Log.e("tblatflag", "" + screenSize);
		Display display = getWindowManager().getDefaultDisplay();
		// Raw pixel size of the default display, in the current orientation.
		screenWidth = display.getWidth(); // deprecated
		screenHeight = display.getHeight(); // deprecated

		PowerSaver.screenWidth = screenWidth;
		PowerSaver.screenHeight = screenHeight;
		// Each put is committed separately; commit writes synchronously, so the values are on disk
		// before the next line runs.
		editor.putInt("screenwidth", PowerSaver.screenWidth);
		editor.commit();
		editor.putInt("screenheight", PowerSaver.screenHeight);
		editor.commit();

		Log.e("width", "" + screenWidth);
		Log.e("height", "" + screenHeight);

		fadeAnimation = AnimationUtils.loadAnimation(this,
				R.anim.fade_in_fade_out);

		batteryText = (TextView) findViewById(R.id.txtbattery);
		saverText = (TextView) findViewById(R.id.txtsaver);
		splashIcon = (ImageView) findViewById(R.id.imgsplashicon);
		splashIcon.startAnimation(fadeAnimation);

		// getScreenSize returns 4 for extra-large, which equals the SCREENLAYOUT_SIZE_XLARGE
		// value, so only extra-large screens get the 300x300 icon and the larger text.
		if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			splashIcon.setImageResource(R.drawable.icon_300x300);
			batteryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
					R.dimen.texttripleextralargesize));
			saverText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
					R.dimen.texttripleextralargesize));
		}

		// splashFlag was already read above, so this write changes the branch taken only on a
		// later launch.
		if (deviceDataFlag) {
			editor.putBoolean("splashflag", true);
			editor.commit();
		}

		if (splashFlag) {
			// The task receives this activity and the size code; the string passed to execute is
			// its only parameter.
			dataTask = new BatteryProfileTask(BT_SplashScreen.this, screenSize);
			dataTask.execute("Asyntask Calling taskYear_Wise_Model ");

			// Timers start only in portrait. In landscape the task still runs, but no timer is
			// created and timer stays null.
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				if (timer != null) {
					timer.cancel();
				}
				timerTask = new SplashNavigationTask(BT_SplashScreen.this);
				timer = new Timer();
				// Runs first after 10 ms and then every 100 ms until cancelled, on the Timer's own
				// background thread rather than the UI thread.
				timer.schedule(timerTask, 10L, 100L);
			}
		} else {
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				if (timer != null) {
					timer.cancel();
				}
				timerTask = new SplashRedirectTask(BT_SplashScreen.this);
				timer = new Timer();
				timer.schedule(timerTask, 10L, 100L);
			}
		}

	}

	// Masks screenLayout with SCREENLAYOUT_SIZE_MASK and maps xlarge to 4, large to 3, normal to 2
	// and small to 1. For example, a large tablet yields 3, which the mode screens treat as a
	// tablet.
	public int getScreenSize(Context activity) {
		boolean device_large = ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		Log.e("xlarge", "" + device_large);
		boolean tablet_large = ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		Log.e("large", "" + tablet_large);
		boolean tablet_nrml = ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL);
		Log.e("nrml", "" + tablet_nrml);
		boolean tablet_small = ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL);
		Log.e("small", "" + tablet_small);
		if (device_large) {
			return 4;
		} else if (tablet_large) {
			return 3;
		} else if (tablet_nrml) {
			return 2;
		} else if (tablet_small) {
			return 1;
		} else
			return 2;
	}

	/** Shows the device battery capacity, read through the hidden PowerProfile class by reflection. */
	public void showBatteryCapacity() {
		// If the constructor lookup fails, powerProfile stays null and the invoke below throws;
		// the second catch prints that, so no toast appears.
		Object powerProfile = null;
		final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";
		try {
			powerProfile = Class.forName(POWER_PROFILE_CLASS)
					.getConstructor(Context.class).newInstance(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The Double result is unboxed and concatenated, so a value of 3000.0 shows as "3000.0
			// mah".
			double batteryCapacity = (Double) Class.forName(POWER_PROFILE_CLASS)
					.getMethod("getAveragePower", java.lang.String.class)
					.invoke(powerProfile, "battery.capacity");

			Toast.makeText(this, batteryCapacity + " mah", Toast.LENGTH_LONG)
					.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// The index is a screen-size code from getScreenSize. Values 1 to 4 each set the six defaults
	// into both PowerSaver and batteryDetails and commit them as JSON. Any other index sets none,
	// leaving the earlier PowerSaver values and the stored JSON as they were.
	public void loadBatteryData(int index) {

		// A new TextFields is created on each call, so values from an earlier call do not carry
		// over.
		batteryDetails = new TextFields();

		// Default values by screen size

		if (index == 1) {
			PowerSaver.batteryCapacity = "1500";
			batteryDetails.setBatteryCapacity("1500");
			Log.e("batterymAH", "" + PowerSaver.batteryCapacity);
			// battery stand by time
			PowerSaver.standbyTime = "700";
			batteryDetails.setStandbyTime("700");
			Log.e("standbytime", "" + PowerSaver.standbyTime);
			// battery talk time
			PowerSaver.talkTime = "8";
			batteryDetails.setTalkTime("8");
			Log.e("talktime", "" + PowerSaver.talkTime);
			// battery internet time
			PowerSaver.internetTime = "10";
			batteryDetails.setInternetTime("10");
			Log.e("internet", "" + PowerSaver.internetTime);
			// battery Audio time
			PowerSaver.musicTime = "27";
			batteryDetails.setMusicTime("27");
			Log.e("music", "" + PowerSaver.musicTime);
			// Video backup
			PowerSaver.videoTime = "16";
			batteryDetails.setVideoTime("16");
			Log.e("video", "" + PowerSaver.videoTime);

			// This JSON is the fallback; a matching device entry further down overwrites
			// battery_details.
			Gson gsonObj = new Gson();
			String json = gsonObj.toJson(batteryDetails);
			editor.putString("battery_details", json);
			editor.commit();
		}

		if (index == 2) {
			// battery capacity
			PowerSaver.batteryCapacity = "1750";
			batteryDetails.setBatteryCapacity("1750");
			Log.e("batterymAH", "" + PowerSaver.batteryCapacity);
			// battery stand by time
			PowerSaver.standbyTime = "607";
			batteryDetails.setStandbyTime("607");
			Log.e("standbytime", "" + PowerSaver.standbyTime);
			// battery talk time
			PowerSaver.talkTime = "8";
			batteryDetails.setTalkTime("8");
			Log.e("talktime", "" + PowerSaver.talkTime);
			// battery internet time
			PowerSaver.internetTime = "10";
			batteryDetails.setInternetTime("10");
			Log.e("internet", "" + PowerSaver.internetTime);
			// battery Audio time
			PowerSaver.musicTime = "35";
			batteryDetails.setMusicTime("35");
			Log.e("music", "" + PowerSaver.musicTime);
			// Video backup
			PowerSaver.videoTime = "25";
			batteryDetails.setVideoTime("25");
			Log.e("video", "" + PowerSaver.videoTime);

			Gson gsonObj = new Gson();
			String json = gsonObj.toJson(batteryDetails);
			editor.putString("battery_details", json);
			editor.commit();
		}

		if (index == 3) {
			// battery capacity
			PowerSaver.batteryCapacity = "4000";
			batteryDetails.setBatteryCapacity("4000");
			Log.e("batterymAH", "" + PowerSaver.batteryCapacity);
			// battery stand by time
			PowerSaver.standbyTime = "216";
			batteryDetails.setStandbyTime("216");
			Log.e("standbytime", "" + PowerSaver.standbyTime);
			// battery talk time
			PowerSaver.talkTime = "28";
			batteryDetails.setTalkTime("28");
			Log.e("talktime", "" + PowerSaver.talkTime);
			// battery internet time
			PowerSaver.internetTime = "20";
			batteryDetails.setInternetTime("20");
			Log.e("internet", "" + PowerSaver.internetTime);
			// battery Audio time
			PowerSaver.musicTime = "45";
			batteryDetails.setMusicTime("45");
			Log.e("music", "" + PowerSaver.musicTime);
			// Video backup
			PowerSaver.videoTime = "35";
			batteryDetails.setVideoTime("35");
			Log.e("video", "" + PowerSaver.videoTime);

			Gson gsonObj = new Gson();
			String json = gsonObj.toJson(batteryDetails);
			editor.putString("battery_details", json);
			editor.commit();
		}

		if (index == 4) {
			// battery capacity
			PowerSaver.batteryCapacity = "6000";
			batteryDetails.setBatteryCapacity("6000");
			Log.e("batterymAH", "" + PowerSaver.batteryCapacity);
			// battery stand by time
			PowerSaver.standbyTime = "1230";
			batteryDetails.setStandbyTime("1230");
			Log.e("standbytime", "" + PowerSaver.standbyTime);
			// battery talk time
			PowerSaver.talkTime = "28";
			batteryDetails.setTalkTime("28");
			Log.e("talktime", "" + PowerSaver.talkTime);
			// battery internet time
			PowerSaver.internetTime = "80";
			batteryDetails.setInternetTime("80");
			Log.e("internet", "" + PowerSaver.internetTime);
			// battery Audio time
			PowerSaver.musicTime = "110";
			batteryDetails.setMusicTime("110");
			Log.e("music", "" + PowerSaver.musicTime);
			// Video backup
			PowerSaver.videoTime = "90";
			batteryDetails.setVideoTime("90");
			Log.e("video", "" + PowerSaver.videoTime);

			Gson gsonObj = new Gson();
			String json = gsonObj.toJson(batteryDetails);
			editor.putString("battery_details", json);
			editor.commit();
		}

		try {

			InputStream inputStream = BT_SplashScreen.this.getResources()
					.openRawResource(R.raw.android_devices);
			DocumentBuilder builder;

			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			builder = factory.newDocumentBuilder();
			// The bundled raw resource is parsed into a DOM. normalize merges adjacent text nodes,
			// so each data element's first child holds its whole text.
			devicesDocument = builder.parse(inputStream);

			devicesDocument.getDocumentElement().normalize();
			inputStream.close();

		} catch (Throwable exception) {
			Log.e("Exception :", exception.toString());
		}

		// Expected layout is Manufacturer elements holding Model elements, each holding data
		// elements whose text values are kept in order.
		NodeList manufacturerList = devicesDocument
				.getElementsByTagName("Manufacturer");

		for (int i = 0; i < manufacturerList.getLength(); i++) {

			Element man = (Element) manufacturerList.item(i);

			// The attribute name must match the XML exactly as it is spelled here.
			String strName = man.getAttribute("comapny");
			Manufacturer items = new Manufacturer();
			items.setName(strName);

			NodeList modelList = man.getElementsByTagName("Model");
			ArrayList<DeviceModel> arrModel = new ArrayList<DeviceModel>();
			for (int j = 0; j < modelList.getLength(); j++) {

				Element model = (Element) modelList.item(j);
				String strModel = model.getAttribute("make");
				DeviceModel display_data = new DeviceModel();
				display_data.setName(strModel);

				NodeList non_display_data = model
						.getElementsByTagName("data");
				String[] non_display_strData = new String[non_display_data
						.getLength()];

				for (int k = 0; k < non_display_data.getLength(); k++) {
					Element data = (Element) non_display_data.item(k);
					// Each data element needs a child node; its value becomes one entry of the
					// model's string array.
					String strData = data.getFirstChild().getNodeValue();

					non_display_strData[k] = strData;

				}
				display_data.setData(non_display_strData);

				arrModel.add(display_data);
			}
			items.setModels(arrModel);
			// Appended to PowerSaver.items without clearing it here, so each call adds the whole
			// list again.
			PowerSaver.items.add(items);
		}
		String device_name = Build.MANUFACTURER;

		// Build.MANUFACTURER variants are folded to the names used in the XML: LG or LGE become
		// LG, and Sony or Sony Ericsson become Sony. Other names are compared as they are.
		if (device_name.equalsIgnoreCase("LG")
				|| device_name.equalsIgnoreCase("LGE")) {
			device_name = "LG";
		} else if (device_name.equalsIgnoreCase("Sony")
				|| device_name.equalsIgnoreCase("Sony Ericsson")) {
			device_name = "Sony";
		}
		String model_name = Build.MODEL;

		for (int s = 0; s < PowerSaver.items.size(); s++) {
			String strArrayName = PowerSaver.items.get(s).getName();
			Log.e("array manufacturename", strArrayName);
			// Matching is case-insensitive; for example, a device reporting "lge" becomes "LG" and
			// matches a "Lg" entry.
			if (device_name.equalsIgnoreCase(strArrayName)) {

				batteryDetails.setManufacturer(strArrayName);

				for (int x = 0; x < PowerSaver.items.get(s).getModels()
						.size(); x++) {
					String strModel = PowerSaver.items.get(s).getModels()
							.get(x).getName();
					Log.e("array modelname", strModel);

					// Runs for every scanned model, so batteryDetails names the matched model, or
					// the last one when none match. Without a match, though, battery_details is
					// not rewritten.
					batteryDetails.setModel(strModel);

					// The model comparison is case-insensitive against Build.MODEL.
					if (strModel.equalsIgnoreCase(model_name)) {
						PowerSaver.modelData = PowerSaver.items.get(s).getModels()
								.get(x).getData();

						String[] strdata = PowerSaver.items.get(s).getModels()
								.get(x).getData();

						Log.e("display_data size",
								"" + PowerSaver.modelData.length);

						// Data entries 0, 1, 2, 3, 5 and 6 are used and entry 4 is skipped, so a
						// matched model needs at least seven data values.
						PowerSaver.batteryCapacity = PowerSaver.modelData[0];
						batteryDetails.setBatteryCapacity(strdata[0]);
						Log.e("batterymAH", "" + PowerSaver.batteryCapacity);

						// battery stand by time
						PowerSaver.standbyTime = PowerSaver.modelData[1];
						batteryDetails.setStandbyTime(strdata[1]);
						Log.e("standbytime", "" + PowerSaver.standbyTime);

						// battery talk time
						PowerSaver.talkTime = PowerSaver.modelData[2];
						batteryDetails.setTalkTime(strdata[2]);
						Log.e("talktime", "" + PowerSaver.talkTime);

						// battery internet time
						PowerSaver.internetTime = PowerSaver.modelData[3];
						batteryDetails.setInternetTime(strdata[3]);
						Log.e("internet", "" + PowerSaver.internetTime);

						// battery Audio time
						PowerSaver.musicTime = PowerSaver.modelData[5];
						batteryDetails.setMusicTime(strdata[5]);
						Log.e("music", "" + PowerSaver.musicTime);

						// Video backup
						PowerSaver.videoTime = PowerSaver.modelData[6];
						batteryDetails.setVideoTime(strdata[6]);
						Log.e("video", "" + PowerSaver.videoTime);

						Gson gsonObj = new Gson();
						String json = gsonObj.toJson(batteryDetails);
						editor.putString("battery_details", json);
						editor.commit();

						// This leaves only the model loop. The manufacturer loop keeps scanning,
						// so a later entry with the same name can overwrite the result.
						break;
					}

				}
			}
		}

	}

	@Override
	protected void onDestroy() {
		
		// Requests garbage collection before the activity is torn down.
		System.gc();
		Runtime.getRuntime().gc();
		super.onDestroy();
		try {
			// Starts from the root layout. If the root is missing, recycleViews dereferences null
			// and the exception is logged here.
			recycleViews(findViewById(R.id.llspashscreen));
		} catch (Exception e) {
			Log.e("splash scren Error in onDestroy", e.toString());
		}
	}

}
