package com.dortefen.wbtown.common;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Holds resource ids as int constants, split by resource type into nested classes. Each field is
 * static final with a literal initializer, so javac copies the value into every class that reads
 * it. Changing a number here reaches a caller only once that caller is recompiled as well. The
 * same property lets these fields serve as case labels in a switch.
 */
public final class ResourceIds {

    /**
     * View ids are listed in name order, and each value is one above the line before it. The range
     * runs from 2888 to 3090. That span holds 203 values for 202 fields, because one value in it
     * is skipped. Two fields with the same value could not be told apart by an id lookup, so every
     * value here must stay distinct.
     */
    public static final class ViewIds {

        @IdRes
        public static final int resure_password = 2888;
        @IdRes
        public static final int resure_telverify_vericode = 2889;
        @IdRes
        public static final int retrieve_by_email = 2890;
        @IdRes
        public static final int retrieve_by_phone = 2891;
        @IdRes
        public static final int retrieve_cancel = 2892;
        @IdRes
        public static final int retrieve_email = 2893;
        @IdRes
        public static final int retrieve_layout = 2894;
        @IdRes
        public static final int retrieve_password_button = 2895;
        @IdRes
        public static final int retrieve_password_layout = 2896;
        @IdRes
        public static final int retrieve_phone = 2897;
        @IdRes
        public static final int right = 2898;
        @IdRes
        public static final int rightSpacer = 2899;
        @IdRes
        public static final int right_icon = 2900;
        @IdRes
        public static final int right_side = 2901;
        @IdRes
        public static final int rl_content = 2902;
        @IdRes
        public static final int rl_success = 2903;
        @IdRes
        public static final int rl_word = 2904;
        @IdRes
        public static final int rotate_view = 2905;
        @IdRes
        public static final int rr = 2906;
        @IdRes
        public static final int save_image_matrix = 2907;
        @IdRes
        public static final int save_non_transition_alpha = 2908;
        @IdRes
        public static final int save_scale_type = 2909;
        @IdRes
        public static final int screen = 2910;
        @IdRes
        public static final int scrollIndicatorDown = 2911;
        @IdRes
        public static final int scrollIndicatorUp = 2912;
        @IdRes
        public static final int scrollView = 2913;
        @IdRes
        public static final int scrollable = 2914;
        @IdRes
        public static final int search_badge = 2915;
        @IdRes
        public static final int search_bar = 2916;
        @IdRes
        public static final int search_button = 2917;
        @IdRes
        public static final int search_close_btn = 2918;
        @IdRes
        public static final int search_edit_frame = 2919;
        @IdRes
        public static final int search_go_btn = 2920;
        @IdRes
        public static final int search_mag_icon = 2921;
        @IdRes
        public static final int search_plate = 2922;
        @IdRes
        public static final int search_src_text = 2923;
        @IdRes
        public static final int search_voice_btn = 2924;
        @IdRes
        public static final int security_phone = 2925;
        @IdRes
        public static final int select_dialog_listview = 2926;
        @IdRes
        public static final int selected = 2927;
        @IdRes
        public static final int separator_one = 2928;
        @IdRes
        public static final int separator_three = 2929;
        @IdRes
        public static final int set_new_password = 2930;
        @IdRes
        public static final int share_gridview = 2931;
        @IdRes
        public static final int share_panel_close_icon_btn = 2932;
        @IdRes
        public static final int share_task_name = 2933;
        @IdRes
        public static final int share_to_qq_text = 2934;
        @IdRes
        public static final int share_to_qzone_text = 2935;
        @IdRes
        public static final int share_to_timeLine_text = 2936;
        @IdRes
        public static final int share_to_wxgroup_text = 2937;
        @IdRes
        public static final int shortcut = 2938;
        @IdRes
        public static final int showCustom = 2939;
        @IdRes
        public static final int showHome = 2940;
        @IdRes
        public static final int showTitle = 2941;
        @IdRes
        public static final int sina_login_btn = 2942;
        @IdRes
        public static final int sina_login_icon = 2943;
        @IdRes
        public static final int sina_login_img = 2944;
        @IdRes
        public static final int slide = 2945;
        @IdRes
        public static final int smallLabel = 2946;
        @IdRes
        public static final int snackbar_action = 2947;
        @IdRes
        public static final int snackbar_text = 2948;
        @IdRes
        public static final int spacer = 2949;
        @IdRes
        public static final int specialTip = 2950;
        @IdRes
        public static final int split_action_bar = 2951;
        @IdRes
        public static final int src_atop = 2952;
        @IdRes
        public static final int src_in = 2953;
        @IdRes
        public static final int src_over = 2954;
        /**
         * The one-step sequence breaks here. start is 2955 and the next field, stretch, is 2957,
         * so no field in this class holds 2956. A field inserted in name order must still take a
         * number that no other field here already uses.
         */
        @IdRes
        public static final int start = 2955;
        @IdRes
        public static final int stretch = 2957;
        @IdRes
        public static final int submenuarrow = 2958;
        @IdRes
        public static final int submit_area = 2959;
        @IdRes
        public static final int switch_account = 2960;
        @IdRes
        public static final int switch_phone = 2961;
        @IdRes
        public static final int tabMode = 2962;
        @IdRes
        public static final int tag_accessibility_actions = 2963;
        @IdRes
        public static final int tag_accessibility_clickable_spans = 2964;
        @IdRes
        public static final int tag_accessibility_heading = 2965;
        @IdRes
        public static final int tag_accessibility_pane_title = 2966;
        @IdRes
        public static final int tag_screen_reader_focusable = 2967;
        @IdRes
        public static final int tag_transition_group = 2968;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 2969;
        @IdRes
        public static final int tag_unhandled_key_listeners = 2970;
        @IdRes
        public static final int telverify_divider = 2971;
        @IdRes
        public static final int telverify_get_affirm_button = 2972;
        @IdRes
        public static final int telverify_hasbind_hint = 2973;
        @IdRes
        public static final int telverify_input_telephone = 2974;
        @IdRes
        public static final int telverify_line_one = 2975;
        @IdRes
        public static final int telverify_line_three = 2976;
        @IdRes
        public static final int telverify_line_two = 2977;
        @IdRes
        public static final int telverify_login_button = 2978;
        @IdRes
        public static final int telverify_request_loading = 2979;
        @IdRes
        public static final int telverify_telephone = 2980;
        @IdRes
        public static final int telverify_three = 2981;
        @IdRes
        public static final int telverify_tip_icon = 2982;
        @IdRes
        public static final int telverify_title_layout = 2983;
        @IdRes
        public static final int text = 2984;
        @IdRes
        public static final int text2 = 2985;
        @IdRes
        public static final int textSpacerNoButtons = 2986;
        @IdRes
        public static final int textSpacerNoTitle = 2987;
        @IdRes
        public static final int text_input_password_toggle = 2988;
        @IdRes
        public static final int textinput_counter = 2989;
        @IdRes
        public static final int textinput_error = 2990;
        @IdRes
        public static final int textinput_helper_text = 2991;
        @IdRes
        public static final int third_login_icons_layout = 2992;
        @IdRes
        public static final int time = 2993;
        @IdRes
        public static final int tip = 2994;
        @IdRes
        public static final int title = 2995;
        @IdRes
        public static final int titleDividerNoCustom = 2996;
        @IdRes
        public static final int title_center_layout = 2997;
        @IdRes
        public static final int title_filter_text = 2998;
        @IdRes
        public static final int title_layout = 2999;
        @IdRes
        public static final int title_left_btn = 3000;
        @IdRes
        public static final int title_right_btn = 3001;
        @IdRes
        public static final int title_right_btn_layout = 3002;
        @IdRes
        public static final int title_right_btns_layout = 3003;
        @IdRes
        public static final int title_right_probar = 3004;
        @IdRes
        public static final int title_right_txt_btn = 3005;
        @IdRes
        public static final int title_share_btn = 3006;
        @IdRes
        public static final int title_template = 3007;
        @IdRes
        public static final int toolbar = 3008;
        @IdRes
        public static final int top = 3009;
        @IdRes
        public static final int topPanel = 3010;
        @IdRes
        public static final int touch_outside = 3011;
        @IdRes
        public static final int town_action_clear_btn = 3012;
        @IdRes
        public static final int town_action_close_btn = 3013;
        @IdRes
        public static final int town_action_move_btn = 3014;
        @IdRes
        public static final int town_action_scroll_view = 3015;
        @IdRes
        public static final int town_action_shouqi_btn = 3016;
        @IdRes
        public static final int town_action_text_view = 3017;
        @IdRes
        public static final int transition_current_scene = 3018;
        @IdRes
        public static final int transition_layout_save = 3019;
        @IdRes
        public static final int transition_position = 3020;
        @IdRes
        public static final int transition_scene_layoutid_cache = 3021;
        @IdRes
        public static final int transition_transform = 3022;
        @IdRes
        public static final int tv_agents_name = 3023;
        @IdRes
        public static final int tv_cell_phone = 3024;
        @IdRes
        public static final int tv_center_title = 3025;
        @IdRes
        public static final int tv_common_message = 3026;
        @IdRes
        public static final int tv_contacts = 3027;
        @IdRes
        public static final int tv_dialog_content = 3028;
        @IdRes
        public static final int tv_dialog_title = 3029;
        @IdRes
        public static final int tv_landlines = 3030;
        @IdRes
        public static final int tv_message = 3031;
        @IdRes
        public static final int tv_rec_gift = 3032;
        @IdRes
        public static final int tv_rec_money = 3033;
        @IdRes
        public static final int tv_recharge_amount = 3034;
        @IdRes
        public static final int tv_recharge_gift_amount = 3035;
        @IdRes
        public static final int tv_recharge_preferential_message = 3036;
        @IdRes
        public static final int tv_simple_message = 3037;
        @IdRes
        public static final int txt_error = 3038;
        @IdRes
        public static final int txt_error_info = 3039;
        @IdRes
        public static final int txt_msg = 3040;
        @IdRes
        public static final int txt_success = 3041;
        @IdRes
        public static final int txt_title = 3042;
        @IdRes
        public static final int uniform = 3043;
        @IdRes
        public static final int unlabeled = 3044;
        @IdRes
        public static final int up = 3045;
        @IdRes
        public static final int useLogo = 3046;
        @IdRes
        public static final int user_account = 3047;
        @IdRes
        public static final int user_close = 3048;
        @IdRes
        public static final int user_head = 3049;
        @IdRes
        public static final int user_info_birth_day = 3050;
        @IdRes
        public static final int user_info_birth_month = 3051;
        @IdRes
        public static final int user_info_birth_selected = 3052;
        @IdRes
        public static final int user_info_birth_year = 3053;
        @IdRes
        public static final int user_list = 3054;
        @IdRes
        public static final int user_name = 3055;
        @IdRes
        public static final int user_password_bind = 3056;
        @IdRes
        public static final int user_password_layout = 3057;
        @IdRes
        public static final int user_password_oauth = 3058;
        @IdRes
        public static final int user_phone = 3059;
        @IdRes
        public static final int user_red_point = 3060;
        @IdRes
        public static final int user_right_arrow = 3061;
        @IdRes
        public static final int useraccount_listview = 3062;
        @IdRes
        public static final int username_bind = 3063;
        @IdRes
        public static final int username_divider = 3064;
        @IdRes
        public static final int username_layout = 3065;
        @IdRes
        public static final int username_oauth = 3066;
        @IdRes
        public static final int ver_split_line = 3067;
        @IdRes
        public static final int verified_divider = 3068;
        @IdRes
        public static final int verified_img_unable = 3069;
        @IdRes
        public static final int verifyCodeTip = 3070;
        @IdRes
        public static final int verifyInput = 3071;
        @IdRes
        public static final int verify_pwd_divider = 3072;
        @IdRes
        public static final int verify_tip = 3073;
        @IdRes
        public static final int verifytip_affirm_layout = 3074;
        @IdRes
        public static final int vertical_seperator_line = 3075;
        @IdRes
        public static final int view_holder = 3076;
        @IdRes
        public static final int view_offset_helper = 3077;
        @IdRes
        public static final int visible = 3078;
        @IdRes
        public static final int voiceVerifyLayout = 3079;
        @IdRes
        public static final int voiceVerifyTip = 3080;
        @IdRes
        public static final int weberror_text1 = 3081;
        @IdRes
        public static final int weberror_text2 = 3082;
        @IdRes
        public static final int wheel_date_picker_title_text = 3083;
        @IdRes
        public static final int withText = 3084;
        @IdRes
        public static final int wrap_content = 3085;
        @IdRes
        public static final int wuba_bind_container = 3086;
        @IdRes
        public static final int wx_login_btn = 3087;
        @IdRes
        public static final int wx_login_btn_img = 3088;
        @IdRes
        public static final int wx_login_icon = 3089;
        /**
         * This is the last view id, 3090. Appending after it keeps every existing value unchanged,
         * which matters because callers compiled earlier still carry the old numbers inlined.
         * Inserting a name mid-list and renumbering the fields below it would shift those values.
         */
        @IdRes
        public static final int wx_login_img = 3090;
    }

    public static final class DrawableIds {

        /**
         * The position in the list decides the number. Putting a new name into its sorted place
         * means either renumbering every later field or breaking the one-step order, and
         * renumbering changes values that other classes may already have inlined.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2013;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2014;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2015;
        @DrawableRes
        public static final int abc_btn_check_material = 2016;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2017;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2018;
        @DrawableRes
        public static final int abc_btn_colored_material = 2019;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2020;
        @DrawableRes
        public static final int abc_btn_radio_material = 2021;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2022;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2023;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2024;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2025;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2026;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2027;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2028;
        @DrawableRes
        public static final int abc_control_background_material = 2029;
        @DrawableRes
        public static final int abc_dialog_material_background = 2030;
        @DrawableRes
        public static final int abc_edit_text_material = 2031;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2032;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2033;
        @DrawableRes
        public static final int abc_ic_clear_material = 2034;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2035;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2036;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2037;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2038;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2039;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2040;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2041;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2042;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2043;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2044;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2045;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2046;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2047;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2048;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2049;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2050;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2051;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2052;
        @DrawableRes
        public static final int abc_list_divider_material = 2053;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2054;
        @DrawableRes
        public static final int abc_list_focused_holo = 2055;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2056;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2057;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2058;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2059;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2060;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2061;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2062;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2063;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2064;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2065;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2066;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2067;
        @DrawableRes
        public static final int abc_ratingbar_material = 2068;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2069;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2070;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2071;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2072;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2073;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2074;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2075;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2076;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2077;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2078;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2079;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2080;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2081;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2082;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2083;
        @DrawableRes
        public static final int abc_text_cursor_material = 2084;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2085;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2086;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2087;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2088;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2089;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2090;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2091;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2092;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2093;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2094;
        @DrawableRes
        public static final int abc_textfield_search_material = 2095;
        @DrawableRes
        public static final int abc_vector_test = 2096;
        @DrawableRes
        public static final int action_btn_bg = 2097;
        @DrawableRes
        public static final int app_share_logo = 2098;
        @DrawableRes
        public static final int avd_hide_password = 2099;
        @DrawableRes
        public static final int avd_show_password = 2100;
        @DrawableRes
        public static final int back_icon = 2101;
        @DrawableRes
        public static final int background_slidebutton = 2102;
        @DrawableRes
        public static final int captcha_1 = 2103;
        @DrawableRes
        public static final int captcha_2 = 2104;
        @DrawableRes
        public static final int captcha_3 = 2105;
        @DrawableRes
        public static final int captcha_4 = 2106;
        @DrawableRes
        public static final int captcha_5 = 2107;
        @DrawableRes
        public static final int captcha_check_error = 2108;
        @DrawableRes
        public static final int captcha_error = 2109;
        @DrawableRes
        public static final int captcha_success = 2110;
        @DrawableRes
        public static final int captcha_thumb = 2111;
        @DrawableRes
        public static final int code_dialog_close = 2112;
        @DrawableRes
        public static final int code_dialog_icon = 2113;
        @DrawableRes
        public static final int code_slide_refresh = 2114;
        @DrawableRes
        public static final int code_touch_refresh = 2115;
        @DrawableRes
        public static final int common_loading_bg = 2116;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2117;
        @DrawableRes
        public static final int design_fab_background = 2118;
        @DrawableRes
        public static final int design_ic_visibility = 2119;
        @DrawableRes
        public static final int design_ic_visibility_off = 2120;
        @DrawableRes
        public static final int design_password_eye = 2121;
        @DrawableRes
        public static final int design_snackbar_background = 2122;
        @DrawableRes
        public static final int gray_circle_loading_bg = 2123;
        @DrawableRes
        public static final int gray_circle_loading_icon = 2124;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black = 2125;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 2126;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle = 2127;
        @DrawableRes
        public static final int login_fill_default_avatar = 2128;
        @DrawableRes
        public static final int login_fill_preview_camera = 2129;
        @DrawableRes
        public static final int loginsdk_account_downarrow = 2130;
        @DrawableRes
        public static final int loginsdk_account_gateway = 2131;
        @DrawableRes
        public static final int loginsdk_account_newlogin_ipwd = 2132;
        @DrawableRes
        public static final int loginsdk_account_newlogin_logo = 2133;
        @DrawableRes
        public static final int loginsdk_account_newlogin_qq = 2134;
        @DrawableRes
        public static final int loginsdk_account_newlogin_vpwd = 2135;
        @DrawableRes
        public static final int loginsdk_account_newlogin_wb = 2136;
        @DrawableRes
        public static final int loginsdk_account_newlogin_wx = 2137;
        @DrawableRes
        public static final int loginsdk_account_phone_dynamic = 2138;
        @DrawableRes
        public static final int loginsdk_account_redpoint = 2139;
        @DrawableRes
        public static final int loginsdk_account_rightarrow = 2140;
        @DrawableRes
        public static final int loginsdk_account_uparrow = 2141;
        @DrawableRes
        public static final int loginsdk_account_userlist_close = 2142;
        @DrawableRes
        public static final int loginsdk_account_weberror = 2143;
        @DrawableRes
        public static final int loginsdk_auth_logo_link = 2144;
        @DrawableRes
        public static final int loginsdk_auto_clear_edit_icon = 2145;
        @DrawableRes
        public static final int loginsdk_bind_account = 2146;
        @DrawableRes
        public static final int loginsdk_bind_tencent_bg = 2147;
        @DrawableRes
        public static final int loginsdk_bind_tencent_btn_ok = 2148;
        @DrawableRes
        public static final int loginsdk_bind_tencent_btn_ok_press = 2149;
        @DrawableRes
        public static final int loginsdk_bind_tencent_ok_selector = 2150;
        @DrawableRes
        public static final int loginsdk_bind_tip = 2151;
        @DrawableRes
        public static final int loginsdk_bind_wx = 2152;
        @DrawableRes
        public static final int loginsdk_bindregister_button = 2153;
        @DrawableRes
        public static final int loginsdk_city_switch_pressed = 2154;
        @DrawableRes
        public static final int loginsdk_coin_flow_icon = 2155;
        @DrawableRes
        public static final int loginsdk_del_button_white = 2156;
        @DrawableRes
        public static final int loginsdk_finance_login_pic = 2157;
        @DrawableRes
        public static final int loginsdk_finance_registe_pic = 2158;
        @DrawableRes
        public static final int loginsdk_findpass_hide = 2159;
        @DrawableRes
        public static final int loginsdk_findpass_on = 2160;
        @DrawableRes
        public static final int loginsdk_fingerprint_verify = 2161;
        @DrawableRes
        public static final int loginsdk_home_guess_like_list_bg = 2162;
        @DrawableRes
        public static final int loginsdk_home_selfpalt_left_arrow = 2163;
        @DrawableRes
        public static final int loginsdk_home_selfplat_more_arrow = 2164;
        @DrawableRes
        public static final int loginsdk_login_background = 2165;
        @DrawableRes
        public static final int loginsdk_loginpassword_visiable = 2166;
        @DrawableRes
        public static final int loginsdk_loginuserlist_visiable = 2167;
        @DrawableRes
        public static final int loginsdk_more_main_img = 2168;
        @DrawableRes
        public static final int loginsdk_passport_tip = 2169;
        @DrawableRes
        public static final int loginsdk_password_visiable = 2170;
        @DrawableRes
        public static final int loginsdk_personal_list_selector = 2171;
        @DrawableRes
        public static final int loginsdk_phone_bind_tips = 2172;
        @DrawableRes
        public static final int loginsdk_phone_normal = 2173;
        @DrawableRes
        public static final int loginsdk_phone_press = 2174;
        @DrawableRes
        public static final int loginsdk_profile_female = 2175;
        @DrawableRes
        public static final int loginsdk_profile_male = 2176;
        @DrawableRes
        public static final int loginsdk_publish_bottom_btn_nomal = 2177;
        /**
         * This is the last drawable id, 2178. The next used value in this file is the first view
         * id, 2888, which leaves 709 unused values between the two ranges. Either class can grow
         * into that space until the ranges would meet.
         */
        @DrawableRes
        public static final int loginsdk_publish_bottom_btn_pressed = 2178;

    }

}
