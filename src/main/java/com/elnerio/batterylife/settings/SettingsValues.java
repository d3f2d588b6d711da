package com.elnerio.batterylife.settings;

/**
 * Holder for eight integer settings and one label. The integers start at 0 and the label at null.
 * Setters store whatever they are given, with no range or null check.
 */
public class SettingsValues {
	private int valueA;
	private int valueB;
	private int valueC;

	private int valueD;
	private String labelE;
	private int valueF;
	private int valueG;
	private int valueH;
	private int valueI;

	public int getValueA() {
		return valueA;
	}

	public void setLabelE(String label) {
		this.labelE = label;
	}

	public void setValueA(int value) {
		this.valueA = value;
	}

	public int getValueB() {
		return valueB;
	}

	public void setValueB(int value) {
		this.valueB = value;
	}

	public int getValueC() {
		return valueC;
	}

	public void setValueC(int valueC) {
		this.valueC = valueC;
	}

	public int getValueD() {
		return valueD;
	}

	public void setValueD(int valueD) {
		this.valueD = valueD;
	}

	public String getLabelE() {
		return labelE;
	}

	public void setValueF(int value) {
		this.valueF = value;
	}

	public int getValueF() {
		return valueF;
	}

	public void setValueG(int value) {
		this.valueG = value;
	}

	public int getValueG() {
		return valueG;
	}

	public void setValueH(int value) {
		this.valueH = value;
	}

	public int getValueH() {
		return valueH;
	}

	public void setValueI(int value) {
		this.valueI = value;
	}

	public int getValueI() {
		return valueI;
	}

}
