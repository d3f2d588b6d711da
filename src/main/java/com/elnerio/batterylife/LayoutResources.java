/*
 * Gives 43 names each their own int. All share the upper half 0x7f03, and the lower half rises by
 * one per declaration, so aboutus is 0x7f030000 and wifi_options, the last, is 0x7f03002a. Each
 * field is a static final int set from a literal, which makes it a compile-time constant that
 * javac copies into every class using it, so a changed value reaches those classes only when they
 * are recompiled. The 0x7f03 prefix keeps these values apart from the other constant classes,
 * which use 0x7f06, 0x7f0a, 0x7f0b and 0x7f0f.
 */
package com.elnerio.batterylife;

public final class LayoutResources {
    public static final int aboutus = 0x7f030000;
    /**
     * activity_main here is 0x7f030001, while MainActivityResources.activity_main is 0x7f0f0000,
     * so code must qualify the name with the class it means.
     */
    public static final int activity_main = 0x7f030001;
    public static final int adview_layout = 0x7f030002;
    public static final int adview_layout_aboutus = 0x7f030003;
    public static final int betteryinfo = 0x7f030004;
    public static final int betterystatus = 0x7f030005;
    public static final int bt_charge = 0x7f030006;
    public static final int bt_details = 0x7f030007;
    public static final int bt_optimize = 0x7f030008;
    public static final int bt_setting = 0x7f030009;
    public static final int bt_setting_boost = 0x7f03000a;
    public static final int bt_splashscreen = 0x7f03000b;
    public static final int bt_task_killer = 0x7f03000c;
    public static final int btry_advance_setting_mode = 0x7f03000d;
    public static final int btry_brightness_progress = 0x7f03000e;
    public static final int btry_charge_options = 0x7f03000f;
    public static final int btry_mode_list = 0x7f030010;
    public static final int btry_sleep_mode = 0x7f030011;
    public static final int btry_standby_time = 0x7f030012;
    public static final int btry_super_saving_mode = 0x7f030013;
    public static final int color_selector = 0x7f030014;
    public static final int dialog = 0x7f030015;
    public static final int edit = 0x7f030016;
    public static final int header_info = 0x7f030017;
    public static final int home_options = 0x7f030018;
    public static final int item_task_killer = 0x7f030019;
    public static final int messagetoast = 0x7f03001a;
    public static final int myfragment_layout = 0x7f03001b;
    public static final int number_indicator_spinner = 0x7f03001c;
    public static final int pop_up_text = 0x7f03001d;
    public static final int preference_icon = 0x7f03001e;
    public static final int progress_dialog = 0x7f03001f;
    public static final int rateme__dialog_message = 0x7f030020;
    public static final int rateme__dialog_title = 0x7f030021;
    public static final int rateme__feedback_dialog_message = 0x7f030022;
    public static final int rateme__feedback_dialog_title = 0x7f030023;
    public static final int register_dialog = 0x7f030024;
    public static final int row_about = 0x7f030025;
    public static final int row_grid = 0x7f030026;
    /**
     * snackbar is 0x7f030027 here but 0x7f0a0118 in ViewIds.
     */
    public static final int snackbar = 0x7f030027;
    public static final int widget_battery_layout = 0x7f030028;
    public static final int widget_wifi_options = 0x7f030029;
    /**
     * wifi_options ends the run, and the next unused value in sequence is 0x7f03002b; reordering
     * these lines would change no value, since each one is a literal.
     */
    public static final int wifi_options = 0x7f03002a;
}
