/*
 * Two int constants under prefix 0x7f0b, numbered 0x0000 then 0x0001.
 */
package com.elnerio.batterylife;

public final class IntegerResources {
    public static final int google_play_services_version = 0x7f0b0000;
    public static final int default_circle_indicator_orientation = 0x7f0b0001;
}
