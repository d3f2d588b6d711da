/*
 * Holds two named integer constants with consecutive values.
 */
package com.elnerio.batterylife;

public final class BoolResources {
    public static final int default_circle_indicator_centered = 2131623936;
    public static final int default_circle_indicator_snap = 2131623937;
}
