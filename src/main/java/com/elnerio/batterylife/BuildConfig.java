package com.elnerio.batterylife;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
