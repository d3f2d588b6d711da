package com.elnerio.batterylife.settings;

/**
 * Plain holder for nine on/off flags and two integer levels. Setters store values as given with no
 * range check. Fields are package-private, so code in this package can read or write them without
 * the accessors.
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

	public void setLevelJ(int value) {
		this.levelJ = value;
	}

	public void setFlagI(boolean value) {
		this.flagI = value;
	}

	public boolean isFlagI() {
		return flagI;
	}

	public void setLevelK(int value) {
		this.levelK = value;
	}

	public void setFlagA(boolean value) {
		this.flagA = value;
	}

	public boolean isFlagA() {
		return flagA;
	}

	public void setFlagB(boolean value) {
		this.flagB = value;
	}

	public boolean isFlagB() {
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

	public int getLevelJ() {
		return levelJ;
	}

	public void setFlagG(boolean value) {
		this.flagG = value;
	}

	public int getLevelK() {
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
