/*
 * Builds the device's battery profile at splash time and saves it as JSON under "battery_details".
 * On the worker thread it first writes default values for the size class, then parses the bundled
 * device XML into screen.devicesDocument. Back on the UI thread it turns that document into
 * Manufacturer and DeviceModel objects in PowerSaver.items. When Build.MANUFACTURER and
 * Build.MODEL match an entry, that model's data replaces the defaults. Each value is kept in three
 * places at once: PowerSaver's static fields, screen.batteryDetails and the preferences editor.
 * Once a profile is stored the splash flags are cleared, and screen.dataTask is cancelled at the
 * end.
 */
package com.elnerio.batterylife;

import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.elnerio.batterylife.settings.DeviceModel;
import com.elnerio.batterylife.settings.Manufacturer;
import com.elnerio.batterylife.settings.PowerSaver;
import com.elnerio.batterylife.settings.TextFields;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * doInBackground returns screen.modelName, and that string is the result handed to onPostExecute.
 */
class BatteryProfileTask extends AsyncTask<String, Void, String> {
	
	/**
	 * The splash activity whose fields (batteryDetails, editor, prefs, devicesDocument, modelName,
	 * dataTask) this task reads and writes, from the worker thread in loadDeviceProfiles and from
	 * the UI thread in applyDeviceProfile.
	 */
	final BT_SplashScreen screen;
	/**
	 * Profile JSON read back from preferences in applyDeviceProfile; it is the empty string when
	 * nothing was stored.
	 */
	private String savedDetails;
	/**
	 * Picks one of four default profiles, 1 to 4. Any other value writes no defaults, so
	 * batteryDetails stays a fresh TextFields until a model match fills it.
	 */
	private int sizeClass;

	public BatteryProfileTask(BT_SplashScreen activity, int sizeClass) {
		this.screen = activity;
		this.sizeClass = sizeClass;
	}

	protected void onPreExecute() {

	}

	/**
	 * Runs on the worker thread. It replaces screen.batteryDetails, applies the size-class
	 * defaults, then parses the raw XML resource. Any parse or I/O failure is only logged, and
	 * screen.devicesDocument is then not assigned by this call.
	 */
	protected String loadDeviceProfiles(String... name) {
		
		// A new object on each run, so fields set by an earlier run do not carry over into the
		// saved JSON.
		screen.batteryDetails = new TextFields();
		// Each size-class block writes its defaults to both PowerSaver's static fields and
		// batteryDetails, then persists them. That way a profile is stored even if no model
		// matches later.
		if(sizeClass == 1)
		{
			
			// Values are strings, like the XML data. Size class 1 gives capacity 1500, standby
			// 700, talk 8, internet 10, music 27 and video 16.
			PowerSaver.batteryCapacity = "1500";
			screen.batteryDetails.setBatteryCapacity("1500");
			Log.e("batterymAH",String.valueOf(PowerSaver.batteryCapacity));
			
			
			PowerSaver.standbyTime = "700";
			screen.batteryDetails.setStandbyTime("700");
			Log.e("standbytime",String.valueOf(PowerSaver.standbyTime));
			
			
			PowerSaver.talkTime = "8";
			screen.batteryDetails.setTalkTime("8");
			Log.e("talktime",String.valueOf(PowerSaver.talkTime));
			
			
			PowerSaver.internetTime = "10";
			screen.batteryDetails.setInternetTime("10");
			Log.e("internet",String.valueOf(PowerSaver.internetTime));
			
			
			PowerSaver.musicTime = "27";
			screen.batteryDetails.setMusicTime("27");
			Log.e("music",String.valueOf(PowerSaver.musicTime));
			
			
			PowerSaver.videoTime = "16";
			screen.batteryDetails.setVideoTime("16");
			Log.e("video",String.valueOf(PowerSaver.videoTime));
			
			Gson gson = new Gson();
			String json = gson.toJson(screen.batteryDetails);
			screen.editor.putString("battery_details", json);
			// commit() writes synchronously, which blocks only the worker thread this method runs
			// on.
			screen.editor.commit();
		}
		if(sizeClass == 2)
		{
			
			// Size class 2 differs from class 1 only in capacity 1750, standby 607, music 35 and
			// video 25.
			PowerSaver.batteryCapacity = "1750";
			screen.batteryDetails.setBatteryCapacity("1750");
			Log.e("batterymAH",String.valueOf(PowerSaver.batteryCapacity));
			
			
			PowerSaver.standbyTime = "607";
			screen.batteryDetails.setStandbyTime("607");
			Log.e("standbytime",String.valueOf(PowerSaver.standbyTime));
			
			
			PowerSaver.talkTime = "8";
			screen.batteryDetails.setTalkTime("8");
			Log.e("talktime",String.valueOf(PowerSaver.talkTime));
			
			
			PowerSaver.internetTime = "10";
			screen.batteryDetails.setInternetTime("10");
			Log.e("internet",String.valueOf(PowerSaver.internetTime));
			
			
			PowerSaver.musicTime = "35";
			screen.batteryDetails.setMusicTime("35");
			Log.e("music",String.valueOf(PowerSaver.musicTime));
			
			
			PowerSaver.videoTime = "25";
			screen.batteryDetails.setVideoTime("25");
			Log.e("video",String.valueOf(PowerSaver.videoTime));
			
			Gson gson = new Gson();
			String json = gson.toJson(screen.batteryDetails);
			screen.editor.putString("battery_details", json);
			screen.editor.commit();
		}
		if(sizeClass == 3)
		{
			
			// Size class 3 sets capacity 4000, standby 216, talk 28, internet 20, music 45 and
			// video 35.
			PowerSaver.batteryCapacity = "4000";
			screen.batteryDetails.setBatteryCapacity("4000");
			Log.e("batterymAH",String.valueOf(PowerSaver.batteryCapacity));
			
			
			PowerSaver.standbyTime = "216";
			screen.batteryDetails.setStandbyTime("216");
			Log.e("standbytime",String.valueOf(PowerSaver.standbyTime));
			
			
			PowerSaver.talkTime = "28";
			screen.batteryDetails.setTalkTime("28");
			Log.e("talktime",String.valueOf(PowerSaver.talkTime));
			
			
			PowerSaver.internetTime = "20";
			screen.batteryDetails.setInternetTime("20");
			Log.e("internet",String.valueOf(PowerSaver.internetTime));
			
			
			PowerSaver.musicTime = "45";
			screen.batteryDetails.setMusicTime("45");
			Log.e("music",String.valueOf(PowerSaver.musicTime));
			
			
			PowerSaver.videoTime = "35";
			screen.batteryDetails.setVideoTime("35");
			Log.e("video",String.valueOf(PowerSaver.videoTime));
			
			Gson gson = new Gson();
			String json = gson.toJson(screen.batteryDetails);
			screen.editor.putString("battery_details", json);
			screen.editor.commit();
		}
		if(sizeClass == 4)
		{
			
			// Size class 4 keeps talk time 28 from class 3 and raises the others, for example
			// capacity 6000 and standby 1230.
			PowerSaver.batteryCapacity = "6000";
			screen.batteryDetails.setBatteryCapacity("6000");
			Log.e("batterymAH",String.valueOf(PowerSaver.batteryCapacity));
			
			
			PowerSaver.standbyTime = "1230";
			screen.batteryDetails.setStandbyTime("1230");
			Log.e("standbytime",String.valueOf(PowerSaver.standbyTime));
			
			
			PowerSaver.talkTime = "28";
			screen.batteryDetails.setTalkTime("28");
			Log.e("talktime",String.valueOf(PowerSaver.talkTime));
			
			
			PowerSaver.internetTime = "80";
			screen.batteryDetails.setInternetTime("80");
			Log.e("internet",String.valueOf(PowerSaver.internetTime));
			
			
			PowerSaver.musicTime = "110";
			screen.batteryDetails.setMusicTime("110");
			Log.e("music",String.valueOf(PowerSaver.musicTime));
			
			
			PowerSaver.videoTime = "90";
			screen.batteryDetails.setVideoTime("90");
			Log.e("video",String.valueOf(PowerSaver.videoTime));
			
			Gson gson = new Gson();
			String json = gson.toJson(screen.batteryDetails);
			screen.editor.putString("battery_details", json);
			screen.editor.commit();
		}
		

		try {
			// Opens the bundled android_devices XML. The DOM parser reads the whole stream into
			// memory.
			InputStream file = screen.getResources().openRawResource(R.raw.android_devices);
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			screen.devicesDocument = dBuilder.parse(file);
			// normalize() merges adjacent text nodes, so later each <data> element's first child
			// holds its full text.
			screen.devicesDocument.getDocumentElement().normalize();

			file.close();

		} catch (Throwable t) {
			Log.e("Exception :", t.toString());
		}

		// Returns screen.modelName as it is; this method does not set it.
		return screen.modelName;
	}

	/**
	 * Runs on the UI thread with the parsed document. It appends one Manufacturer per
	 * <Manufacturer> element to PowerSaver.items without clearing the list first. Manufacturer and
	 * model names are then compared case-insensitively.
	 */
	protected void applyDeviceProfile(String result) {

		NodeList nList = screen.devicesDocument
				.getElementsByTagName("Manufacturer");

		for (int temp = 0; temp < nList.getLength(); temp++) {

			Element element = (Element) nList.item(temp);
			// The manufacturer name comes from the "comapny" attribute and the model name from
			// "make". The matching below compares the Build values against exactly these strings.
			String manufacturerName = element.getAttribute("comapny");

			Manufacturer manufacturer = new com.elnerio.batterylife.settings.Manufacturer();
			manufacturer.setName(manufacturerName);

			ArrayList<DeviceModel> models = new ArrayList<DeviceModel>();

			// getElementsByTagName searches all descendants, so Model elements at any depth under
			// this manufacturer are collected.
			NodeList modelList = element.getElementsByTagName("Model");

			for (int i = 0; i < modelList.getLength(); i++) {

				Element modelElement = (Element) modelList.item(i);
				String modelName = modelElement.getAttribute("make");

				DeviceModel deviceModel = new DeviceModel();
				deviceModel.setName(modelName);

				// get the <data>
				NodeList datadeviceList = modelElement
						.getElementsByTagName("data");

				// One slot per <data> element, in document order. The matching code below reads
				// positions 0 to 3, 5 and 6.
				String datas[] = new String[datadeviceList.getLength()];

				for (int j = 0; j < datadeviceList.getLength(); j++) {

					Element datadeviceElement = (Element) datadeviceList
							.item(j);

					// An empty <data> element has no first child, so getFirstChild() returns null
					// and this line throws.
					String data = datadeviceElement.getFirstChild()
							.getNodeValue();

					datas[j] = data;
				}

				deviceModel.setData(datas);
				models.add(deviceModel);
			}

			manufacturer.setModels(models);
			PowerSaver.items.add(manufacturer);
		}

		// Example: if Build.MANUFACTURER is "abc" and an entry is named "ABC", equalsIgnoreCase
		// matches. Each of its models is then compared with Build.MODEL the same way.
		String phoneManufacturer = Build.MANUFACTURER;
		String phoneModel = Build.MODEL;

		for (int i = 0; i < PowerSaver.items.size(); i++) {

			String manufacturerName = PowerSaver.items.get(i).getName();
			if (phoneManufacturer.equalsIgnoreCase(manufacturerName)) {

				for (int j = 0; j < PowerSaver.items.get(i).getModels().size(); j++) {

					String modelName = PowerSaver.items.get(i).getModels()
							.get(j).getName();
					if (modelName.equalsIgnoreCase(phoneModel)) {

						// On a match, the manufacturer and model names are saved along with the
						// data, so the stored JSON names the device.
						screen.batteryDetails.setManufacturer(manufacturerName);
						screen.batteryDetails.setModel(modelName);
						
						// The whole array is shared through the static PowerSaver.modelData. It
						// must hold at least seven entries, or the index reads below throw.
						PowerSaver.modelData = PowerSaver.items.get(i).getModels()
								.get(j).getData();
						
						// assigning txts
						Log.e("display_data",String.valueOf(PowerSaver.modelData.length));
						
						PowerSaver.batteryCapacity = PowerSaver.modelData[0];
						screen.batteryDetails.setBatteryCapacity(PowerSaver.batteryCapacity);
						Log.e("batterymAH",String.valueOf(PowerSaver.batteryCapacity));
						
						
						PowerSaver.standbyTime = PowerSaver.modelData[1];
						screen.batteryDetails.setStandbyTime(PowerSaver.standbyTime);
						Log.e("standbytime",String.valueOf(PowerSaver.standbyTime));
						
						
						PowerSaver.talkTime = PowerSaver.modelData[2];
						screen.batteryDetails.setTalkTime(PowerSaver.talkTime);
						Log.e("talktime",String.valueOf(PowerSaver.talkTime));
						
						
						PowerSaver.internetTime = PowerSaver.modelData[3];
						screen.batteryDetails.setInternetTime(PowerSaver.internetTime);
						Log.e("internet",String.valueOf(PowerSaver.internetTime));
						
						
						// Music time comes from index 5 and video time from index 6. Index 4 is
						// not copied into any field here.
						PowerSaver.musicTime = PowerSaver.modelData[5];
						screen.batteryDetails.setMusicTime(PowerSaver.musicTime);
						Log.e("music",String.valueOf(PowerSaver.musicTime));
						
						
						PowerSaver.videoTime = PowerSaver.modelData[6];
						screen.batteryDetails.setVideoTime(PowerSaver.videoTime);
						Log.e("video",String.valueOf(PowerSaver.videoTime));
						
						// Overwrites the size-class JSON under the same "battery_details" key.
						Gson gson = new Gson();
						String json = gson.toJson(screen.batteryDetails);
						screen.editor.putString("battery_details", json);
						screen.editor.commit();

						// break leaves only the model loop. The outer loop still checks later
						// manufacturers, so a second matching entry would overwrite this profile.
						break;
					}
				}

			}
		}
		// The flags are cleared only when some profile JSON was stored, either by a size-class
		// block or by a device match. The empty string is the "nothing stored" default.
		savedDetails = screen.prefs.getString("battery_details", "");
		if(!savedDetails.equalsIgnoreCase("") && savedDetails != null)
		{
			screen.editor.putBoolean("splashflag", false);
			screen.editor.commit();
			
			screen.editor.putBoolean("device_data_flag", false);
			screen.editor.commit();
		}
		// Cancels the splash activity's dataTask, allowing interruption, whether or not a profile
		// was stored.
		screen.dataTask.cancel(true);
	}

	@Override
	protected String doInBackground(String... params) {
		// Runs on the worker thread; the model name it returns is delivered to onPostExecute.
		return loadDeviceProfiles(params);
	}

	@Override
	protected void onPostExecute(String result) {
		// Runs on the UI thread after doInBackground has finished, so the DOM parsed there is
		// already in place.
		applyDeviceProfile(result);
	}

}
