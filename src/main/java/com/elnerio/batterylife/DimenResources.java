/*
 * Holds 22 named integer constants; their values are distinct and cover every integer from
 * 2131492864 to 2131492885.
 */
package com.elnerio.batterylife;

public final class DimenResources {
    public static final int android_height = 2131492883;
    public static final int default_circle_indicator_radius = 2131492884;
    public static final int default_circle_indicator_stroke_width = 2131492885;
    /**
     * The three padding fields take 2131492872 to 2131492874, rising small, medium, large, which
     * is the reverse of their listing.
     */
    public static final int padding_large = 2131492874;
    public static final int padding_medium = 2131492873;
    public static final int padding_small = 2131492872;
    /**
     * The eight rateme__ fields fill the lowest block, 2131492864 to 2131492871, starting with
     * default_padding.
     */
    public static final int rateme__button_title_size = 2131492871;
    public static final int rateme__default_padding = 2131492864;
    public static final int rateme__dialog_title_height = 2131492868;
    public static final int rateme__horizontal_spacing = 2131492866;
    public static final int rateme__horizontal_spacing_small = 2131492867;
    public static final int rateme__icon_size = 2131492870;
    public static final int rateme__small_padding = 2131492865;
    public static final int rateme__text_size = 2131492869;
    /**
     * The text fields take 2131492875 to 2131492882, rising in the order text10, small, normal,
     * text18, large, extralarge, doubleextralarge, tripleextralarge rather than as listed.
     */
    public static final int text10size = 2131492875;
    public static final int text18size = 2131492878;
    public static final int textdoubleextralargesize = 2131492881;
    public static final int textextralargesize = 2131492880;
    public static final int textlargesize = 2131492879;
    public static final int textnormalsize = 2131492877;
    public static final int textsmallsize = 2131492876;
    public static final int texttripleextralargesize = 2131492882;
}
