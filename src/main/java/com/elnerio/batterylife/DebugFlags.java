/*
 * Constant switch for debug-only behaviour; because it is false, checks on it never pass.
 */
package com.elnerio.batterylife;

public final class DebugFlags {
    public final static boolean DEBUG = false;
}
