/*
 * Gives each of 310 names its own int. All share the upper half 0x7f0a, and the lower half counts
 * up by one in declaration order, from 0x0000 at none to 0x0135 at menu_settings. Nothing here
 * runs or changes at run time. Every field is a static final int set from a literal, so javac
 * treats it as a compile-time constant and copies the value into each class that names it, and
 * that class sees a changed value only after it is recompiled. Because they are constant
 * expressions, the names can also serve as case labels in an int switch.
 */
package com.elnerio.batterylife;

/**
 * Uniqueness is kept by hand, not by the compiler. Two fields given the same literal compile
 * without complaint, and the clash only surfaces if both appear as case labels in one switch,
 * which then fails to compile.
 */
public final class ViewIds {
    /**
     * The name does not make it zero: none holds 0x7f0a0000, index zero of this run, so comparing
     * an id against 0 never matches this constant.
     */
    public static final int none = 0x7f0a0000;
    public static final int normal = 0x7f0a0001;
    public static final int satellite = 0x7f0a0002;
    public static final int terrain = 0x7f0a0003;
    public static final int hybrid = 0x7f0a0004;
    public static final int holo_dark = 0x7f0a0005;
    public static final int holo_light = 0x7f0a0006;
    public static final int production = 0x7f0a0007;
    public static final int sandbox = 0x7f0a0008;
    public static final int strict_sandbox = 0x7f0a0009;
    /**
     * buyButton (0x7f0a000a), buy_with_google (0x7f0a000e) and buy_now (0x7f0a000f) are unrelated
     * entries despite their shared prefix.
     */
    public static final int buyButton = 0x7f0a000a;
    public static final int selectionDetails = 0x7f0a000b;
    /**
     * These two are ordinary entries, 0x7f0a000c and 0x7f0a000d. They do not equal the Android
     * ViewGroup.LayoutParams values MATCH_PARENT (-1) and WRAP_CONTENT (-2), so they cannot stand
     * in for those values.
     */
    public static final int match_parent = 0x7f0a000c;
    public static final int wrap_content = 0x7f0a000d;
    public static final int buy_with_google = 0x7f0a000e;
    public static final int buy_now = 0x7f0a000f;
    public static final int book_now = 0x7f0a0010;
    public static final int classic = 0x7f0a0011;
    public static final int grayscale = 0x7f0a0012;
    public static final int monochrome = 0x7f0a0013;
    public static final int horizon = 0x7f0a0014;
    public static final int vertical = 0x7f0a0015;
    /**
     * Every value is positive because the top byte 0x7f leaves the sign bit clear, so ordinary
     * signed comparison follows declaration order. For example, lstAbout at 0x7f0a0016 sorts just
     * before llBatterymain at 0x7f0a0017.
     */
    public static final int lstAbout = 0x7f0a0016;
    public static final int llBatterymain = 0x7f0a0017;
    public static final int imgbtnaboutus = 0x7f0a0018;
    public static final int txtinfoname = 0x7f0a0019;
    public static final int imgbtnmodesetting = 0x7f0a001a;
    public static final int llmain = 0x7f0a001b;
    public static final int llbetteryimage = 0x7f0a001c;
    public static final int llfillrect = 0x7f0a001d;
    public static final int txtbattery_text = 0x7f0a001e;
    public static final int txtbuypro = 0x7f0a001f;
    public static final int txtHours = 0x7f0a0020;
    public static final int txtMins = 0x7f0a0021;
    public static final int txtTemp = 0x7f0a0022;
    /**
     * Java names are case-sensitive, so txtVoltage (0x7f0a0023) and the later txtvoltage
     * (0x7f0a004b) are two separate constants. Swapping one for the other still compiles but
     * yields a different value.
     */
    public static final int txtVoltage = 0x7f0a0023;
    public static final int txtCapacity = 0x7f0a0024;
    public static final int ll_optionview = 0x7f0a0025;
    /**
     * txtmode, 0x7f0a0026, is distinct from txtMode further down at 0x7f0a00e5, and only the
     * letter case tells them apart.
     */
    public static final int txtmode = 0x7f0a0026;
    public static final int imgbtnmodeon = 0x7f0a0027;
    public static final int txtoptimize = 0x7f0a0028;
    /**
     * register_btn (0x7f0a0029) and register_button (0x7f0a0112) are unrelated values despite the
     * similar names.
     */
    public static final int register_btn = 0x7f0a0029;
    public static final int boostwrapper = 0x7f0a002a;
    public static final int boostlayout = 0x7f0a002b;
    public static final int batterylife = 0x7f0a002c;
    public static final int imgbtnboost = 0x7f0a002d;
    /**
     * bottom_bar here is 0x7f0a002e, while bottomBar later is 0x7f0a00dc; the underscore alone
     * separates the two names.
     */
    public static final int bottom_bar = 0x7f0a002e;
    public static final int linear_add = 0x7f0a002f;
    public static final int adView = 0x7f0a0030;
    /**
     * The ll, lbl and txt names of a group such as standby sit on consecutive values, 0x7f0a0031
     * to 0x7f0a0033, only because each literal was written that way. Inserting or moving a line
     * renumbers nothing, so a new field needs a fresh literal picked by hand.
     */
    public static final int llstandby = 0x7f0a0031;
    public static final int lblstandby = 0x7f0a0032;
    public static final int txtstandby = 0x7f0a0033;
    public static final int llphone = 0x7f0a0034;
    public static final int lblphone = 0x7f0a0035;
    public static final int txtphone = 0x7f0a0036;
    public static final int llnetwork = 0x7f0a0037;
    public static final int lblNetwork = 0x7f0a0038;
    public static final int txtNetwork = 0x7f0a0039;
    public static final int llmusic = 0x7f0a003a;
    public static final int lblmusic = 0x7f0a003b;
    public static final int txtMusic = 0x7f0a003c;
    public static final int llvideo = 0x7f0a003d;
    public static final int lblvideo = 0x7f0a003e;
    public static final int txtVideo = 0x7f0a003f;
    public static final int llhealth = 0x7f0a0040;
    public static final int lblhealth = 0x7f0a0041;
    public static final int txthealth = 0x7f0a0042;
    public static final int llcurrentbattery = 0x7f0a0043;
    public static final int lblcurrentbattery = 0x7f0a0044;
    public static final int txtcrntbattery = 0x7f0a0045;
    public static final int lltempture = 0x7f0a0046;
    public static final int lbltemperature = 0x7f0a0047;
    public static final int txttemperature = 0x7f0a0048;
    public static final int llvoltage = 0x7f0a0049;
    public static final int lblvoltage = 0x7f0a004a;
    public static final int txtvoltage = 0x7f0a004b;
    public static final int lltechnology = 0x7f0a004c;
    public static final int lbltechonlogy = 0x7f0a004d;
    public static final int txttechonlogy = 0x7f0a004e;
    public static final int llstatus = 0x7f0a004f;
    public static final int imgstatus = 0x7f0a0050;
    public static final int lblstatus = 0x7f0a0051;
    public static final int txtstatus = 0x7f0a0052;
    public static final int llplugged = 0x7f0a0053;
    public static final int lblplugged = 0x7f0a0054;
    public static final int txtplugged = 0x7f0a0055;
    public static final int llbtcharge = 0x7f0a0056;
    public static final int imgchargeicon = 0x7f0a0057;
    public static final int txtimgchargeicon = 0x7f0a0058;
    public static final int llbt_details = 0x7f0a0059;
    public static final int pager = 0x7f0a005a;
    public static final int indicator = 0x7f0a005b;
    public static final int imgfill = 0x7f0a005c;
    public static final int pb_optimize = 0x7f0a005d;
    public static final int btncancel = 0x7f0a005e;
    public static final int saver_recomended = 0x7f0a005f;
    public static final int txtSaver_Recommendations = 0x7f0a0060;
    public static final int txtpower_consumption = 0x7f0a0061;
    public static final int gridView1 = 0x7f0a0062;
    public static final int llwifi_data = 0x7f0a0063;
    public static final int btnwifidata = 0x7f0a0064;
    public static final int llbluetooth_data = 0x7f0a0065;
    public static final int btnbluetoothdata = 0x7f0a0066;
    public static final int llsilent_mode = 0x7f0a0067;
    public static final int imgbtnsilent_mode = 0x7f0a0068;
    public static final int llscreen_brightness = 0x7f0a0069;
    public static final int imgbtnscreen_brightness = 0x7f0a006a;
    public static final int llscreen_timeout = 0x7f0a006b;
    public static final int imgbtnscreen_timeout = 0x7f0a006c;
    public static final int ll_bat_mode_list = 0x7f0a006d;
    public static final int llBattery_Status_Notification = 0x7f0a006e;
    public static final int txtBattery_Status_Notification = 0x7f0a006f;
    public static final int imgBattery_Status_Notification = 0x7f0a0070;
    public static final int llStart_App_on_Charging = 0x7f0a0071;
    public static final int txtStart_App_on_Charging = 0x7f0a0072;
    public static final int imgStart_App_on_Charging = 0x7f0a0073;
    public static final int llCharging_sound = 0x7f0a0074;
    public static final int txtCharging_sound = 0x7f0a0075;
    public static final int imgCharging_sound = 0x7f0a0076;
    public static final int llAutoStart = 0x7f0a0077;
    public static final int txtAutoStart = 0x7f0a0078;
    public static final int imgAutoStart = 0x7f0a0079;
    public static final int llBoostEveryHour = 0x7f0a007a;
    public static final int txtBoostEveryHour = 0x7f0a007b;
    public static final int imgBoostEveryHour = 0x7f0a007c;
    public static final int llspashscreen = 0x7f0a007d;
    public static final int imgsplashicon = 0x7f0a007e;
    public static final int txtbattery = 0x7f0a007f;
    public static final int txtsaver = 0x7f0a0080;
    public static final int segment_control = 0x7f0a0081;
    public static final int imgselectAll = 0x7f0a0082;
    public static final int txtSelect_All = 0x7f0a0083;
    public static final int lstdata = 0x7f0a0084;
    public static final int txtKill_Selected = 0x7f0a0085;
    public static final int llbat_advaance_setting = 0x7f0a0086;
    public static final int lblnetwrksetting = 0x7f0a0087;
    public static final int lblwifi = 0x7f0a0088;
    public static final int imgbtnadvance_wifi = 0x7f0a0089;
    /**
     * lblBluetooth (0x7f0a008a) and lblbluetooth (0x7f0a00c4) are separate fields, and
     * imgbtnadvance_bluetooth (0x7f0a008b) and imgbtnbluetooth (0x7f0a0122) are two more.
     */
    public static final int lblBluetooth = 0x7f0a008a;
    public static final int imgbtnadvance_bluetooth = 0x7f0a008b;
    /**
     * llMobile_data (0x7f0a008c) and llmobile_data (0x7f0a00c5) differ by one capital letter and
     * in value.
     */
    public static final int llMobile_data = 0x7f0a008c;
    public static final int lblMobile_data = 0x7f0a008d;
    public static final int imgbtnadvance_Mobile_data = 0x7f0a008e;
    /**
     * Three flight-mode names hold three values: llFlight_Mode is 0x7f0a008f, llflight_mode is
     * 0x7f0a00bf and llFlightmode is 0x7f0a012d. lblFlight_Mode and lblflightmode are likewise
     * separate, at 0x7f0a0090 and 0x7f0a00c0.
     */
    public static final int llFlight_Mode = 0x7f0a008f;
    public static final int lblFlight_Mode = 0x7f0a0090;
    public static final int imgbtnadvance_Flight_Mode = 0x7f0a0091;
    public static final int lblscreen_controlsetting = 0x7f0a0092;
    public static final int llbrighnesssetting = 0x7f0a0093;
    public static final int lblbrighness = 0x7f0a0094;
    public static final int txtbrighness = 0x7f0a0095;
    public static final int imgbrighnessarrow = 0x7f0a0096;
    public static final int llstandbytime = 0x7f0a0097;
    public static final int lblStandbytime = 0x7f0a0098;
    public static final int imgStandbytimearrow = 0x7f0a0099;
    public static final int lblothersetting = 0x7f0a009a;
    public static final int lblmute = 0x7f0a009b;
    public static final int imgbtnadvance_mute = 0x7f0a009c;
    /**
     * lblvibrate (0x7f0a009d), lblvibration (0x7f0a00c3) and llvibrate (0x7f0a00c2) are three
     * separate values.
     */
    public static final int lblvibrate = 0x7f0a009d;
    public static final int imgbtnadvance_vibrate = 0x7f0a009e;
    public static final int lblsynch = 0x7f0a009f;
    public static final int imgbtnadvance_sync = 0x7f0a00a0;
    /**
     * btnadvancemodeok and btnadvancemodecancel take adjacent values 0x7f0a00a1 and 0x7f0a00a2.
     * The sleep-mode pair (0x7f0a00c9, 0x7f0a00ca) and the saving-mode pair (0x7f0a00cb,
     * 0x7f0a00cc) do the same. To the compiler, each pair is still two unrelated constants.
     */
    public static final int btnadvancemodeok = 0x7f0a00a1;
    public static final int btnadvancemodecancel = 0x7f0a00a2;
    public static final int txtbrighnesscontroll = 0x7f0a00a3;
    public static final int brighnesscontroll = 0x7f0a00a4;
    /**
     * imgfastcharge and imgfullcharge each come with _circle and _line variants, filling
     * 0x7f0a00a5 to 0x7f0a00aa. imgtricklecharge has only a _circle variant, at 0x7f0a00ab and
     * 0x7f0a00ac, so txtfastcharge_title follows directly at 0x7f0a00ad.
     */
    public static final int imgfastcharge_circle = 0x7f0a00a5;
    public static final int imgfastcharge = 0x7f0a00a6;
    public static final int imgfastcharge_line = 0x7f0a00a7;
    public static final int imgfullcharge_circle = 0x7f0a00a8;
    public static final int imgfullcharge = 0x7f0a00a9;
    public static final int imgfullcharge_line = 0x7f0a00aa;
    public static final int imgtricklecharge_circle = 0x7f0a00ab;
    public static final int imgtricklecharge = 0x7f0a00ac;
    public static final int txtfastcharge_title = 0x7f0a00ad;
    public static final int txtfastcharge = 0x7f0a00ae;
    public static final int txtfullcharge_title = 0x7f0a00af;
    public static final int txtfullcharge = 0x7f0a00b0;
    public static final int txttricklecharge_title = 0x7f0a00b1;
    public static final int txttricklecharge = 0x7f0a00b2;
    public static final int llSuper_Power_Saving_Mode = 0x7f0a00b3;
    public static final int imgpowersave = 0x7f0a00b4;
    public static final int txtsavingmode = 0x7f0a00b5;
    public static final int txtsavingmodedata = 0x7f0a00b6;
    public static final int llSleep_Mode = 0x7f0a00b7;
    public static final int imgsleepmode = 0x7f0a00b8;
    public static final int txtsleepmode = 0x7f0a00b9;
    public static final int txtsleepmodedata = 0x7f0a00ba;
    public static final int llAdvanced_Customized_Mode = 0x7f0a00bb;
    public static final int imgadvance = 0x7f0a00bc;
    public static final int txtcustomizedmode = 0x7f0a00bd;
    public static final int txtcustomizedmodedata = 0x7f0a00be;
    public static final int llflight_mode = 0x7f0a00bf;
    public static final int lblflightmode = 0x7f0a00c0;
    public static final int llphone_on = 0x7f0a00c1;
    public static final int llvibrate = 0x7f0a00c2;
    public static final int lblvibration = 0x7f0a00c3;
    public static final int lblbluetooth = 0x7f0a00c4;
    public static final int llmobile_data = 0x7f0a00c5;
    public static final int lblmobile_netwrk = 0x7f0a00c6;
    public static final int lblbrightness = 0x7f0a00c7;
    public static final int lblstandby_time = 0x7f0a00c8;
    public static final int btnsleepmodeok = 0x7f0a00c9;
    public static final int btnsleepmodecancel = 0x7f0a00ca;
    public static final int btnsavingmodeok = 0x7f0a00cb;
    public static final int btnsavingmodecancel = 0x7f0a00cc;
    public static final int rootSelector = 0x7f0a00cd;
    public static final int contentSelector = 0x7f0a00ce;
    public static final int viewColor = 0x7f0a00cf;
    /**
     * red, green and blue are plain entries, 0x7f0a00d0 to 0x7f0a00d2, and do not equal
     * android.graphics.Color.RED, GREEN or BLUE.
     */
    public static final int red = 0x7f0a00d0;
    public static final int green = 0x7f0a00d1;
    public static final int blue = 0x7f0a00d2;
    public static final int dialog_rootView = 0x7f0a00d3;
    public static final int contentDialog = 0x7f0a00d4;
    /**
     * title, 0x7f0a00d5, is not dialog_title, which is 0x7f0a0108.
     */
    public static final int title = 0x7f0a00d5;
    public static final int message_scrollView = 0x7f0a00d6;
    public static final int message = 0x7f0a00d7;
    /**
     * button_cancel is 0x7f0a00d8, while buttonCancel, further down, is 0x7f0a010b.
     */
    public static final int button_cancel = 0x7f0a00d8;
    public static final int button_accept = 0x7f0a00d9;
    public static final int edtName = 0x7f0a00da;
    public static final int imgsettingicon = 0x7f0a00db;
    public static final int bottomBar = 0x7f0a00dc;
    /**
     * llBattery (0x7f0a00dd) and llBatterymain (0x7f0a0017) are separate, and imgbtnBattery and
     * txtBatteryn follow at 0x7f0a00de and 0x7f0a00df.
     */
    public static final int llBattery = 0x7f0a00dd;
    public static final int imgbtnBattery = 0x7f0a00de;
    public static final int txtBatteryn = 0x7f0a00df;
    public static final int llCharge = 0x7f0a00e0;
    public static final int imgbtnCharge = 0x7f0a00e1;
    public static final int txtCharge = 0x7f0a00e2;
    public static final int llMode = 0x7f0a00e3;
    public static final int imgbtnMode = 0x7f0a00e4;
    public static final int txtMode = 0x7f0a00e5;
    public static final int llbatttery_Details = 0x7f0a00e6;
    public static final int imgbtnbatttery_Details = 0x7f0a00e7;
    public static final int txtbatttery_Details = 0x7f0a00e8;
    public static final int llTask_Killer = 0x7f0a00e9;
    public static final int imgbtnTask_Killer = 0x7f0a00ea;
    public static final int txtTask_Killer = 0x7f0a00eb;
    public static final int llitem_task = 0x7f0a00ec;
    public static final int imgIcon_checkbox = 0x7f0a00ed;
    public static final int row_imgIcon = 0x7f0a00ee;
    public static final int row_txtAppName = 0x7f0a00ef;
    public static final int row_txtupdateTime = 0x7f0a00f0;
    public static final int row_txtCodeSize = 0x7f0a00f1;
    /**
     * close (0x7f0a00f2), buttonClose (0x7f0a0106) and close_btn (0x7f0a010e) are three different
     * values.
     */
    public static final int close = 0x7f0a00f2;
    public static final int toast_layout_root = 0x7f0a00f3;
    public static final int text = 0x7f0a00f4;
    public static final int progress = 0x7f0a00f5;
    public static final int button = 0x7f0a00f6;
    public static final int bst = 0x7f0a00f7;
    public static final int tv = 0x7f0a00f8;
    public static final int number_indicator_spinner_content = 0x7f0a00f9;
    public static final int custom_toast_main_layout = 0x7f0a00fa;
    public static final int imageView_up_arrow = 0x7f0a00fb;
    public static final int custom_toast_text_layout = 0x7f0a00fc;
    public static final int custom_toast_message = 0x7f0a00fd;
    public static final int iconpref = 0x7f0a00fe;
    /**
     * icon takes index 0x00ff, the 256th entry, and the next entry carries into 0x0100. The lower
     * half can grow to 0xffff; past that the values would run into 0x7f0b0000, which
     * IntegerResources already assigns to google_play_services_version.
     */
    public static final int icon = 0x7f0a00ff;
    public static final int progressBarCircularIndetermininate = 0x7f0a0100;
    public static final int app_icon_dialog_rating = 0x7f0a0101;
    public static final int rating_dialog_message = 0x7f0a0102;
    public static final int ratingBar = 0x7f0a0103;
    public static final int buttonRateMe = 0x7f0a0104;
    public static final int buttonThanks = 0x7f0a0105;
    public static final int buttonClose = 0x7f0a0106;
    public static final int buttonShare = 0x7f0a0107;
    public static final int dialog_title = 0x7f0a0108;
    public static final int app_icon_dialog_mail = 0x7f0a0109;
    public static final int mail_dialog_message = 0x7f0a010a;
    public static final int buttonCancel = 0x7f0a010b;
    public static final int buttonYes = 0x7f0a010c;
    public static final int confirmDialogTitle = 0x7f0a010d;
    public static final int close_btn = 0x7f0a010e;
    public static final int TrialText = 0x7f0a010f;
    /**
     * LicenseKey and LicenseKeyEdit are adjacent but separate values, 0x7f0a0110 and 0x7f0a0111.
     * Names here that start with a capital letter are still ordinary static fields.
     */
    public static final int LicenseKey = 0x7f0a0110;
    public static final int LicenseKeyEdit = 0x7f0a0111;
    public static final int register_button = 0x7f0a0112;
    public static final int order_button = 0x7f0a0113;
    public static final int imgappicon = 0x7f0a0114;
    public static final int appname = 0x7f0a0115;
    public static final int arrow = 0x7f0a0116;
    public static final int item_image = 0x7f0a0117;
    /**
     * ViewIds.snackbar is 0x7f0a0118, while LayoutResources.snackbar is 0x7f030027. Because the
     * same simple name exists in both classes, using it after a static import of both is ambiguous
     * and needs the class qualifier.
     */
    public static final int snackbar = 0x7f0a0118;
    public static final int buttonflat = 0x7f0a0119;
    public static final int layout = 0x7f0a011a;
    public static final int imgcharge_zigzag = 0x7f0a011b;
    /**
     * In this stretch the imgbtn and txt names alternate, so each pair takes two consecutive
     * values, from imgbtnFlightmode at 0x7f0a011c through txtSound at 0x7f0a0129.
     */
    public static final int imgbtnFlightmode = 0x7f0a011c;
    public static final int txtFlightmodeoption = 0x7f0a011d;
    public static final int imgbtnbrightness = 0x7f0a011e;
    public static final int txtbrightnessoption = 0x7f0a011f;
    public static final int imgbtnwifi = 0x7f0a0120;
    public static final int txtwifioption = 0x7f0a0121;
    public static final int imgbtnbluetooth = 0x7f0a0122;
    public static final int txtbluetoothoption = 0x7f0a0123;
    public static final int imgbtngps = 0x7f0a0124;
    public static final int txtgpsoption = 0x7f0a0125;
    public static final int imgbtnData = 0x7f0a0126;
    public static final int txtData = 0x7f0a0127;
    public static final int imgbtnSound = 0x7f0a0128;
    public static final int txtSound = 0x7f0a0129;
    /**
     * llwifi (0x7f0a012a) differs from llwifi_data (0x7f0a0063) and from imgbtnadvance_wifi
     * (0x7f0a0089).
     */
    public static final int llwifi = 0x7f0a012a;
    public static final int llbluetooth = 0x7f0a012b;
    public static final int llgps = 0x7f0a012c;
    public static final int llFlightmode = 0x7f0a012d;
    public static final int llData = 0x7f0a012e;
    public static final int llSound = 0x7f0a012f;
    public static final int llTimeout = 0x7f0a0130;
    public static final int imgbtnTimeout = 0x7f0a0131;
    public static final int txtTimeout = 0x7f0a0132;
    public static final int llbrightness = 0x7f0a0133;
    public static final int shape_bacground = 0x7f0a0134;
    /**
     * menu_settings closes the run at index 0x0135, and the next unused value in sequence is
     * 0x7f0a0136.
     */
    public static final int menu_settings = 0x7f0a0135;
}
