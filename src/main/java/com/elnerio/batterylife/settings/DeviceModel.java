package com.elnerio.batterylife.settings;

/**
 * One model of res/raw/android_devices.xml: its name and its data values in document order.
 */
public class DeviceModel {
	private String name;
	private String[] data;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String[] getData() {
		return data;
	}

	public void setData(String[] value) {
		this.data = value;
	}
}
