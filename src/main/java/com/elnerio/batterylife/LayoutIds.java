/*
 * Holds three int constants; as static final literals they are copied into every class that uses
 * them.
 */
package com.elnerio.batterylife;

public final class LayoutIds {
  public static final int preference = 2131034112;
  public static final int widget_battery = 2131034113;
  public static final int widget_wifi_options = 2131034114;
}
