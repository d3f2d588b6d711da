package com.elnerio.batterylife.settings;

/**
 * The advanced mode's settings: flagA mute, flagB vibrate, levelJ brightness percent and levelK
 * standby index, plus seven flags nothing reads. It is stored as JSON, so the field names are the
 * stored keys. Setters store values as given with no range check. Fields are package-private,
 * so code in this package can read or write them without the accessors.
 */
public class StateFlags {
	boolean flagA;
	boolean flagB;
	boolean flagC;

	boolean flagD;
	boolean flagE;
	boolean flagF;

	boolean flagG;
	boolean flagH;
	boolean flagI;

	int levelJ;
	int levelK;

	public void setBrightness(int value) {
		this.levelJ = value;
	}

	public void setFlagI(boolean value) {
		this.flagI = value;
	}

	public boolean isFlagI() {
		return flagI;
	}

	public void setStandbyIndex(int value) {
		this.levelK = value;
	}

	public void setMute(boolean value) {
		this.flagA = value;
	}

	public boolean isMute() {
		return flagA;
	}

	public void setVibrate(boolean value) {
		this.flagB = value;
	}

	public boolean isVibrate() {
		return flagB;
	}

	public void setFlagC(boolean value) {
		this.flagC = value;
	}

	public boolean isFlagC() {
		return flagC;
	}

	public void setFlagD(boolean value) {
		this.flagD = value;
	}

	public boolean isFlagD() {
		return flagD;
	}

	public void setFlagE(boolean value) {
		this.flagE = value;
	}

	public boolean isFlagE() {
		return flagE;
	}

	public void setFlagF(boolean value) {
		this.flagF = value;
	}

	public boolean isFlagF() {
		return flagF;
	}

	public int getBrightness() {
		return levelJ;
	}

	public void setFlagG(boolean value) {
		this.flagG = value;
	}

	public int getStandbyIndex() {
		return levelK;
	}

	public void setFlagH(boolean value) {
		this.flagH = value;
	}

	public boolean isFlagG() {
		return flagG;
	}

	public boolean isFlagH() {
		return flagH;
	}
}
