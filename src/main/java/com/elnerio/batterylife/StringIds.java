/*
 * Lists named int constants, grouped loosely by name prefix. Each is a static final field set from
 * a literal, so Java copies the value into every class that reads it. A changed value therefore
 * reaches callers only when they are recompiled, and the same rule lets these constants serve as
 * switch case labels. Taken together, the values run from 2131230720 to 2131230930 with no gap, so
 * every value in that range is already used by one of these names.
 */
package com.elnerio.batterylife;

public final class StringIds {
	/**
	 * Declared first, but its value falls between Kb (2131230928) and Show_System (2131230930).
	 */
	public static final int Mb = 2131230929;
	/**
	 * Takes 2131230885, the value between No_Internet_Connection and Send.
	 */
	public static final int OK = 2131230885;
	/**
	 * From here, values climb by one per declared constant up to Show_System, apart from the swaps
	 * noted below and the two places filled by OK and Mb.
	 */
	public static final int ON = 2131230813;
	public static final int OFF = 2131230814;
	public static final int per_10 = 2131230815;
	public static final int per_25 = 2131230816;
	public static final int per_50 = 2131230817;
	public static final int per_75 = 2131230818;
	public static final int per_100 = 2131230819;
	public static final int seconds_15 = 2131230820;
	public static final int seconds_30 = 2131230821;
	public static final int minute_1 = 2131230822;
	public static final int minutes_2 = 2131230823;
	public static final int minutes_10 = 2131230824;
	public static final int minutes_30 = 2131230825;
	public static final int Screen_Time_out = 2131230826;
	public static final int Battery_Status_Notification = 2131230827;
	public static final int Start_App_on_Charging = 2131230828;
	public static final int Setting = 2131230829;
	public static final int HOUR = 2131230830;
	public static final int MINUTE = 2131230831;
	public static final int VOLTAGE = 2131230832;
	public static final int CELSIUS = 2131230833;
	public static final int AMPERHOURS = 2131230834;
	public static final int Battery = 2131230835;
	public static final int Saver = 2131230836;
	public static final int Device_does_not_support_Bluetooth = 2131230837;
	public static final int Setting_Not_Found = 2131230838;
	public static final int Batter_Mode_Setting = 2131230839;
	public static final int Current_Battery = 2131230840;
	public static final int Health = 2131230841;
	public static final int Temperature = 2131230842;
	public static final int Voltage = 2131230843;
	public static final int Technology = 2131230844;
	public static final int Plugged = 2131230845;
	public static final int Status = 2131230846;
	public static final int Level = 2131230847;
	public static final int Scale = 2131230848;
	public static final int Super_Power_Saving_Mode = 2131230849;
	/**
	 * Declared before Sleep_Mode though its value is one higher; the two lines are swapped
	 * relative to numeric order.
	 */
	public static final int Advanced_Customized_Mode = 2131230851;
	public static final int Sleep_Mode = 2131230850;
	public static final int Super_Power_Saving_Mode_Data = 2131230852;
	public static final int Sleep_Mode_Data = 2131230853;
	public static final int Advanced_Customized_Mode_Data = 2131230854;
	public static final int Wifi = 2131230855;
	public static final int Brightness = 2131230856;
	public static final int Screen_Brightness = 2131230857;
	public static final int Phone_And_SMS = 2131230858;
	public static final int Mobile_Network = 2131230859;
	public static final int Music = 2131230860;
	public static final int Stand_By_Time = 2131230861;
	public static final int Estimate_Time = 2131230862;
	public static final int Bluetooth = 2131230863;
	public static final int GPS = 2131230864;
	public static final int Mute = 2131230865;
	public static final int Vibration = 2131230866;
	public static final int Video = 2131230867;
	public static final int Flight_Mode = 2131230868;
	public static final int Synchronization = 2131230869;
	public static final int General_Settings = 2131230870;
	public static final int General_Settings_Data = 2131230871;
	public static final int Network_Settings = 2131230872;
	public static final int Network = 2131230873;
	public static final int Screen_Control_Settings = 2131230874;
	public static final int Fast_Charge = 2131230875;
	public static final int Continuous_Charge = 2131230876;
	public static final int Trickle_Charge = 2131230877;
	public static final int Other_Settings = 2131230878;
	public static final int your_battery_status = 2131230879;
	public static final int battery_status = 2131230880;
	public static final int pref_key_notification = 2131230881;
	public static final int About_US = 2131230882;
	public static final int Info = 2131230883;
	public static final int No_Internet_Connection = 2131230884;
	/**
	 * The same kind of swap: Cancel holds 2131230887 and Send holds 2131230886.
	 */
	public static final int Cancel = 2131230887;
	public static final int Send = 2131230886;
	public static final int Rate_This_App = 2131230888;
	public static final int MoreApps = 2131230889;
	public static final int About_US_link = 2131230890;
	public static final int ContactUS = 2131230891;
	public static final int Contact_from = 2131230892;
	public static final int Share_App = 2131230893;
	/**
	 * Also swapped: Share_Application takes 2131230895 and Share_Andoird takes 2131230894.
	 */
	public static final int Share_Application = 2131230895;
	public static final int Share_Andoird = 2131230894;
	public static final int Share_App_subject = 2131230896;
	public static final int Share_App_Body_top = 2131230897;
	public static final int Share_App_Body_middle = 2131230898;
	public static final int Share_App_Body_bottom = 2131230899;
	public static final int BTN_REGISTER = 2131230900;
	public static final int LICENSE_KEY = 2131230901;
	public static final int LICENSE_KEY_INVALID = 2131230902;
	public static final int IDC_TRIAL_1 = 2131230903;
	public static final int IDC_TRIAL_3 = 2131230904;
	public static final int IDC_TRIAL_4 = 2131230905;
	public static final int IDC_TRIAL_5 = 2131230906;
	public static final int MENU_HELP_ORDER = 2131230907;
	public static final int supportEmail = 2131230908;
	public static final int unknown = 2131230909;
	public static final int status_good = 2131230910;
	public static final int status_overheat = 2131230911;
	public static final int status_dead = 2131230912;
	public static final int status_overmovltage = 2131230913;
	public static final int status_unspecifiedfailture = 2131230914;
	public static final int status_cold = 2131230915;
	public static final int charge_charging = 2131230916;
	public static final int charge_discarging = 2131230917;
	public static final int charge_notcharging = 2131230918;
	public static final int charge_full = 2131230919;
	public static final int plugged_ac = 2131230920;
	public static final int plugged_usb = 2131230921;
	public static final int plugged_wireless = 2131230922;
	public static final int boostnow = 2131230923;
	public static final int BoostingDone = 2131230924;
	public static final int boostMessage = 2131230925;
	public static final int AutoStart = 2131230926;
	public static final int BoostEveryHour = 2131230927;
	public static final int Kb = 2131230928;
	public static final int Show_System = 2131230930;
	/**
	 * This group is declared out of order: released, Retrieving_data and Please_wait count down
	 * from 2131230779 to 2131230777. As a whole, the group fills 2131230773 to 2131230812, ending
	 * just below ON.
	 */
	public static final int released = 2131230779;
	public static final int Retrieving_data = 2131230778;
	public static final int Please_wait = 2131230777;
	public static final int Battery_Saver_Widget = 2131230775;
	public static final int Battery_Saver_Switcher_Widget = 2131230776;
	public static final int Sound = 2131230783;
	public static final int Mobile_Data = 2131230773;
	public static final int Sound_on_Charging = 2131230774;
	public static final int Timeout = 2131230782;
	public static final int Data = 2131230781;
	public static final int Cache = 2131230780;
	public static final int Charge = 2131230784;
	public static final int Mode = 2131230785;
	public static final int batttery_Details = 2131230786;
	public static final int Monitor = 2131230787;
	public static final int Task_Killer = 2131230788;
	public static final int USB = 2131230789;
	public static final int Ongoing = 2131230790;
	public static final int Waiting = 2131230791;
	public static final int Finish = 2131230792;
	public static final int Finished = 2131230793;
	public static final int Select_All = 2131230794;
	public static final int Running = 2131230795;
	public static final int Installed = 2131230796;
	public static final int Kill_Selected = 2131230797;
	public static final int Use_Constant = 2131230798;
	public static final int Reduce_charge = 2131230799;
	public static final int Use_Trickle = 2131230800;
	public static final int optimize = 2131230801;
	public static final int optimize_now = 2131230802;
	public static final int Saver_Recommendations = 2131230803;
	public static final int termAll = 2131230804;
	public static final int power_and_memory = 2131230805;
	public static final int power_and_memory_killed = 2131230806;
	public static final int Manual_Power_Options = 2131230807;
	public static final int set_Screen_Brighness = 2131230808;
	public static final int set_Screen_Timeout = 2131230809;
	public static final int Disable_wifi = 2131230810;
	public static final int Disable_bluetooth = 2131230811;
	public static final int set_silent_mode = 2131230812;

	/**
	 * These four common_ values fall inside the range of the later common_ group and fill its
	 * gaps, so the two groups together cover 2131230726 to 2131230753.
	 */
	public static final int common_google_play_services_network_error_text = 2131230744;
	public static final int common_google_play_services_unknown_issue = 2131230747;
	public static final int common_google_play_services_unsupported_text = 2131230749;
	public static final int common_google_play_services_invalid_account_text  = 2131230746;
	
	public static final int menu_settings = 2131230768;
	
	/**
	 * Declared out of order: store_picture_title and store_picture_message take the lowest values,
	 * 2131230720 and 2131230721, then accept and decline follow, then the two create_calendar_
	 * constants.
	 */
	public static final int create_calendar_title = 2131230724;
	public static final int create_calendar_message = 2131230725;
	public static final int store_picture_title = 2131230720;
	public static final int store_picture_message = 2131230721;
	public static final int accept = 2131230722;
	public static final int decline = 2131230723;
	
	/**
	 * These three take 2131230765 to 2131230767, between the ORDER_URL_ group and menu_settings.
	 */
	public static final int app_name_BATTERY = 2131230765;
	public static final int app_name_BOOSTER = 2131230766;
	public static final int app_name_TASK = 2131230767;

	/**
	 * Buy_Pro through Dismiss run from 2131230769 to 2131230772 in declaration order, just above
	 * menu_settings.
	 */
	public static final int Buy_Pro = 2131230769;
	public static final int Buy_Pro_link = 2131230770;
	public static final int title_activity_main = 2131230771;
	public static final int Dismiss = 2131230772;
	/**
	 * Takes 2131230762 to 2131230764, the values just below the app_name_ group.
	 */
	public static final int ORDER_URL_BATTERY = 2131230762;
	public static final int ORDER_URL_TASK = 2131230763;
	public static final int ORDER_URL_BOOSTER = 2131230764;

	public static final int common_google_play_services_notification_ticker = 2131230726;
	public static final int common_google_play_services_notification_needs_installation_title = 2131230727;
	public static final int common_google_play_services_notification_needs_update_title = 2131230728;
	public static final int common_android_wear_notification_needs_update_text = 2131230729;
	public static final int common_google_play_services_needs_enabling_title = 2131230730;
	public static final int common_google_play_services_error_notification_requested_by_msg = 2131230731;
	public static final int common_google_play_services_install_title = 2131230732;
	public static final int common_google_play_services_install_text_phone = 2131230733;
	public static final int common_google_play_services_install_text_tablet = 2131230734;
	public static final int common_google_play_services_install_button = 2131230735;
	public static final int common_google_play_services_enable_title = 2131230736;
	public static final int common_google_play_services_enable_text = 2131230737;
	public static final int common_google_play_services_enable_button = 2131230738;
	public static final int common_google_play_services_update_title = 2131230739;
	public static final int common_android_wear_update_title = 2131230740;
	public static final int common_google_play_services_update_text = 2131230741;
	public static final int common_android_wear_update_text = 2131230742;
	public static final int common_google_play_services_network_error_title = 2131230743;
	public static final int common_google_play_services_invalid_account_title = 2131230745;
	public static final int common_google_play_services_unsupported_title = 2131230748;
	public static final int common_google_play_services_update_button = 2131230750;
	public static final int common_signin_button_text = 2131230751;
	public static final int common_signin_button_text_long = 2131230752;
	public static final int common_open_on_phone = 2131230753;
	/**
	 * Sits between the last common_ value, 2131230753, and the rateme__ group.
	 */
	public static final int wallet_buy_button_place_holder = 2131230754;

	/**
	 * Values run from 2131230755 to 2131230761 in declaration order.
	 */
	public static final int rateme__dialog_first_title = 2131230755;
	public static final int rateme__dialog_first_message = 2131230756;
	public static final int rateme__dialog_first_button_rate = 2131230757;
	public static final int rateme__dialog_first_thanks = 2131230758;
	public static final int rateme__dialog_feedback_message = 2131230759;
	public static final int rateme__email_subject = 2131230760;
	public static final int rateme__icon_content_description = 2131230761;
}
