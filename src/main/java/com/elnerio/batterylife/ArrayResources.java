/*
 * Holds two named integer constants whose values differ by one.
 */
package com.elnerio.batterylife;

public final class ArrayResources {
    public static final int menutask = 2131558400;
    public static final int standbytimevalues = 2131558401;
}
