/*
 * Pairs a manufacturer name with its list of models. setModels keeps the very list it is given,
 * and getModels returns that same list.
 */
package com.elnerio.batterylife.settings;

import java.util.ArrayList;

/**
 * One manufacturer of res/raw/android_devices.xml with its models.
 */
public class Manufacturer {
	private String name;
	private ArrayList<DeviceModel> models;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public ArrayList<DeviceModel> getModels() {
		return models;
	}

	public void setModels(ArrayList<DeviceModel> value) {
		this.models = value;
	}
}
