package com.dortefen.wbtown.common;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

/**
 * Holder for resource ids as plain int constants, grouped by resource kind into nested classes.
 * Every field is static final with a literal initializer, so it is a compile-time constant. Java
 * inlines such constants into each class that reads them, and they can serve as switch case
 * labels. If a value here changes, every class that uses it must be recompiled, or it keeps the
 * old number. No two constants in this file share a value across all four nested classes, so an
 * int alone picks out one entry here.
 */
public final class ResourceIds {


    public static final class StringIds {
        @StringRes
        public static final int update_dialog_setup = 3969;
        @StringRes
        public static final int update_dialog_title = 3970;
        @StringRes
        public static final int update_dialog_update = 3971;
        @StringRes
        public static final int update_dialog_update_js = 3972;
        @StringRes
        public static final int update_dialog_version_propmt = 3973;
        @StringRes
        public static final int update_dialog_wifi_propmt = 3974;
        @StringRes
        public static final int update_notification_text_in = 3975;
        @StringRes
        public static final int update_notification_text_up = 3976;
        @StringRes
        public static final int update_toast_loadding_wait = 3977;
        @StringRes
        public static final int update_toast_update_fail = 3978;
        @StringRes
        public static final int useable_balance = 3979;
        @StringRes
        public static final int verification_tip = 3980;
        @StringRes
        public static final int verified_img_unable = 3981;
        @StringRes
        public static final int verrify_tip = 3982;
        @StringRes
        public static final int version_code_str = 3983;
        @StringRes
        public static final int wait_to_pay = 3984;
        @StringRes
        public static final int warning_info = 3985;
        @StringRes
        public static final int ways_to_pay = 3986;
        @StringRes
        public static final int wb_email_fail = 3987;
        @StringRes
        public static final int weather_shortcut_title = 3988;
        @StringRes
        public static final int weather_source = 3989;
        @StringRes
        public static final int weixin_pay = 3990;
        @StringRes
        public static final int weixin_pay_explain = 3991;
        @StringRes
        public static final int wx_uninstall_remind = 3992;
        @StringRes
        public static final int wx_version_low = 3993;
        @StringRes
        public static final int zhifubao_app = 3994;
        @StringRes
        public static final int zhifubao_app_explain = 3995;
        @StringRes
        public static final int zhifubao_web = 3996;
        @StringRes
        public static final int zhifubao_web_explain = 3997;
        /**
         * Last string id. 3998 is the top of this block. No other class in this file uses values
         * in 3969..3998.
         */
        @StringRes
        public static final int zxing_view_finder_text = 3998;
    }

    public static final class LayoutIds {
        @LayoutRes
        public static final int abc_action_bar_title_item = 3110;
        @LayoutRes
        public static final int abc_action_bar_up_container = 3111;
        /**
         * 3112 is skipped here. It is declared at the end of this class as layout_3112.
         */
        @LayoutRes
        public static final int abc_action_menu_item_layout = 3113;
        @LayoutRes
        public static final int abc_action_menu_layout = 3114;
        @LayoutRes
        public static final int abc_action_mode_bar = 3115;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 3116;
        @LayoutRes
        public static final int abc_activity_chooser_view = 3117;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 3118;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 3119;
        @LayoutRes
        public static final int abc_alert_dialog_material = 3120;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 3121;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 3122;
        @LayoutRes
        public static final int abc_dialog_title_material = 3123;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 3124;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 3125;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 3126;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 3127;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 3128;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 3129;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 3130;
        @LayoutRes
        public static final int abc_screen_content_include = 3131;
        @LayoutRes
        public static final int abc_screen_simple = 3132;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 3133;
        @LayoutRes
        public static final int abc_screen_toolbar = 3134;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 3135;
        @LayoutRes
        public static final int abc_search_view = 3136;
        @LayoutRes
        public static final int abc_select_dialog_material = 3137;
        @LayoutRes
        public static final int abc_tooltip = 3138;
        @LayoutRes
        public static final int activity_auth_provider = 3139;
        @LayoutRes
        public static final int activity_check_provider_config = 3140;
        @LayoutRes
        public static final int activity_common_web = 3141;
        @LayoutRes
        public static final int activity_receiver_auth_login = 3142;
        @LayoutRes
        public static final int activity_verify_code = 3143;
        @LayoutRes
        public static final int btown_title = 3144;
        @LayoutRes
        public static final int custom_dialog = 3145;
        @LayoutRes
        public static final int design_bottom_navigation_item = 3146;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 3147;
        @LayoutRes
        public static final int design_layout_snackbar = 3148;
        @LayoutRes
        public static final int design_layout_snackbar_include = 3149;
        @LayoutRes
        public static final int design_layout_tab_icon = 3150;
        @LayoutRes
        public static final int design_layout_tab_text = 3151;
        @LayoutRes
        public static final int design_menu_item_action_area = 3152;
        @LayoutRes
        public static final int design_navigation_item = 3153;
        @LayoutRes
        public static final int design_navigation_item_header = 3154;
        @LayoutRes
        public static final int design_navigation_item_separator = 3155;
        @LayoutRes
        public static final int design_navigation_item_subheader = 3156;
        @LayoutRes
        public static final int design_navigation_menu = 3157;
        @LayoutRes
        public static final int design_navigation_menu_item = 3158;
        @LayoutRes
        public static final int design_text_input_password_icon = 3159;
        @LayoutRes
        public static final int dialog_wheel_date_picker = 3160;
        @LayoutRes
        public static final int loginsdk_account_auth_login_view = 3161;
        @LayoutRes
        public static final int loginsdk_account_bind_tencent_dialog = 3162;
        @LayoutRes
        public static final int loginsdk_account_bindregister_view = 3163;
        @LayoutRes
        public static final int loginsdk_account_dangerlogin_webview = 3164;
        @LayoutRes
        public static final int loginsdk_account_finlogin_view = 3165;
        @LayoutRes
        public static final int loginsdk_account_fragment_group = 3166;
        @LayoutRes
        public static final int loginsdk_account_gateway_login = 3167;
        @LayoutRes
        public static final int loginsdk_account_gateway_login_view = 3168;
        @LayoutRes
        public static final int loginsdk_account_login_bind = 3169;
        @LayoutRes
        public static final int loginsdk_account_login_bind_state = 3170;
        @LayoutRes
        public static final int loginsdk_account_login_bind_type = 3171;
        @LayoutRes
        public static final int loginsdk_account_login_oauth_nickname = 3172;
        @LayoutRes
        public static final int loginsdk_account_login_passport_safeguard = 3173;
        @LayoutRes
        public static final int loginsdk_account_login_resetpwd_safeguard = 3174;
        @LayoutRes
        public static final int loginsdk_account_login_telverify_safeguard = 3175;
        @LayoutRes
        public static final int loginsdk_account_login_third = 3176;
        @LayoutRes
        public static final int loginsdk_account_login_view = 3177;
        @LayoutRes
        public static final int loginsdk_account_login_weberror = 3178;
        @LayoutRes
        public static final int loginsdk_account_newlogin_userlist = 3179;
        @LayoutRes
        public static final int loginsdk_account_newlogin_view = 3180;
        @LayoutRes
        public static final int loginsdk_account_protocal_view = 3181;
        @LayoutRes
        public static final int loginsdk_account_ressure_password_view = 3182;
        @LayoutRes
        public static final int loginsdk_account_retrieve_password = 3183;
        @LayoutRes
        public static final int loginsdk_account_retrieve_password_view = 3184;
        @LayoutRes
        public static final int loginsdk_account_userlist = 3185;
        @LayoutRes
        public static final int loginsdk_account_userlist_item = 3186;
        @LayoutRes
        public static final int loginsdk_account_usernew_login = 3187;
        @LayoutRes
        public static final int loginsdk_account_verify_code_view = 3188;
        @LayoutRes
        public static final int loginsdk_account_weixin_login_view = 3189;
        @LayoutRes
        public static final int loginsdk_activity_crop_image = 3190;
        @LayoutRes
        public static final int loginsdk_activity_reset_nick_name = 3191;
        @LayoutRes
        public static final int loginsdk_auth_login_bind_account_list_dialog = 3192;
        @LayoutRes
        public static final int loginsdk_auth_login_bind_account_list_item = 3193;
        @LayoutRes
        public static final int loginsdk_authentication_dialog = 3194;
        @LayoutRes
        public static final int loginsdk_default_login_logo_layout = 3195;
        @LayoutRes
        public static final int loginsdk_dialog_userinfo_birth = 3196;
        @LayoutRes
        public static final int loginsdk_fingerverify_dialog = 3197;
        @LayoutRes
        public static final int loginsdk_forget_password_view = 3198;
        @LayoutRes
        public static final int loginsdk_fragment_crop_image = 3199;
        @LayoutRes
        public static final int loginsdk_fragment_nickname_reset = 3200;
        @LayoutRes
        public static final int loginsdk_native_loading_view = 3201;
        @LayoutRes
        public static final int loginsdk_phone_dynamic_finlogin_view = 3202;
        @LayoutRes
        public static final int loginsdk_phone_dynamic_login_layout = 3203;
        @LayoutRes
        public static final int loginsdk_phone_dynamic_login_view = 3204;
        @LayoutRes
        public static final int loginsdk_phone_register_layout = 3205;
        @LayoutRes
        public static final int loginsdk_phone_retrieve_pwd_view = 3206;
        @LayoutRes
        public static final int loginsdk_phonebind_layout = 3207;
        @LayoutRes
        public static final int loginsdk_public_requestloading_web = 3208;
        @LayoutRes
        public static final int loginsdk_public_title = 3209;
        @LayoutRes
        public static final int loginsdk_publish_select_main_view = 3210;
        @LayoutRes
        public static final int loginsdk_quick_financeregister = 3211;
        @LayoutRes
        public static final int loginsdk_quick_register = 3212;
        @LayoutRes
        public static final int loginsdk_request_dialog = 3213;
        @LayoutRes
        public static final int loginsdk_request_dialog_listview = 3214;
        @LayoutRes
        public static final int loginsdk_request_dialog_no_title = 3215;
        @LayoutRes
        public static final int loginsdk_request_dialog_progress = 3216;
        @LayoutRes
        public static final int loginsdk_reset_password_view = 3217;
        @LayoutRes
        public static final int loginsdk_third_bind_register = 3218;
        @LayoutRes
        public static final int loginsdk_wechat_register_guide = 3219;
        @LayoutRes
        public static final int loginsdk_wuba_bind_layout = 3220;
        @LayoutRes
        public static final int mtrl_layout_snackbar = 3221;
        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 3222;
        @LayoutRes
        public static final int n_share_item = 3223;
        @LayoutRes
        public static final int n_view_share_popup = 3224;
        @LayoutRes
        public static final int native_loading_view = 3225;
        @LayoutRes
        public static final int notification_action = 3226;
        @LayoutRes
        public static final int notification_action_tombstone = 3227;
        /**
         * The value jumps from 3227 to 3234. The six ids between them are declared further down as
         * layout_3228 through layout_3233, not here.
         */
        @LayoutRes
        public static final int notification_template_custom_big = 3234;
        @LayoutRes
        public static final int notification_template_icon_group = 3235;
        /**
         * The value jumps from 3235 to 3239. 3236..3238 are declared further down as layout_3236
         * through layout_3238.
         */
        @LayoutRes
        public static final int notification_template_part_chronometer = 3239;
        @LayoutRes
        public static final int notification_template_part_time = 3240;
        @LayoutRes
        public static final int pay58sdk_agents_pay_dialog = 3241;
        @LayoutRes
        public static final int pay58sdk_common_dialog = 3242;
        @LayoutRes
        public static final int pay58sdk_contract_layout = 3243;
        @LayoutRes
        public static final int pay58sdk_error_message_layout = 3244;
        @LayoutRes
        public static final int pay58sdk_fail_layout = 3245;
        @LayoutRes
        public static final int pay58sdk_fail_view = 3246;
        @LayoutRes
        public static final int pay58sdk_key_layout = 3247;
        @LayoutRes
        public static final int pay58sdk_loading_dialog = 3248;
        @LayoutRes
        public static final int pay58sdk_net_error_dialog = 3249;
        @LayoutRes
        public static final int pay58sdk_order_detail_dialog = 3250;
        @LayoutRes
        public static final int pay58sdk_order_detail_dialog_item = 3251;
        @LayoutRes
        public static final int pay58sdk_payment_layout = 3252;
        @LayoutRes
        public static final int pay58sdk_payment_tuiguang_bi_item = 3253;
        @LayoutRes
        public static final int pay58sdk_payment_way_alipay_item = 3254;
        @LayoutRes
        public static final int pay58sdk_payment_way_cash_item = 3255;
        @LayoutRes
        public static final int pay58sdk_payment_way_layout = 3256;
        @LayoutRes
        public static final int pay58sdk_payment_way_wechat_item = 3257;
        @LayoutRes
        public static final int pay58sdk_rec_gift_dialog = 3258;
        @LayoutRes
        public static final int pay58sdk_rec_limit_dialog = 3259;
        @LayoutRes
        public static final int pay58sdk_recharge_layout = 3260;
        @LayoutRes
        public static final int pay58sdk_recharge_preferential_dialog = 3261;
        @LayoutRes
        public static final int pay58sdk_refresh_view = 3262;
        @LayoutRes
        public static final int pay58sdk_request_fail_dialog = 3263;
        @LayoutRes
        public static final int pay58sdk_success_layout = 3264;
        @LayoutRes
        public static final int select_dialog_item_material = 3265;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 3266;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 3267;
        @LayoutRes
        public static final int slide_captcha = 3268;
        @LayoutRes
        public static final int slide_code = 3269;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 3270;
        @LayoutRes
        public static final int task_center_coin_flow = 3271;
        @LayoutRes
        public static final int touch_captcha = 3272;
        @LayoutRes
        public static final int touch_path = 3273;
        @LayoutRes
        public static final int town_actionfloat_view = 3274;
        @LayoutRes
        public static final int view_share_popup = 3275;
        @LayoutRes
        public static final int view_wbtown_loading_view = 3276;
        @LayoutRes
        public static final int view_wuba_dialog_content = 3277;
        @LayoutRes
        public static final int view_wuba_dialog_double_bottom = 3278;
        /**
         * Highest layout id and the end of the unbroken run that starts at 3091 in DimenIds2.
         * Appending 3280 stays clear of every other class in this file. The nearest higher value
         * in use is 3969, in StringIds.
         */
        @LayoutRes
        public static final int view_wuba_dialog_single_bottom = 3279;
        // Fields from 'layout' folder
        @LayoutRes
        public static final int layout_3112 = 3112;
        /**
         * These numbered layout fields fill the holes left in the named sequence above. 3112 sits
         * between abc_action_bar_up_container (3111) and abc_action_menu_item_layout (3113).
         * 3228..3233 sit between notification_action_tombstone (3227) and
         * notification_template_custom_big (3234). 3236..3238 sit between
         * notification_template_icon_group (3235) and notification_template_part_chronometer
         * (3239). Each field name only repeats its own value, so renaming one leaves the number,
         * and every inlined use, unchanged.
         */
        @LayoutRes
        public static final int layout_3228 = 3228;
        @LayoutRes
        public static final int layout_3229 = 3229;
        @LayoutRes
        public static final int layout_3230 = 3230;
        @LayoutRes
        public static final int layout_3231 = 3231;
        @LayoutRes
        public static final int layout_3232 = 3232;
        @LayoutRes
        public static final int layout_3233 = 3233;
        @LayoutRes
        public static final int layout_3236 = 3236;
        @LayoutRes
        public static final int layout_3237 = 3237;
        @LayoutRes
        public static final int layout_3238 = 3238;
    }

    public static final class ViewIds {
        /**
         * The lowest value in this file, 2375. No other class reaches down into the ViewIds range.
         */
        @IdRes
        public static final int FixedBehind = 2375;
        @IdRes
        public static final int FixedFront = 2376;
        @IdRes
        public static final int RequestError = 2377;
        @IdRes
        public static final int RequestLoadingErrorText = 2378;
        @IdRes
        public static final int RequestLoadingLayout = 2379;
        @IdRes
        public static final int RequestLoadingRetryText = 2380;
        @IdRes
        public static final int Scale = 2381;
        @IdRes
        public static final int TransitionDialogBackground = 2382;
        @IdRes
        public static final int Translate = 2383;
        @IdRes
        public static final int abroad_view_holder = 2384;
        @IdRes
        public static final int accessibility_action_clickable_span = 2385;
        /**
         * The accessibility_custom_action entries run from suffix 0 to 31, 32 ids in all, and
         * occupy 2386..2417 without gaps: 2417 - 2386 + 1 = 32.
         */
        @IdRes
        public static final int accessibility_custom_action_0 = 2386;
        @IdRes
        public static final int accessibility_custom_action_1 = 2387;
        @IdRes
        public static final int accessibility_custom_action_10 = 2388;
        @IdRes
        public static final int accessibility_custom_action_11 = 2389;
        @IdRes
        public static final int accessibility_custom_action_12 = 2390;
        @IdRes
        public static final int accessibility_custom_action_13 = 2391;
        @IdRes
        public static final int accessibility_custom_action_14 = 2392;
        @IdRes
        public static final int accessibility_custom_action_15 = 2393;
        @IdRes
        public static final int accessibility_custom_action_16 = 2394;
        @IdRes
        public static final int accessibility_custom_action_17 = 2395;
        @IdRes
        public static final int accessibility_custom_action_18 = 2396;
        @IdRes
        public static final int accessibility_custom_action_19 = 2397;
        /**
         * Names here sort as text, not as numbers, and values rise in that order. So
         * accessibility_custom_action_2 (2398) comes after _19 (2397), and _10 (2388) comes right
         * after _1 (2387). Inserting a new suffix in numeric order would break the ascending run.
         */
        @IdRes
        public static final int accessibility_custom_action_2 = 2398;
        @IdRes
        public static final int accessibility_custom_action_20 = 2399;
        @IdRes
        public static final int accessibility_custom_action_21 = 2400;
        @IdRes
        public static final int accessibility_custom_action_22 = 2401;
        @IdRes
        public static final int accessibility_custom_action_23 = 2402;
        @IdRes
        public static final int accessibility_custom_action_24 = 2403;
        @IdRes
        public static final int accessibility_custom_action_25 = 2404;
        @IdRes
        public static final int accessibility_custom_action_26 = 2405;
        @IdRes
        public static final int accessibility_custom_action_27 = 2406;
        @IdRes
        public static final int accessibility_custom_action_28 = 2407;
        @IdRes
        public static final int accessibility_custom_action_29 = 2408;
        @IdRes
        public static final int accessibility_custom_action_3 = 2409;
        @IdRes
        public static final int accessibility_custom_action_30 = 2410;
        @IdRes
        public static final int accessibility_custom_action_31 = 2411;
        @IdRes
        public static final int accessibility_custom_action_4 = 2412;
        @IdRes
        public static final int accessibility_custom_action_5 = 2413;
        @IdRes
        public static final int accessibility_custom_action_6 = 2414;
        @IdRes
        public static final int accessibility_custom_action_7 = 2415;
        @IdRes
        public static final int accessibility_custom_action_8 = 2416;
        @IdRes
        public static final int accessibility_custom_action_9 = 2417;
        @IdRes
        public static final int accountLogin = 2418;
        @IdRes
        public static final int account_appeal = 2419;
        @IdRes
        public static final int account_appeal_container = 2420;
        @IdRes
        public static final int account_login_bind = 2421;
        @IdRes
        public static final int account_login_singlebind = 2422;

        /**
         * The value skips 2423: account_login_singlebind is 2422 and this is 2424. It is the only
         * hole in the ViewIds range 2375..2502. Filling it with a new id would keep the range
         * dense, but only if 2423 is not already used by any other kind in this file. It is not.
         */
        @IdRes
        public static final int action_bar = 2424;
        @IdRes
        public static final int action_bar_activity_content = 2425;
        @IdRes
        public static final int action_bar_container = 2426;
        @IdRes
        public static final int action_bar_root = 2427;
        @IdRes
        public static final int action_bar_spinner = 2428;
        @IdRes
        public static final int action_bar_subtitle = 2429;
        @IdRes
        public static final int action_bar_title = 2430;
        @IdRes
        public static final int action_container = 2431;
        @IdRes
        public static final int action_context_bar = 2432;
        @IdRes
        public static final int action_divider = 2433;
        @IdRes
        public static final int action_image = 2434;
        @IdRes
        public static final int action_menu_divider = 2435;
        @IdRes
        public static final int action_menu_presenter = 2436;
        @IdRes
        public static final int action_mode_bar = 2437;
        @IdRes
        public static final int action_mode_bar_stub = 2438;
        @IdRes
        public static final int action_mode_close_button = 2439;
        @IdRes
        public static final int action_text = 2440;
        @IdRes
        public static final int actions = 2441;
        @IdRes
        public static final int activity_chooser_view_content = 2442;
        @IdRes
        public static final int ad_layout = 2443;
        @IdRes
        public static final int add = 2444;
        @IdRes
        public static final int affirm_dynamic_divider = 2445;
        @IdRes
        public static final int affirm_dynamic_layout = 2446;
        @IdRes
        public static final int affirm_dynamic_phone = 2447;
        @IdRes
        public static final int affirm_password_view = 2448;
        @IdRes
        public static final int affirm_pwd_divider = 2449;
        @IdRes
        public static final int affirm_pwd_layout = 2450;
        @IdRes
        public static final int affirm_pwd_phone = 2451;
        @IdRes
        public static final int affirm_retrieve_phone = 2452;
        @IdRes
        public static final int alertTitle = 2453;
        @IdRes
        public static final int always = 2454;
        @IdRes
        public static final int app_icon = 2455;
        @IdRes
        public static final int async = 2456;
        @IdRes
        public static final int auth_info_desc = 2457;
        @IdRes
        public static final int auth_info_layout = 2458;
        @IdRes
        public static final int auth_login_bind_accout_item_text = 2459;
        @IdRes
        public static final int auth_login_bind_accout_listview = 2460;
        @IdRes
        public static final int auth_login_button = 2461;
        @IdRes
        public static final int auth_login_request_loading = 2462;
        @IdRes
        public static final int auth_login_title_layout = 2463;
        @IdRes
        public static final int auth_phone_edit = 2464;
        @IdRes
        public static final int auth_provider_title = 2465;
        @IdRes
        public static final int auth_pwd_edit = 2466;
        @IdRes
        public static final int auth_user_password_layout = 2467;
        @IdRes
        public static final int auto = 2468;
        @IdRes
        public static final int beginning = 2469;
        @IdRes
        public static final int bind_account_finsh = 2470;
        @IdRes
        public static final int bind_account_text = 2471;
        @IdRes
        public static final int bind_register_get_affirm_button = 2472;
        @IdRes
        public static final int bind_register_phone_view = 2473;
        @IdRes
        public static final int bind_register_pwd_remind = 2474;
        @IdRes
        public static final int bind_register_pwd_view = 2475;
        @IdRes
        public static final int bind_register_verify_view = 2476;
        @IdRes
        public static final int bind_tencent_bg = 2477;
        @IdRes
        public static final int bind_tencent_cancel_btn = 2478;
        @IdRes
        public static final int bind_tencent_ok_btn = 2479;
        @IdRes
        public static final int bind_username = 2480;
        @IdRes
        public static final int bindregister_title_layout = 2481;
        @IdRes
        public static final int bindstate_listview = 2482;
        @IdRes
        public static final int blocking = 2483;
        @IdRes
        public static final int bottom = 2484;
        @IdRes
        public static final int btn_bind = 2485;
        @IdRes
        public static final int btn_cancel = 2486;
        @IdRes
        public static final int btn_close = 2487;
        @IdRes
        public static final int btn_common_cancel = 2488;
        @IdRes
        public static final int btn_common_enter = 2489;
        @IdRes
        public static final int btn_common_line = 2490;
        @IdRes
        public static final int btn_continue_recharge = 2491;
        @IdRes
        public static final int btn_croper_cancel = 2492;
        @IdRes
        public static final int btn_croper_save = 2493;
        @IdRes
        public static final int btn_enter = 2494;
        @IdRes
        public static final int btn_ok = 2495;
        @IdRes
        public static final int btn_rec_gift_cancel = 2496;
        @IdRes
        public static final int btn_rec_gift_continue = 2497;
        @IdRes
        public static final int btn_refresh = 2498;
        @IdRes
        public static final int btn_register = 2499;
        @IdRes
        public static final int btn_simple_cancel = 2500;
        @IdRes
        public static final int btn_simple_enter = 2501;
        /**
         * Highest view id. The next value, 2503, is not taken by any class in this file, so
         * appending here cannot clash with another entry.
         */
        @IdRes
        public static final int btn_simple_line = 2502;
    }

    public static final class DimenIds2 {

        @IntegerRes
        public static final int abc_config_activityDefaultDur = 3091;
        @IntegerRes
        public static final int abc_config_activityShortDur = 3092;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 3093;
        @IntegerRes
        public static final int bind_state_convertview_tag_type_holder = 3094;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 3095;
        @IntegerRes
        public static final int cancel_button_image_alpha = 3096;
        @IntegerRes
        public static final int config_tooltipAnimTime = 3097;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 3098;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 3099;
        @IntegerRes
        public static final int hide_password_duration = 3100;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 3101;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 3102;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 3103;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 3104;
        @IntegerRes
        public static final int progress_paint_width = 3105;
        @IntegerRes
        public static final int publish_add_image_convertview_tag_position = 3106;
        @IntegerRes
        public static final int publish_add_image_convertview_tag_type = 3107;
        @IntegerRes
        public static final int show_password_duration = 3108;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 3109;
    }

}
