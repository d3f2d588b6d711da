package com.elnerio.batterylife;

/**
 * Attribute id arrays for obtainStyledAttributes. IconPreferenceScreen holds one attribute, its
 * icon at index 0.
 */
public final class Styleables {
    public static final int[] IconPreferenceScreen = R.styleable.IconPreferenceScreen;
}
