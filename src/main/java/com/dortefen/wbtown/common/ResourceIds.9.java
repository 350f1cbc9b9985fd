package com.dortefen.wbtown.common;

import androidx.annotation.IdRes;

/**
 * Generated resource identifiers; holds the nested ViewIds holder of view
 * identifier constants.
 */
public final class ResourceIds {
  public static final class ViewIds {
    /**
     * Apart from the cx_view entries, values rise by one in declaration order from 2503 here to
     * 2887 at the end. Any new entry placed in the middle would have to renumber everything after
     * it.
     */
    @IdRes public static final int btn_sms_code = 2503;

    @IdRes public static final int btn_wechat_register = 2504;

    @IdRes public static final int btns_layout = 2505;

    @IdRes public static final int buttonPanel = 2506;

    /**
     * The cx_view values do not follow their neighbours. cx_view_f, at 2423, lies below the
     * sequential run starting at 2503, so it cannot collide with any entry in that run.
     */
    @IdRes public static final int cx_view_f = 2423;

    /**
     * 2507 fills the slot between buttonPanel (2506) and cancel_text (2508). Without it the run
     * would have a hole there.
     */
    @IdRes public static final int cx_view_g = 2507;

    /**
     * 2560 fills the slot between end (2559) and ensure_telverify_vericode (2561).
     */
    @IdRes public static final int cx_view_h = 2560;

    /**
     * 2676 fills the slot between maxHeightScrollView (2675) and message (2677). With cx_view_g,
     * cx_view_h and cx_view_i in place, every number from 2503 to 2887 is taken exactly once.
     */
    @IdRes public static final int cx_view_i = 2676;

    /**
     * 2956 lies above the run: 2887 + 69 = 2956. If 69 more ids are appended one by one after
     * 2887, the last of them would land on 2956 and clash with this one.
     */
    @IdRes public static final int cx_view_j = 2956;

    @IdRes public static final int cancel_text = 2508;

    @IdRes public static final int center = 2509;

    @IdRes public static final int centerCrop = 2510;

    @IdRes public static final int centerInside = 2511;

    @IdRes public static final int checkbox = 2512;

    @IdRes public static final int chronometer = 2513;

    @IdRes public static final int codeSendMethod = 2514;

    @IdRes public static final int coin_increase_num = 2515;

    @IdRes public static final int collapseActionView = 2516;

    @IdRes public static final int commit_auth = 2517;

    @IdRes public static final int common_loading_container = 2518;

    @IdRes public static final int common_loading_progressbar = 2519;

    @IdRes public static final int common_loading_text = 2520;

    @IdRes public static final int confirm_text = 2521;

    @IdRes public static final int container = 2522;

    @IdRes public static final int content = 2523;

    @IdRes public static final int contentPanel = 2524;

    @IdRes public static final int content_layout = 2525;

    @IdRes public static final int content_view = 2526;

    @IdRes public static final int content_wrap = 2527;

    @IdRes public static final int coordinator = 2528;

    @IdRes public static final int corp_login_btn = 2529;

    @IdRes public static final int custom = 2530;

    @IdRes public static final int customPanel = 2531;

    @IdRes public static final int custom_status_bar_view = 2532;

    @IdRes public static final int cv_croper_image = 2533;

    @IdRes public static final int decor_content_parent = 2534;

    @IdRes public static final int default_activity_button = 2535;

    @IdRes public static final int design_bottom_sheet = 2536;

    @IdRes public static final int design_menu_item_action_area = 2537;

    @IdRes public static final int design_menu_item_action_area_stub = 2538;

    @IdRes public static final int design_menu_item_text = 2539;

    @IdRes public static final int design_navigation_view = 2540;

    @IdRes public static final int dialog_btn_divider = 2541;

    @IdRes public static final int dialog_button = 2542;

    @IdRes public static final int dialog_layout = 2543;

    @IdRes public static final int dialog_result = 2544;

    @IdRes public static final int disableHome = 2545;

    @IdRes public static final int dynamic_divider = 2546;

    @IdRes public static final int dynamic_finance_layout = 2547;

    @IdRes public static final int dynamic_layout = 2548;

    @IdRes public static final int dynamic_login = 2549;

    @IdRes public static final int dynamic_phone = 2550;

    @IdRes public static final int dynamic_relogin = 2551;

    @IdRes public static final int dynamic_relogin_view = 2552;

    @IdRes public static final int edit_query = 2553;

    @IdRes public static final int edt_password = 2554;

    @IdRes public static final int edt_phone = 2555;

    @IdRes public static final int edt_sms_code = 2556;

    /**
     * edt_uesrname (2557) and edt_user_name (2558) are separate ids with separate values. A lookup
     * with one never finds a view tagged with the other, so the two names are not interchangeable.
     */
    @IdRes public static final int edt_uesrname = 2557;

    @IdRes public static final int edt_user_name = 2558;

    @IdRes public static final int end = 2559;

    @IdRes public static final int ensure_telverify_vericode = 2561;

    @IdRes public static final int expand_activities_button = 2562;

    @IdRes public static final int expanded_menu = 2563;

    @IdRes public static final int fill = 2564;

    @IdRes public static final int filled = 2565;

    @IdRes public static final int findpass_toggle = 2566;

    @IdRes public static final int fingerverify_message = 2567;

    @IdRes public static final int fingerverify_printer = 2568;

    @IdRes public static final int fingerverify_tips = 2569;

    @IdRes public static final int fingerverify_title = 2570;

    @IdRes public static final int fitBottomStart = 2571;

    @IdRes public static final int fitCenter = 2572;

    @IdRes public static final int fitEnd = 2573;

    @IdRes public static final int fitStart = 2574;

    @IdRes public static final int fitXY = 2575;

    @IdRes public static final int fixed = 2576;

    @IdRes public static final int focusCrop = 2577;

    @IdRes public static final int forever = 2578;

    @IdRes public static final int forget_password = 2579;

    @IdRes public static final int friendly_tip = 2580;

    @IdRes public static final int gateway_bind_button = 2581;

    @IdRes public static final int gateway_bind_container = 2582;

    @IdRes public static final int gateway_login_button = 2583;

    @IdRes public static final int getVerifyCode = 2584;

    @IdRes public static final int getVerifyCodeBtn = 2585;

    @IdRes public static final int getVoiceVerify = 2586;

    @IdRes public static final int get_affirm_button = 2587;

    @IdRes public static final int get_affirm_view = 2588;

    @IdRes public static final int ghost_view = 2589;

    @IdRes public static final int group_divider = 2590;

    @IdRes public static final int home = 2591;

    @IdRes public static final int homeAsUp = 2592;

    @IdRes public static final int icon = 2593;

    @IdRes public static final int icon_group = 2594;

    @IdRes public static final int ifRoom = 2595;

    @IdRes public static final int image = 2596;

    @IdRes public static final int imageView = 2597;

    @IdRes public static final int img_touch = 2598;

    @IdRes public static final int img_word = 2599;

    @IdRes public static final int info = 2600;

    @IdRes public static final int infoContainer = 2601;

    @IdRes public static final int isAutoLogin = 2602;

    @IdRes public static final int italic = 2603;

    @IdRes public static final int item_touch_helper_previous_elevation = 2604;

    @IdRes public static final int iv_common_icon = 2605;

    @IdRes public static final int iv_logo = 2606;

    @IdRes public static final int iv_simple_icon = 2607;

    /**
     * key_0 to key_9 run from 2608 to 2617 in digit order, so key_0 + n equals key_n for n from 0
     * to 9. For example, key_0 + 7 = 2615 = key_7. Only declaration order keeps this true;
     * inserting or renumbering an entry among them would break any code that computes a key id
     * this way.
     */
    @IdRes public static final int key_0 = 2608;

    @IdRes public static final int key_1 = 2609;

    @IdRes public static final int key_2 = 2610;

    @IdRes public static final int key_3 = 2611;

    @IdRes public static final int key_4 = 2612;

    @IdRes public static final int key_5 = 2613;

    @IdRes public static final int key_6 = 2614;

    @IdRes public static final int key_7 = 2615;

    @IdRes public static final int key_8 = 2616;

    @IdRes public static final int key_9 = 2617;

    /**
     * key_del, key_dot and key_enter sit directly after the digits, at 2618 to 2620. A range test
     * from key_0 to key_9 therefore takes in only the ten digit keys, and it would pull in a new
     * entry placed inside that range.
     */
    @IdRes public static final int key_del = 2618;

    @IdRes public static final int key_dot = 2619;

    @IdRes public static final int key_enter = 2620;

    @IdRes public static final int labeled = 2621;

    @IdRes public static final int largeLabel = 2622;

    @IdRes public static final int layout_extra_user_name = 2623;

    @IdRes public static final int left = 2624;

    @IdRes public static final int leftSpacer = 2625;

    @IdRes public static final int line1 = 2626;

    @IdRes public static final int line2_layout = 2627;

    @IdRes public static final int line3 = 2628;

    @IdRes public static final int listMode = 2629;

    @IdRes public static final int list_item = 2630;

    @IdRes public static final int list_layout = 2631;

    @IdRes public static final int listview = 2632;

    @IdRes public static final int loading = 2633;

    @IdRes public static final int loadingError_image = 2634;

    @IdRes public static final int loading_dialog_content = 2635;

    @IdRes public static final int loading_dialog_content_layout = 2636;

    @IdRes public static final int loading_message = 2637;

    @IdRes public static final int loading_view = 2638;

    @IdRes public static final int login_bind_password = 2639;

    @IdRes public static final int login_bind_text = 2640;

    @IdRes public static final int login_bind_username = 2641;

    @IdRes public static final int login_fingerlayout = 2642;

    @IdRes public static final int login_input_pwd = 2643;

    @IdRes public static final int login_left_close = 2644;

    @IdRes public static final int login_login = 2645;

    @IdRes public static final int login_login_bind = 2646;

    @IdRes public static final int login_login_button = 2647;

    @IdRes public static final int login_login_finsh = 2648;

    @IdRes public static final int login_login_layout = 2649;

    @IdRes public static final int login_no_fingerlayout = 2650;

    @IdRes public static final int login_pass_toggle = 2651;

    @IdRes public static final int login_password = 2652;

    @IdRes public static final int login_sdk_logo = 2653;

    @IdRes public static final int login_skip_menu = 2654;

    @IdRes public static final int login_title_layout = 2655;

    @IdRes public static final int login_total_layout = 2656;

    @IdRes public static final int login_user_toggle = 2657;

    @IdRes public static final int login_username = 2658;

    @IdRes public static final int login_username_txt = 2659;

    @IdRes public static final int loginsdk_account_view = 2660;

    @IdRes public static final int loginsdk_protocol = 2661;

    @IdRes public static final int loginsdk_protocol_text = 2662;

    @IdRes public static final int loginsdk_request_loading = 2663;

    @IdRes public static final int loginsdk_thirdlogin = 2664;

    @IdRes public static final int loginsdk_user_head = 2665;

    @IdRes public static final int loginsdk_user_head_layout = 2666;

    @IdRes public static final int loginsdk_user_head_test = 2667;

    @IdRes public static final int loginsdk_user_name = 2668;

    @IdRes public static final int loginsdk_wb_retry = 2669;

    @IdRes public static final int loginsdk_weberror = 2670;

    @IdRes public static final int loginsdk_weberror_container = 2671;

    @IdRes public static final int loginsdk_webview = 2672;

    @IdRes public static final int loginsdk_wuba_bind = 2673;

    @IdRes public static final int masked = 2674;

    @IdRes public static final int maxHeightScrollView = 2675;

    @IdRes public static final int message = 2677;

    @IdRes public static final int message_hint = 2678;

    @IdRes public static final int message_layout = 2679;

    @IdRes public static final int middle = 2680;

    @IdRes public static final int mini = 2681;

    @IdRes public static final int mobileTxt = 2682;

    @IdRes public static final int mtrl_child_content_container = 2683;

    @IdRes public static final int mtrl_internal_children_alpha_tag = 2684;

    @IdRes public static final int multiply = 2685;

    @IdRes public static final int nav_divide = 2686;

    @IdRes public static final int nav_left_icon_image = 2687;

    @IdRes public static final int nav_left_text = 2688;

    @IdRes public static final int nav_right_text = 2689;

    @IdRes public static final int navigation_header_container = 2690;

    @IdRes public static final int negativeButton = 2691;

    @IdRes public static final int never = 2692;

    @IdRes public static final int new_password_layout = 2693;

    @IdRes public static final int nickname_edit_text = 2694;

    @IdRes public static final int none = 2695;

    @IdRes public static final int normal = 2696;

    @IdRes public static final int notification_background = 2697;

    @IdRes public static final int notification_main_column = 2698;

    @IdRes public static final int notification_main_column_container = 2699;

    @IdRes public static final int off = 2700;

    @IdRes public static final int on = 2701;

    @IdRes public static final int onTouch = 2702;

    @IdRes public static final int outline = 2703;

    @IdRes public static final int parallax = 2704;

    @IdRes public static final int parentPanel = 2705;

    @IdRes public static final int parent_matrix = 2706;

    @IdRes public static final int passport_get_affirm_button = 2707;

    @IdRes public static final int passport_input_telephone = 2708;

    @IdRes public static final int passport_line_five = 2709;

    @IdRes public static final int passport_line_four = 2710;

    @IdRes public static final int passport_line_one = 2711;

    @IdRes public static final int passport_line_two = 2712;

    @IdRes public static final int passport_login_button = 2713;

    @IdRes public static final int passport_request_loading = 2714;

    @IdRes public static final int passport_resetpwd_layout = 2715;

    @IdRes public static final int passport_safeguard_layout = 2716;

    @IdRes public static final int passport_telephone = 2717;

    @IdRes public static final int passport_telverify_layout = 2718;

    @IdRes public static final int passport_tip_icon = 2719;

    @IdRes public static final int passport_title_layout = 2720;

    @IdRes public static final int passwordContainer = 2721;

    @IdRes public static final int password_bind = 2722;

    @IdRes public static final int password_divider = 2723;

    @IdRes public static final int password_input_tip = 2724;

    @IdRes public static final int password_layout = 2725;

    @IdRes public static final int password_ressure_layout = 2726;

    @IdRes public static final int pay58sdk_err_dialog_layout = 2727;

    @IdRes public static final int pay58sdk_err_msg_layout = 2728;

    @IdRes public static final int pay58sdk_fail_finish = 2729;

    @IdRes public static final int pay58sdk_fail_progress_bar = 2730;

    @IdRes public static final int pay58sdk_fail_result_content = 2731;

    @IdRes public static final int pay58sdk_fail_result_icon = 2732;

    @IdRes public static final int pay58sdk_fail_result_title = 2733;

    @IdRes public static final int pay58sdk_fail_title = 2734;

    @IdRes public static final int pay58sdk_get_gift_info_progress = 2735;

    @IdRes public static final int pay58sdk_order_detail_dialog_close = 2736;

    @IdRes public static final int pay58sdk_order_detail_dialog_content = 2737;

    @IdRes public static final int pay58sdk_order_detail_dialog_content_key = 2738;

    @IdRes public static final int pay58sdk_order_detail_dialog_content_value = 2739;

    @IdRes public static final int pay58sdk_order_detail_dialog_title = 2740;

    @IdRes public static final int pay58sdk_pay_help = 2741;

    @IdRes public static final int pay58sdk_payment_account_balance = 2742;

    @IdRes public static final int pay58sdk_payment_account_info_layout = 2743;

    @IdRes public static final int pay58sdk_payment_account_name = 2744;

    @IdRes public static final int pay58sdk_payment_close_text = 2745;

    @IdRes public static final int pay58sdk_payment_layout = 2746;

    @IdRes public static final int pay58sdk_payment_need_to_pay = 2747;

    @IdRes public static final int pay58sdk_payment_order_detail_btn = 2748;

    @IdRes public static final int pay58sdk_payment_order_money = 2749;

    @IdRes public static final int pay58sdk_payment_order_title = 2750;

    @IdRes public static final int pay58sdk_payment_refresh_view = 2751;

    @IdRes public static final int pay58sdk_payment_surplus_time_layout = 2752;

    /**
     * minute_1, minute_2, second_1 and second_2 are consecutive, at 2753 to 2756 in that order.
     * Any code that steps from one to the next by adding 1 depends on them staying adjacent.
     */
    @IdRes public static final int pay58sdk_payment_surplus_time_minute_1 = 2753;

    @IdRes public static final int pay58sdk_payment_surplus_time_minute_2 = 2754;

    @IdRes public static final int pay58sdk_payment_surplus_time_second_1 = 2755;

    @IdRes public static final int pay58sdk_payment_surplus_time_second_2 = 2756;

    @IdRes public static final int pay58sdk_payment_switch = 2757;

    @IdRes public static final int pay58sdk_payment_to_pay = 2758;

    @IdRes public static final int pay58sdk_payment_to_pay_progress = 2759;

    @IdRes public static final int pay58sdk_payment_to_pay_text = 2760;

    @IdRes public static final int pay58sdk_payment_tuiguang_bi_balance = 2761;

    @IdRes public static final int pay58sdk_payment_tuiguang_bi_detail_imageview = 2762;

    @IdRes public static final int pay58sdk_payment_tuiguang_bi_detail_layout = 2763;

    @IdRes public static final int pay58sdk_payment_tuiguang_bi_name = 2764;

    @IdRes public static final int pay58sdk_payment_way_alipay_layout = 2765;

    @IdRes public static final int pay58sdk_payment_way_all_layout = 2766;

    @IdRes public static final int pay58sdk_payment_way_cash_icon = 2767;

    @IdRes public static final int pay58sdk_payment_way_cash_layout = 2768;

    @IdRes public static final int pay58sdk_payment_way_cash_money = 2769;

    @IdRes public static final int pay58sdk_payment_way_cash_money_text = 2770;

    @IdRes public static final int pay58sdk_payment_way_cash_name = 2771;

    @IdRes public static final int pay58sdk_payment_way_layout = 2772;

    @IdRes public static final int pay58sdk_payment_way_layout_close = 2773;

    @IdRes public static final int pay58sdk_payment_way_recycler_view = 2774;

    @IdRes public static final int pay58sdk_payment_way_selected_icon = 2775;

    @IdRes public static final int pay58sdk_payment_way_wechat_layout = 2776;

    @IdRes public static final int pay58sdk_recharge_clear_money_icon = 2777;

    @IdRes public static final int pay58sdk_recharge_close_text = 2778;

    @IdRes public static final int pay58sdk_recharge_fail_view = 2779;

    @IdRes public static final int pay58sdk_recharge_gift_count = 2780;

    @IdRes public static final int pay58sdk_recharge_gift_error = 2781;

    @IdRes public static final int pay58sdk_recharge_gift_layout = 2782;

    @IdRes public static final int pay58sdk_recharge_gift_refresh = 2783;

    @IdRes public static final int pay58sdk_recharge_gift_text = 2784;

    @IdRes public static final int pay58sdk_recharge_layout = 2785;

    @IdRes public static final int pay58sdk_recharge_money = 2786;

    @IdRes public static final int pay58sdk_recharge_payment_way_layout = 2787;

    @IdRes public static final int pay58sdk_recharge_payment_way_text = 2788;

    @IdRes public static final int pay58sdk_recharge_refresh_view = 2789;

    @IdRes public static final int pay58sdk_recharge_title_text = 2790;

    @IdRes public static final int pay58sdk_recharge_to_pay = 2791;

    @IdRes public static final int pay58sdk_recharge_to_pay_money = 2792;

    @IdRes public static final int pay58sdk_recharge_to_pay_text = 2793;

    @IdRes public static final int pay58sdk_recharge_type_text = 2794;

    @IdRes public static final int pay58sdk_refresh_refresh = 2795;

    @IdRes public static final int pay58sdk_refresh_return = 2796;

    @IdRes public static final int pay58sdk_success_account_balance_all = 2797;

    @IdRes public static final int pay58sdk_success_account_balance_all_layout = 2798;

    @IdRes public static final int pay58sdk_success_account_balance_all_text = 2799;

    @IdRes public static final int pay58sdk_success_account_type = 2800;

    @IdRes public static final int pay58sdk_success_account_type_name = 2801;

    @IdRes public static final int pay58sdk_success_finish = 2802;

    @IdRes public static final int pay58sdk_success_money = 2803;

    @IdRes public static final int pay58sdk_success_money_unit = 2804;

    @IdRes public static final int pay58sdk_success_pay_time = 2805;

    @IdRes public static final int pay58sdk_success_pay_time_layout = 2806;

    @IdRes public static final int pay58sdk_success_serial_number = 2807;

    @IdRes public static final int pay58sdk_success_serial_number_copy = 2808;

    @IdRes public static final int pay58sdk_success_title = 2809;

    @IdRes public static final int pay58sdk_way_desc = 2810;

    @IdRes public static final int phoneEdt = 2811;

    @IdRes public static final int phoneLogin = 2812;

    @IdRes public static final int phone_affirm_layout = 2813;

    @IdRes public static final int phone_affirm_view = 2814;

    @IdRes public static final int phone_bind_container = 2815;

    @IdRes public static final int phone_bind_title = 2816;

    @IdRes public static final int phone_dynamic_login_layout = 2817;

    @IdRes public static final int phone_dynamic_login_view = 2818;

    @IdRes public static final int phone_dynamic_password_button = 2819;

    @IdRes public static final int phone_dynamic_reg_layout = 2820;

    @IdRes public static final int phone_dynamic_reg_view = 2821;

    @IdRes public static final int phone_hasbind_hint = 2822;

    @IdRes public static final int phone_login_container = 2823;

    @IdRes public static final int phone_num_layout = 2824;

    @IdRes public static final int phone_number_login = 2825;

    @IdRes public static final int phone_refresh_view = 2826;

    @IdRes public static final int phone_register_label = 2827;

    @IdRes public static final int phone_relogin_layout = 2828;

    @IdRes public static final int phone_retrieve_password_button = 2829;

    @IdRes public static final int phone_unbind_hint = 2830;

    @IdRes public static final int phone_verify_divider = 2831;

    @IdRes public static final int pin = 2832;

    @IdRes public static final int positiveButton = 2833;

    @IdRes public static final int progress_circular = 2834;

    @IdRes public static final int progress_horizontal = 2835;

    @IdRes public static final int protocolTextViewID = 2836;

    @IdRes public static final int provider_icon = 2837;

    @IdRes public static final int provider_name = 2838;

    @IdRes public static final int public_request_loading_view = 2839;

    @IdRes public static final int publish_cancel = 2840;

    @IdRes public static final int publish_select_pictrue = 2841;

    @IdRes public static final int publish_take_pictrue = 2842;

    @IdRes public static final int pwd_button_divider = 2843;

    @IdRes public static final int pwd_separator_line = 2844;

    @IdRes public static final int qq_login_btn = 2845;

    @IdRes public static final int qq_login_btn_img = 2846;

    @IdRes public static final int qq_login_icon = 2847;

    @IdRes public static final int qq_login_img = 2848;

    @IdRes public static final int quick_register_page = 2849;

    @IdRes public static final int quick_register_title = 2850;

    @IdRes public static final int radio = 2851;

    @IdRes public static final int rec_gift_count_msg = 2852;

    @IdRes public static final int rec_gift_gift_count_msg = 2853;

    @IdRes public static final int rec_gift_vip_msg = 2854;

    @IdRes public static final int rec_gift_vip_tip = 2855;

    @IdRes public static final int receiver_auth_title = 2856;

    @IdRes public static final int receiver_icon = 2857;

    @IdRes public static final int receiver_name = 2858;

    @IdRes public static final int recycleImageView = 2859;

    @IdRes public static final int refresh_affirm_view = 2860;

    @IdRes public static final int reg_dynamic_password_button = 2861;

    @IdRes public static final int reg_separator_line = 2862;

    @IdRes public static final int remember_forget_layout = 2863;

    @IdRes public static final int request_loading = 2864;

    @IdRes public static final int reset_affirm_layout = 2865;

    @IdRes public static final int reset_layout = 2866;

    @IdRes public static final int reset_nick_name_divider_bottom = 2867;

    @IdRes public static final int reset_nick_name_divider_up = 2868;

    @IdRes public static final int reset_nick_name_edit_layout = 2869;

    @IdRes public static final int reset_nick_name_title = 2870;

    @IdRes public static final int reset_nickname_title_layout = 2871;

    @IdRes public static final int reset_passport_password = 2872;

    @IdRes public static final int reset_password_affirm_layout = 2873;

    @IdRes public static final int reset_password_button = 2874;

    @IdRes public static final int reset_password_layout = 2875;

    @IdRes public static final int reset_password_view = 2876;

    @IdRes public static final int reset_resetpwd_password = 2877;

    @IdRes public static final int resetpwd_line_one = 2878;

    @IdRes public static final int resetpwd_line_two = 2879;

    @IdRes public static final int resetpwd_login_button = 2880;

    @IdRes public static final int resetpwd_request_loading = 2881;

    @IdRes public static final int resetpwd_tip_icon = 2882;

    @IdRes public static final int resetpwd_title_layout = 2883;

    @IdRes public static final int ressure_password_button = 2884;

    @IdRes public static final int ressure_password_info = 2885;

    @IdRes public static final int ressurepwd_line_one = 2886;

    /**
     * 2887 is the highest value in the sequential run, and no lower number in the run is free. A
     * new id needs 2888 or above, and must not be 2956.
     */
    @IdRes public static final int resure_passport_vericode = 2887;

  }
}
