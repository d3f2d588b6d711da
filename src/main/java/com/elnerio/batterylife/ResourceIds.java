/*
 * Declares no members; being final, it cannot be subclassed either.
 */
package com.elnerio.batterylife;

public final class ResourceIds {
}
