/*
 * Two int constants under prefix 0x7f06, indexed 0x0000 then 0x0001.
 */
package com.elnerio.batterylife;

public final class MiscResources {
    public static final int android_devices = 0x7f060000;
    public static final int sound = 0x7f060001;
}
