package com.elnerio.batterylife.settings;

/**
 * A device's battery profile: manufacturer, model, capacity and the five usage times. Each one
 * stays null until its setter is called, and setters accept any value, including null and empty
 * strings. It is stored as JSON, so the field names are the stored keys.
 */
public class TextFields {
	private String textA;
	private String textB;
	private String textC;

	private String textD;
	private String textE;
	private String textF;
	private String textG;
	private String textH;

	public String getManufacturer() {
		return textA;
	}

	public void setManufacturer(String value) {
		this.textA = value;
	}

	public String getModel() {
		return textB;
	}

	public void setModel(String value) {
		this.textB = value;
	}

	public String getBatteryCapacity() {
		return textC;
	}

	public void setBatteryCapacity(String value) {
		this.textC = value;
	}

	public String getStandbyTime() {
		return textD;
	}

	public void setStandbyTime(String value) {
		this.textD = value;
	}

	public String getTalkTime() {
		return textE;
	}

	public void setTalkTime(String value) {
		this.textE = value;
	}

	public String getInternetTime() {
		return textF;
	}

	public void setInternetTime(String value) {
		this.textF = value;
	}

	public String getMusicTime() {
		return textG;
	}

	public void setMusicTime(String value) {
		this.textG = value;
	}

	public String getVideoTime() {
		return textH;
	}

	public void setVideoTime(String value) {
		this.textH = value;
	}
}
