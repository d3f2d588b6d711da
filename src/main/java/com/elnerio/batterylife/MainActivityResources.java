/*
 * One constant, 0x7f0f0000, unlike LayoutResources.activity_main's value 0x7f030001.
 */
package com.elnerio.batterylife;

public final class MainActivityResources {
    public static final int activity_main = 0x7f0f0000;
}
