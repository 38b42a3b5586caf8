package kor.handol.geoutm;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int imageAspectRatioAdjust=0x7f010003;
        public static final int imageAspectRatio=0x7f010004;
        public static final int circleCrop=0x7f010005;
        public static final int buttonSize=0x7f010006;
        public static final int colorScheme=0x7f010007;
        public static final int scopeUris=0x7f010008;
        public static final int appcode=0x7f010009;
        public static final int adtype=0x7f01000a;
        public static final int gender=0x7f01000b;
        public static final int age=0x7f01000c;
        public static final int reloadInterval=0x7f01000d;
        public static final int dynamicReloadInterval=0x7f01000e;
        public static final int gps=0x7f01000f;
        public static final int effect=0x7f010010;
        public static final int allowcall=0x7f010011;
    }
    public static final class array {
        public static final int earth_array=0x7f050000;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark_default=0x7f060000;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f060001;
        public static final int common_google_signin_btn_text_dark_focused=0x7f060002;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f060003;
        public static final int common_google_signin_btn_text_light_default=0x7f060004;
        public static final int common_google_signin_btn_text_light_disabled=0x7f060005;
        public static final int common_google_signin_btn_text_light_focused=0x7f060006;
        public static final int common_google_signin_btn_text_light_pressed=0x7f060007;
        public static final int common_google_signin_btn_text_dark=0x7f060008;
        public static final int common_google_signin_btn_text_light=0x7f060009;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone=0x7f020000;
        public static final int common_google_signin_btn_icon_dark=0x7f020001;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f020002;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f020003;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f020004;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f020005;
        public static final int common_google_signin_btn_icon_light=0x7f020006;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f020007;
        public static final int common_google_signin_btn_icon_light_focused=0x7f020008;
        public static final int common_google_signin_btn_icon_light_normal=0x7f020009;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f02000a;
        public static final int common_google_signin_btn_text_dark=0x7f02000b;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f02000c;
        public static final int common_google_signin_btn_text_dark_focused=0x7f02000d;
        public static final int common_google_signin_btn_text_dark_normal=0x7f02000e;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f02000f;
        public static final int common_google_signin_btn_text_light=0x7f020010;
        public static final int common_google_signin_btn_text_light_disabled=0x7f020011;
        public static final int common_google_signin_btn_text_light_focused=0x7f020012;
        public static final int common_google_signin_btn_text_light_normal=0x7f020013;
        public static final int common_google_signin_btn_text_light_pressed=0x7f020014;
        public static final int common_ic_googleplayservices=0x7f020015;
        public static final int ic_earth=0x7f020016;
        public static final int ic_earth1=0x7f020017;
        public static final int ic_geoutm=0x7f020018;
        public static final int ic_launcher=0x7f020019;
    }
    public static final class id {
        public static final int UTM2geo=0x7f09002a;
        public static final int zone=0x7f09002e;
        public static final int deg2UTM=0x7f090028;
        public static final int dms2UTM=0x7f090029;
        public static final int MGRS=0x7f09002b;
        public static final int editMgrs=0x7f09002c;
        public static final int buttonMGRS=0x7f09002d;
        public static final int geoUTMViewOK=0x7f090026;
        public static final int mainLayout=0x7f090027;
        public static final int utm_zone=0x7f090022;
        public static final int xutm=0x7f090023;
        public static final int yutm=0x7f090024;
        public static final int viewmgrs=0x7f090025;
        public static final int deg_latitude=0x7f09001e;
        public static final int deg_longitude=0x7f09001f;
        public static final int dms_latitude=0x7f090020;
        public static final int dms_longitude=0x7f090021;
        public static final int earth=0x7f09001d;
        public static final int dms_ok=0x7f09001c;
        public static final int deg_ok=0x7f09000b;
        public static final int adView=0x7f09000c;
        public static final int dms_title=0x7f09000d;
        public static final int dms_lat=0x7f09000e;
        public static final int dms_lat_deg=0x7f09000f;
        public static final int dms_lat_deg_d=0x7f090010;
        public static final int dms_lat_min=0x7f090011;
        public static final int dms_lat_min_m=0x7f090012;
        public static final int dms_lat_sec=0x7f090013;
        public static final int dms_lat_sec_s=0x7f090014;
        public static final int dms_lon=0x7f090015;
        public static final int dms_lon_deg=0x7f090016;
        public static final int dms_lon_deg_d=0x7f090017;
        public static final int dms_lon_min=0x7f090018;
        public static final int dms_lon_min_m=0x7f090019;
        public static final int dms_lon_sec=0x7f09001a;
        public static final int dms_lon_sec_s=0x7f09001b;
        public static final int deg_lat=0x7f090009;
        public static final int deg_long=0x7f09000a;
        public static final int adjust_height=0x7f090000;
        public static final int adjust_width=0x7f090001;
        public static final int none=0x7f090002;
        public static final int icon_only=0x7f090003;
        public static final int standard=0x7f090004;
        public static final int wide=0x7f090005;
        public static final int auto=0x7f090006;
        public static final int light=0x7f090008;
        public static final int dark=0x7f090007;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int geoutm=0x7f030002;
        public static final int deg2utm=0x7f030000;
        public static final int dms2utm=0x7f030001;
        public static final int utm2geo=0x7f030005;
        public static final int mgrs=0x7f030004;
        public static final int main=0x7f030003;
    }
    public static final class string {
        public static final int common_google_play_services_enable_button=0x7f040000;
        public static final int common_google_play_services_enable_text=0x7f040001;
        public static final int common_google_play_services_enable_title=0x7f040002;
        public static final int common_google_play_services_install_button=0x7f040003;
        public static final int common_google_play_services_install_text_phone=0x7f040004;
        public static final int common_google_play_services_install_text_tablet=0x7f040005;
        public static final int common_google_play_services_install_title=0x7f040006;
        public static final int common_google_play_services_notification_ticker=0x7f040007;
        public static final int common_google_play_services_unknown_issue=0x7f040008;
        public static final int common_google_play_services_unsupported_text=0x7f040009;
        public static final int common_google_play_services_unsupported_title=0x7f04000a;
        public static final int common_google_play_services_update_button=0x7f04000b;
        public static final int common_google_play_services_update_text=0x7f04000c;
        public static final int common_google_play_services_update_title=0x7f04000d;
        public static final int common_google_play_services_updating_text=0x7f04000e;
        public static final int common_google_play_services_updating_title=0x7f04000f;
        public static final int common_google_play_services_wear_update_text=0x7f040010;
        public static final int common_open_on_phone=0x7f040011;
        public static final int common_signin_button_text=0x7f040012;
        public static final int common_signin_button_text_long=0x7f040013;
        public static final int deg_lat_range=0x7f04001a;
        public static final int sec=0x7f040027;
        public static final int min=0x7f040024;
        public static final int latitude=0x7f040022;
        public static final int deg_lon_range=0x7f04001b;
        public static final int dms2UTM=0x7f04001c;
        public static final int zone=0x7f04002d;
        public static final int banner_ad_unit_id=0x7f040017;
        public static final int UTM2geo=0x7f040015;
        public static final int MGRS=0x7f040014;
        public static final int app_name=0x7f040016;
        public static final int geodms=0x7f040020;
        public static final int zone_range=0x7f04002e;
        public static final int deg=0x7f040018;
        public static final int title=0x7f040029;
        public static final int ok=0x7f040026;
        public static final int min_range=0x7f040025;
        public static final int geodeg=0x7f04001f;
        public static final int earth_sel=0x7f04001e;
        public static final int yutm=0x7f04002c;
        public static final int deg2UTM=0x7f040019;
        public static final int longitude=0x7f040023;
        public static final int hello=0x7f040021;
        public static final int earth_model=0x7f04001d;
        public static final int xutm=0x7f04002b;
        public static final int utm=0x7f04002a;
        public static final int decline=0x7f040036;
        public static final int sec_range=0x7f040028;
        public static final int store_picture_message=0x7f04003e;
        public static final int create_calendar_title=0x7f040031;
        public static final int debug_menu_title=0x7f040034;
        public static final int debug_menu_creative_preview=0x7f040033;
        public static final int debug_menu_ad_information=0x7f040032;
        public static final int debug_menu_troubleshooting=0x7f040035;
        public static final int accept=0x7f04002f;
        public static final int store_picture_title=0x7f04003f;
        public static final int create_calendar_message=0x7f040030;
        public static final int default_web_client_id=0x7f040037;
        public static final int firebase_database_url=0x7f040038;
        public static final int gcm_defaultSenderId=0x7f040039;
        public static final int google_api_key=0x7f04003a;
        public static final int google_app_id=0x7f04003b;
        public static final int google_crash_reporting_api_key=0x7f04003c;
        public static final int google_storage_bucket=0x7f04003d;
    }
    public static final class style {
        public static final int Theme_IAPTheme=0x7f080000;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] LoadingImageView={
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        public static final int[] SignInButton={
            0x7f010006, 0x7f010007, 0x7f010008
        };
        public static final int SignInButton_buttonSize=0;
        public static final int SignInButton_colorScheme=1;
        public static final int SignInButton_scopeUris=2;
        public static final int[] com_cauly_android_ad_AdView={
            0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011
        };
        public static final int com_cauly_android_ad_AdView_adtype=1;
        public static final int com_cauly_android_ad_AdView_age=3;
        public static final int com_cauly_android_ad_AdView_allowcall=8;
        public static final int com_cauly_android_ad_AdView_appcode=0;
        public static final int com_cauly_android_ad_AdView_dynamicReloadInterval=5;
        public static final int com_cauly_android_ad_AdView_effect=7;
        public static final int com_cauly_android_ad_AdView_gender=2;
        public static final int com_cauly_android_ad_AdView_gps=6;
        public static final int com_cauly_android_ad_AdView_reloadInterval=4;
    }
}
