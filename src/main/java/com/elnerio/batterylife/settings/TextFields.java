package com.elnerio.batterylife.settings;

/**
 * Holder for eight text values. Each one stays null until its setter is called, and setters accept
 * any value, including null and empty strings.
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

	public String getTextA() {
		return textA;
	}

	public void setTextA(String value) {
		this.textA = value;
	}

	public String getTextB() {
		return textB;
	}

	public void setTextB(String value) {
		this.textB = value;
	}

	public String getTextC() {
		return textC;
	}

	public void setTextC(String value) {
		this.textC = value;
	}

	public String getTextD() {
		return textD;
	}

	public void setTextD(String value) {
		this.textD = value;
	}

	public String getTextE() {
		return textE;
	}

	public void setTextE(String value) {
		this.textE = value;
	}

	public String getTextF() {
		return textF;
	}

	public void setTextF(String value) {
		this.textF = value;
	}

	public String getTextG() {
		return textG;
	}

	public void setTextG(String value) {
		this.textG = value;
	}

	public String getTextH() {
		return textH;
	}

	public void setTextH(String value) {
		this.textH = value;
	}
}
