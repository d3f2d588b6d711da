/*
 * Holds named integer constants, one per field, with no behaviour of its own.
 */
package com.elnerio.batterylife;

public final class AnimationResources {
    /**
     * The values rise by exactly one from each line to the next, 2130968576 through 2130968592, so
     * numeric order equals declaration order. As static final int literals they are compile-time
     * constants copied into any class that reads them, so changing one needs those classes
     * rebuilt.
     */
    public static final int dialog_main_hide_amination = 2130968576;
    public static final int dialog_main_show_amination = 2130968577;
    public static final int dialog_root_hide_amin = 2130968578;
    public static final int dialog_root_show_amin = 2130968579;
    public static final int fade_in_fade_out = 2130968580;
    public static final int fade_out = 2130968581;
    public static final int overshoot = 2130968582;
    public static final int progress_indeterminate_animation = 2130968583;
    public static final int rotate = 2130968584;
    public static final int slide_in_left = 2130968585;
    public static final int slide_in_right = 2130968586;
    public static final int slide_in_up = 2130968587;
    public static final int slide_out_left = 2130968588;
    public static final int slide_out_right = 2130968589;
    public static final int slide_out_up = 2130968590;
    public static final int snackbar_hide_animation = 2130968591;
    public static final int snackbar_show_animation = 2130968592;
}
