package com.elnerio.batterylife;

/**
 * Color resource ids, passed to resource lookups. They are declared alphabetically, not by value,
 * so adjacent entries say nothing about each other's ids. A changed number resolves to a different
 * color or fails the lookup.
 */
public final class ColorResources {
    public static final int background = 2131296313;
    public static final int backgroundblackcolor = 2131296284;
    public static final int backgroundmaincolor = 2131296286;
    public static final int backgroundmodecolor = 2131296287;
    public static final int backgroundwhitecolor = 2131296285;
    public static final int borderstroke = 2131296296;
    public static final int button_center_color = 2131296305;
    public static final int button_first_color = 2131296303;
    public static final int button_second_color = 2131296304;
    public static final int buttonbgcolor = 2131296289;
    public static final int buttoncolor = 2131296288;
    public static final int charge_line_first_color = 2131296306;
    public static final int charge_line_second_color = 2131296307;
    public static final int common_action_bar_splitter = 2131296265;
    public static final int common_signin_btn_dark_text_default = 2131296256;
    public static final int common_signin_btn_dark_text_disabled = 2131296258;
    public static final int common_signin_btn_dark_text_focused = 2131296259;
    public static final int common_signin_btn_dark_text_pressed = 2131296257;
    public static final int common_signin_btn_default_background = 2131296264;
    public static final int common_signin_btn_light_text_default = 2131296260;
    public static final int common_signin_btn_light_text_disabled = 2131296262;
    public static final int common_signin_btn_light_text_focused = 2131296263;
    public static final int common_signin_btn_light_text_pressed = 2131296261;
    public static final int common_signin_btn_text_dark = 2131296325;
    public static final int common_signin_btn_text_light = 2131296326;
    public static final int default_circle_indicator_fill_color = 2131296322;
    public static final int default_circle_indicator_page_color = 2131296323;
    public static final int default_circle_indicator_stroke_color = 2131296324;
    public static final int dialog_primary = 2131296309;
    public static final int dialog_primary_dark = 2131296310;
    public static final int dialog_primary_light = 2131296311;
    public static final int dialog_text_foreground = 2131296312;
    public static final int graycolor = 2131296290;
    public static final int green = 2131296279;
    public static final int header_control = 2131296295;
    public static final int line_first_color = 2131296292;
    public static final int line_second_color = 2131296293;
    public static final int mode_color = 2131296308;
    public static final int optimize_center_color = 2131296299;
    public static final int optimize_first_color = 2131296297;
    public static final int optimize_second_color = 2131296298;
    public static final int optimize_text_color = 2131296300;
    public static final int selected_control = 2131296294;
    public static final int textcolor = 2131296281;
    public static final int textredcolor = 2131296283;
    public static final int textwhitecolor = 2131296282;
    public static final int thumbColor = 2131296280;
    public static final int vpi__background_holo_dark = 2131296314;
    public static final int vpi__background_holo_light = 2131296315;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131296318;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131296319;
    public static final int vpi__bright_foreground_holo_dark = 2131296316;
    public static final int vpi__bright_foreground_holo_light = 2131296317;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131296320;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131296321;
    public static final int wallet_bright_foreground_disabled_holo_light = 2131296271;
    public static final int wallet_bright_foreground_holo_dark = 2131296266;
    public static final int wallet_bright_foreground_holo_light = 2131296272;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131296268;
    public static final int wallet_dim_foreground_holo_dark = 2131296267;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131296270;
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131296269;
    public static final int wallet_highlighted_text_holo_dark = 2131296276;
    public static final int wallet_highlighted_text_holo_light = 2131296275;
    public static final int wallet_hint_foreground_holo_dark = 2131296274;
    public static final int wallet_hint_foreground_holo_light = 2131296273;
    public static final int wallet_holo_blue_light = 2131296277;
    public static final int wallet_link_text_light = 2131296278;
    public static final int wallet_primary_text_holo_light = 2131296327;
    public static final int wallet_secondary_text_holo_dark = 2131296328;
    public static final int widget_first_color = 2131296301;
    public static final int widget_second_color = 2131296302;
    public static final int widgetcolor = 2131296291;
}
