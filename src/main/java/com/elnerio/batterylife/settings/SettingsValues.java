package com.elnerio.batterylife.settings;

/**
 * The last battery state read from ACTION_BATTERY_CHANGED: seven integers and the technology
 * label. The integers start at 0 and the label at null. Setters store whatever they are given,
 * with no range or null check.
 */
public class SettingsValues {
	private int health;
	private int level;
	private int plugged;

	private int scale;
	private String technology;
	private int status;
	private int temperature;
	private int voltage;
	private int valueI;

	public int getHealth() {
		return health;
	}

	public void setTechnology(String label) {
		this.technology = label;
	}

	public void setHealth(int value) {
		this.health = value;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int value) {
		this.level = value;
	}

	public int getPlugged() {
		return plugged;
	}

	public void setPlugged(int plugged) {
		this.plugged = plugged;
	}

	public int getScale() {
		return scale;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}

	public String getTechnology() {
		return technology;
	}

	public void setStatus(int value) {
		this.status = value;
	}

	public int getStatus() {
		return status;
	}

	public void setTemperature(int value) {
		this.temperature = value;
	}

	public int getTemperature() {
		return temperature;
	}

	public void setVoltage(int value) {
		this.voltage = value;
	}

	public int getVoltage() {
		return voltage;
	}

	public void setValueI(int value) {
		this.valueI = value;
	}

	public int getValueI() {
		return valueI;
	}

}
