package com.dortefen.wbtown.common;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds int constants that name resources by id, grouped by resource type into nested classes.
 * Every field is static final int with a constant initializer, so Java inlines the number into
 * each class that reads it when that class is compiled. A changed value here reaches
 * already-compiled callers only after they are rebuilt. The same property lets these fields serve
 * as case labels in a switch.
 */
public final class ResourceIds {
  /**
   * String resource ids. Together they cover every value from 3280 through 3592 exactly once,
   * which is 313 ids with no gaps or repeats. An added entry that reuses a number in that range
   * would make two names resolve to the same string.
   */
  public static final class StringIds {
    @StringRes
    public static final int WXApp_not_install = 3280;
    @StringRes
    public static final int WXApp_not_supported_pay = 3281;
    @StringRes
    public static final int abc_action_bar_home_description = 3282;
    @StringRes
    public static final int abc_action_bar_up_description = 3285;
    @StringRes
    public static final int abc_action_menu_overflow_description = 3286;
    @StringRes
    public static final int abc_action_mode_done = 3287;
    @StringRes
    public static final int abc_activity_chooser_view_see_all = 3288;
    @StringRes
    public static final int abc_activitychooserview_choose_application = 3289;
    @StringRes
    public static final int abc_capital_off = 3290;
    @StringRes
    public static final int abc_capital_on = 3291;
    @StringRes
    public static final int abc_font_family_body_1_material = 3292;
    @StringRes
    public static final int abc_font_family_body_2_material = 3293;
    @StringRes
    public static final int abc_font_family_button_material = 3294;
    @StringRes
    public static final int abc_font_family_caption_material = 3295;
    @StringRes
    public static final int abc_font_family_display_1_material = 3296;
    @StringRes
    public static final int abc_font_family_display_2_material = 3297;
    @StringRes
    public static final int abc_font_family_display_3_material = 3298;
    @StringRes
    public static final int abc_font_family_display_4_material = 3299;
    @StringRes
    public static final int abc_font_family_headline_material = 3300;
    @StringRes
    public static final int abc_font_family_menu_material = 3301;
    @StringRes
    public static final int abc_font_family_subhead_material = 3302;
    @StringRes
    public static final int abc_font_family_title_material = 3303;
    @StringRes
    public static final int abc_menu_alt_shortcut_label = 3304;
    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 3305;
    @StringRes
    public static final int abc_menu_delete_shortcut_label = 3306;
    @StringRes
    public static final int abc_menu_enter_shortcut_label = 3307;
    @StringRes
    public static final int abc_menu_function_shortcut_label = 3308;
    @StringRes
    public static final int abc_menu_meta_shortcut_label = 3309;
    @StringRes
    public static final int abc_menu_shift_shortcut_label = 3310;
    @StringRes
    public static final int abc_menu_space_shortcut_label = 3311;
    @StringRes
    public static final int abc_menu_sym_shortcut_label = 3312;
    @StringRes
    public static final int abc_prepend_shortcut_label = 3313;
    @StringRes
    public static final int abc_search_hint = 3314;
    @StringRes
    public static final int abc_searchview_description_clear = 3315;
    @StringRes
    public static final int abc_searchview_description_query = 3316;
    @StringRes
    public static final int abc_searchview_description_search = 3317;
    @StringRes
    public static final int abc_searchview_description_submit = 3318;
    @StringRes
    public static final int abc_searchview_description_voice = 3319;
    @StringRes
    public static final int abc_shareactionprovider_share_with = 3320;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 3321;
    @StringRes
    public static final int abc_toolbar_collapse_description = 3322;
    @StringRes
    public static final int about = 3323;
    @StringRes
    public static final int account_information = 3324;
    @StringRes
    public static final int action_settings = 3325;
    @StringRes
    public static final int add_fav_failed = 3326;
    @StringRes
    public static final int agents_name = 3327;
    @StringRes
    public static final int agree_reg = 3328;
    @StringRes
    public static final int album_camera_title = 3329;
    @StringRes
    public static final int album_sdcard_title = 3330;
    @StringRes
    public static final int app_home_name = 3331;
    @StringRes
    public static final int app_name = 3332;
    @StringRes
    public static final int app_third_folder_name = 3333;
    @StringRes
    public static final int app_tip = 3334;
    @StringRes
    public static final int appbar_scrolling_view_behavior = 3335;
    @StringRes
    public static final int assistant_upload_dialog_title = 3336;
    @StringRes
    public static final int auth_login_authcode = 3337;
    @StringRes
    public static final int auth_login_bing_account_sel = 3338;
    @StringRes
    public static final int auth_login_btn_ok = 3339;
    @StringRes
    public static final int auth_login_other_login = 3340;
    @StringRes
    public static final int auth_login_phone_number = 3341;
    @StringRes
    public static final int auth_login_title = 3342;
    @StringRes
    public static final int bind_by_self_phone = 3343;
    @StringRes
    public static final int bind_wait_alert = 3344;
    @StringRes
    public static final int bottom_sheet_behavior = 3345;
    /**
     * These two sit out of name order but fill the numeric gap above.
     * abc_action_bar_home_description is 3282 and abc_action_bar_up_description is 3285, so
     * extraString1 and extraString2 take 3283 and 3284. Position in the source has no effect. The
     * number alone decides which string is looked up, so moving these lines changes nothing, but
     * renumbering them does.
     */
    @StringRes
    public static final int extraString1 = 3283;
    @StringRes
    public static final int extraString2 = 3284;
    /**
     * From here the values resume at 3346, one more than bottom_sheet_behavior, and rise by one
     * per field in source order up to 3592. Inserting a field mid-list with the next number would
     * collide with an existing one unless every later value shifts too.
     */
    @StringRes
    public static final int call_charge_name = 3346;
    @StringRes
    public static final int call_charge_tel_number = 3347;
    @StringRes
    public static final int camera_allsize = 3348;
    @StringRes
    public static final int camera_auto_flash = 3349;
    @StringRes
    public static final int camera_back = 3350;
    @StringRes
    public static final int camera_cancle = 3351;
    @StringRes
    public static final int camera_falitrue = 3352;
    @StringRes
    public static final int camera_file_error = 3353;
    @StringRes
    public static final int camera_finish = 3354;
    @StringRes
    public static final int camera_flash_off = 3355;
    @StringRes
    public static final int camera_flash_on = 3356;
    @StringRes
    public static final int camera_preview_error = 3357;
    @StringRes
    public static final int camera_retry = 3358;
    @StringRes
    public static final int camera_tag_other = 3359;
    @StringRes
    public static final int camera_tag_prompt = 3360;
    @StringRes
    public static final int camera_taking = 3361;
    @StringRes
    public static final int cancel = 3362;
    @StringRes
    public static final int cate_empty_text = 3363;
    @StringRes
    public static final int cate_tag = 3364;
    @StringRes
    public static final int cell_phone = 3365;
    @StringRes
    public static final int changecity_fail = 3366;
    @StringRes
    public static final int changecity_fail_toast = 3367;
    @StringRes
    public static final int changecity_loading_txt = 3368;
    @StringRes
    public static final int changecity_locfail = 3369;
    @StringRes
    public static final int changecity_locsuc_reqbus = 3370;
    @StringRes
    public static final int changecity_locsuccess_reqfail = 3371;
    @StringRes
    public static final int changecity_success_toast = 3372;
    @StringRes
    public static final int changeuser = 3373;
    @StringRes
    public static final int character_counter_content_description = 3374;
    @StringRes
    public static final int character_counter_pattern = 3375;
    @StringRes
    public static final int check_limit_err = 3376;
    @StringRes
    public static final int checkupdate = 3377;
    @StringRes
    public static final int city_change_fail = 3378;
    @StringRes
    public static final int city_changing = 3379;
    @StringRes
    public static final int city_city_list_text = 3380;
    @StringRes
    public static final int city_hotcity_curlocationcity_text = 3381;
    @StringRes
    public static final int city_hotcity_province_text = 3382;
    @StringRes
    public static final int city_hotcity_searchedittext_hint = 3383;
    @StringRes
    public static final int city_hotcity_switch_text = 3384;
    @StringRes
    public static final int city_locating_text = 3385;
    @StringRes
    public static final int city_location = 3386;
    @StringRes
    public static final int city_location_fail = 3387;
    @StringRes
    public static final int city_promptchange_loading = 3388;
    @StringRes
    public static final int city_promptchange_msg = 3389;
    @StringRes
    public static final int city_promptchange_noswitch = 3390;
    @StringRes
    public static final int city_promptchange_retry = 3391;
    @StringRes
    public static final int city_promptchange_switch = 3392;
    @StringRes
    public static final int city_province_list_text = 3393;
    @StringRes
    public static final int city_recent_use = 3394;
    @StringRes
    public static final int city_search_cancel = 3395;
    @StringRes
    public static final int city_search_empty_prompt = 3396;
    @StringRes
    public static final int city_search_emptyresult_prompt = 3397;
    @StringRes
    public static final int city_search_unuse_prompt = 3398;
    @StringRes
    public static final int city_show_text_hot = 3399;
    @StringRes
    public static final int city_show_text_search = 3400;
    @StringRes
    public static final int city_title_bar_text = 3401;
    @StringRes
    public static final int clear_cache = 3402;
    @StringRes
    public static final int clear_cache_message = 3403;
    @StringRes
    public static final int clear_foot_cancle = 3404;
    @StringRes
    public static final int clear_foot_content = 3405;
    @StringRes
    public static final int clear_foot_message = 3406;
    @StringRes
    public static final int clear_foot_ok = 3407;
    @StringRes
    public static final int close = 3408;
    @StringRes
    public static final int contacts = 3409;
    @StringRes
    public static final int continue1 = 3410;
    @StringRes
    public static final int continue_to_recharge = 3411;
    @StringRes
    public static final int copyright_company_name = 3412;
    @StringRes
    public static final int copyright_company_name_below = 3413;
    @StringRes
    public static final int copyright_company_version = 3414;
    @StringRes
    public static final int copyright_weibo_text = 3415;
    @StringRes
    public static final int declaration_custom_body = 3416;
    @StringRes
    public static final int declaration_custom_title = 3417;
    @StringRes
    public static final int declaration_jinli_body = 3418;
    @StringRes
    public static final int declaration_jinli_btn_ok = 3419;
    @StringRes
    public static final int declaration_jinli_nohint = 3420;
    @StringRes
    public static final int declaration_jinli_title = 3421;
    @StringRes
    public static final int declaration_moto_body = 3422;
    @StringRes
    public static final int declaration_moto_btn_cancel = 3423;
    @StringRes
    public static final int declaration_moto_btn_ok = 3424;
    @StringRes
    public static final int declaration_moto_title = 3425;
    @StringRes
    public static final int declaration_thundersoft_body = 3426;
    @StringRes
    public static final int declaration_thundersoft_btn_cancel = 3427;
    @StringRes
    public static final int declaration_thundersoft_btn_ok = 3428;
    @StringRes
    public static final int declaration_thundersoft_nohint = 3429;
    @StringRes
    public static final int declaration_thundersoft_title = 3430;
    @StringRes
    public static final int default_city = 3431;
    @StringRes
    public static final int detail_addfav_toast = 3432;
    @StringRes
    public static final int detail_bigimg_title = 3433;
    @StringRes
    public static final int detail_info_addedfav = 3434;
    @StringRes
    public static final int detail_info_shareinfo = 3435;
    @StringRes
    public static final int detail_map_title = 3436;
    @StringRes
    public static final int detail_title = 3437;
    @StringRes
    public static final int dialog_again = 3438;
    @StringRes
    public static final int dialog_cancel = 3439;
    @StringRes
    public static final int dialog_dis = 3440;
    @StringRes
    public static final int dialog_evaluate = 3441;
    @StringRes
    public static final int dialog_exception_prompt = 3442;
    @StringRes
    public static final int dialog_ok = 3443;
    @StringRes
    public static final int dialog_pay_fail = 3444;
    @StringRes
    public static final int dialog_pay_home_order_in_progress = 3445;
    @StringRes
    public static final int dialog_pay_loading = 3446;
    @StringRes
    public static final int dialog_pay_order_in_progress = 3447;
    @StringRes
    public static final int dialog_pay_success = 3448;
    @StringRes
    public static final int dialog_prompt = 3449;
    @StringRes
    public static final int dialog_quit_publish_camera = 3450;
    @StringRes
    public static final int dialog_recharge_fail = 3451;
    @StringRes
    public static final int dialog_recharge_success = 3452;
    @StringRes
    public static final int dialog_wheel_date_picker_ok = 3453;
    @StringRes
    public static final int discover_info_end_page = 3454;
    @StringRes
    public static final int discover_list_empty_info_text = 3455;
    @StringRes
    public static final int discover_next_page_text = 3456;
    @StringRes
    public static final int discover_rss_list_error_info_text = 3457;
    @StringRes
    public static final int drawShape = 3458;
    @StringRes
    public static final int drawShape_Circle = 3459;
    @StringRes
    public static final int drawShape_Rect = 3460;
    @StringRes
    public static final int drawShape_RoundRect = 3461;
    @StringRes
    public static final int dynamic_login_text = 3462;
    @StringRes
    public static final int dynamic_login_verify = 3463;
    @StringRes
    public static final int dynamic_relogin_text = 3464;
    @StringRes
    public static final int dynamic_verify_login = 3465;
    @StringRes
    public static final int entrust_cancel = 3466;
    @StringRes
    public static final int entrust_fail = 3467;
    @StringRes
    public static final int entrust_success = 3468;
    @StringRes
    public static final int ershou_hot_title = 3469;
    @StringRes
    public static final int evaluate = 3470;
    @StringRes
    public static final int evaluate_gotoAppStore = 3471;
    @StringRes
    public static final int evaluate_gotoFeedback = 3472;
    @StringRes
    public static final int evaluate_guide_dialog = 3473;
    @StringRes
    public static final int evaluate_title = 3474;
    @StringRes
    public static final int fab_transformation_scrim_behavior = 3475;
    @StringRes
    public static final int fab_transformation_sheet_behavior = 3476;
    @StringRes
    public static final int fav_info_exit = 3477;
    @StringRes
    public static final int feedback = 3478;
    @StringRes
    public static final int feedback_hint1 = 3479;
    @StringRes
    public static final int feedback_hint2 = 3480;
    @StringRes
    public static final int feedback_post_suggestion = 3481;
    @StringRes
    public static final int feedback_submit = 3482;
    @StringRes
    public static final int feedback_text1 = 3483;
    @StringRes
    public static final int feedback_text2 = 3484;
    @StringRes
    public static final int feedback_title = 3485;
    @StringRes
    public static final int feedback_toast_correct_number = 3486;
    @StringRes
    public static final int feedback_toast_fill_suggestion = 3487;
    @StringRes
    public static final int feedback_toast_post_fail = 3488;
    @StringRes
    public static final int feedback_toast_post_success = 3489;
    @StringRes
    public static final int feedback_toast_write_number = 3490;
    @StringRes
    public static final int financelogin_username_hint = 3491;
    @StringRes
    public static final int financial_total_earn_text = 3492;
    @StringRes
    public static final int financial_usable_balance_text = 3493;
    @StringRes
    public static final int get_access_token = 3494;
    @StringRes
    public static final int get_access_token_fail = 3495;
    @StringRes
    public static final int get_access_token_succ = 3496;
    @StringRes
    public static final int get_phone_authcode = 3497;
    @StringRes
    public static final int get_prepayid_fail = 3498;
    @StringRes
    public static final int get_prepayid_succ = 3499;
    @StringRes
    public static final int get_verified_false = 3500;
    @StringRes
    public static final int getting_prepayid = 3501;
    @StringRes
    public static final int global_menu_exit = 3502;
    @StringRes
    public static final int global_menu_home = 3503;
    @StringRes
    public static final int global_menu_setting = 3504;
    @StringRes
    public static final int hello_world = 3505;
    @StringRes
    public static final int help = 3506;
    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 3507;
    @StringRes
    public static final int history_edit = 3508;
    @StringRes
    public static final int history_finish = 3509;
    @StringRes
    public static final int home_exchange_text = 3510;
    @StringRes
    public static final int home_fav_text = 3511;
    @StringRes
    public static final int home_history_text = 3512;
    @StringRes
    public static final int home_house_acc_failed = 3513;
    @StringRes
    public static final int home_house_acc_succes = 3514;
    @StringRes
    public static final int home_location_toast = 3515;
    @StringRes
    public static final int home_news_change = 3516;
    @StringRes
    public static final int home_news_more = 3517;
    @StringRes
    public static final int home_news_title_defult = 3518;
    @StringRes
    public static final int home_platform_title = 3519;
    @StringRes
    public static final int home_search_hit_text = 3520;
    @StringRes
    public static final int home_tag = 3521;
    @StringRes
    public static final int home_thirdplatform_title = 3522;
    @StringRes
    public static final int hotAPP = 3523;
    @StringRes
    public static final int im_chat_source_price = 3524;
    @StringRes
    public static final int im_notification_tone = 3525;
    @StringRes
    public static final int im_notification_vibrate = 3526;
    @StringRes
    public static final int image = 3527;
    @StringRes
    public static final int image_picker_desc = 3528;
    @StringRes
    public static final int info_error_camera_nonSDcard = 3529;
    @StringRes
    public static final int info_error_camera_sdcardshared = 3530;
    @StringRes
    public static final int input_nickname = 3531;
    @StringRes
    public static final int landlines = 3532;
    @StringRes
    public static final int launch_company_text = 3533;
    @StringRes
    public static final int launch_name = 3534;
    @StringRes
    public static final int leading_start = 3535;
    @StringRes
    public static final int lgoinsdk_profile_birthday = 3536;
    @StringRes
    public static final int lgoinsdk_profile_birthday_default = 3537;
    @StringRes
    public static final int list_view_model_transform = 3538;
    @StringRes
    public static final int loading_check_order_info = 3539;
    @StringRes
    public static final int loading_check_order_status = 3540;
    @StringRes
    public static final int loading_create_pay_order = 3541;
    @StringRes
    public static final int loading_create_reacher_order = 3542;
    @StringRes
    public static final int loginProtocol = 3543;
    @StringRes
    public static final int login_account_name = 3544;
    @StringRes
    public static final int login_bind = 3545;
    @StringRes
    public static final int login_bind_again = 3546;
    @StringRes
    public static final int login_bind_error = 3547;
    @StringRes
    public static final int login_bind_fail = 3548;
    @StringRes
    public static final int login_bind_failure = 3549;
    @StringRes
    public static final int login_bind_illegal = 3550;
    @StringRes
    public static final int login_bind_more = 3551;
    @StringRes
    public static final int login_bind_name = 3552;
    @StringRes
    public static final int login_bind_nick = 3553;
    @StringRes
    public static final int login_bind_now = 3554;
    @StringRes
    public static final int login_bind_partner = 3555;
    @StringRes
    public static final int login_bind_qq = 3556;
    @StringRes
    public static final int login_bind_renren = 3557;
    @StringRes
    public static final int login_bind_sina = 3558;
    @StringRes
    public static final int login_bind_success = 3559;
    @StringRes
    public static final int login_bind_text = 3560;
    @StringRes
    public static final int login_bind_type = 3561;
    @StringRes
    public static final int login_bind_wuba = 3562;
    @StringRes
    public static final int login_by_account = 3563;
    @StringRes
    public static final int login_by_phone = 3564;
    @StringRes
    public static final int login_by_self_phone = 3565;
    @StringRes
    public static final int login_cancel_confirm = 3566;
    @StringRes
    public static final int login_cancel_success = 3567;
    @StringRes
    public static final int login_check_1 = 3568;
    @StringRes
    public static final int login_check_2 = 3569;
    @StringRes
    public static final int login_check_3 = 3570;
    @StringRes
    public static final int login_check_4 = 3571;
    @StringRes
    public static final int login_check_5 = 3572;
    @StringRes
    public static final int login_check_fail = 3573;
    @StringRes
    public static final int login_check_format_5 = 3574;
    @StringRes
    public static final int login_check_success = 3575;
    @StringRes
    public static final int login_checkbind_fail = 3576;
    @StringRes
    public static final int login_dialog_auth_cancel = 3577;
    @StringRes
    public static final int login_dialog_auth_ensure = 3578;
    @StringRes
    public static final int login_email_retrieve_password = 3579;
    @StringRes
    public static final int login_email_retrieve_password_affirm = 3580;
    @StringRes
    public static final int login_email_retrieve_password_hint = 3581;
    @StringRes
    public static final int login_ensurebind = 3582;
    @StringRes
    public static final int login_fingerprint_opensetting = 3583;
    @StringRes
    public static final int login_fingerprint_verifyfailed = 3584;
    @StringRes
    public static final int login_fingerprint_verifyfailed_later = 3585;
    @StringRes
    public static final int login_forget_password = 3586;
    @StringRes
    public static final int login_gateway = 3587;
    @StringRes
    public static final int login_hasbind = 3588;
    @StringRes
    public static final int login_isauto_checkbox = 3589;
    @StringRes
    public static final int login_isremember_password = 3590;
    @StringRes
    public static final int login_manager_btn_text = 3591;
    @StringRes
    public static final int login_oauth_login = 3592;
  }

  /**
   * Style resource ids. Unlike StringIds, the values come in separate runs with gaps between them:
   * 4105–4109, 4248–4251, 4297–4306, 4364–4366, 4493–4494 and 4539–4562. No number in this class
   * is used twice.
   */
  public static final class StyleIds {
    @StyleRes
    public static final int extraStyle1 = 4105;
    @StyleRes
    public static final int extraStyle2 = 4106;
    @StyleRes
    public static final int extraStyle3 = 4107;
    @StyleRes
    public static final int extraStyle4 = 4108;
    @StyleRes
    public static final int extraStyle5 = 4109;
    /**
     * Second run, 4248 to 4251, four ids, a jump of 139 from extraStyle5.
     */
    @StyleRes
    public static final int extraStyle6 = 4248;
    @StyleRes
    public static final int extraStyle7 = 4249;
    @StyleRes
    public static final int extraStyle8 = 4250;
    @StyleRes
    public static final int extraStyle9 = 4251;
    /**
     * Third run, 4297 to 4306, the longest of the extraStyle runs at ten ids.
     */
    @StyleRes
    public static final int extraStyle10 = 4297;
    @StyleRes
    public static final int extraStyle11 = 4298;
    @StyleRes
    public static final int extraStyle12 = 4299;
    @StyleRes
    public static final int extraStyle13 = 4300;
    @StyleRes
    public static final int extraStyle14 = 4301;
    @StyleRes
    public static final int extraStyle15 = 4302;
    @StyleRes
    public static final int extraStyle16 = 4303;
    @StyleRes
    public static final int extraStyle17 = 4304;
    @StyleRes
    public static final int extraStyle18 = 4305;
    @StyleRes
    public static final int extraStyle19 = 4306;
    /**
     * Fourth run, 4364 to 4366. The fifth run, extraStyle23 and extraStyle24, follows at 4493 and
     * 4494.
     */
    @StyleRes
    public static final int extraStyle20 = 4364;
    @StyleRes
    public static final int extraStyle21 = 4365;
    @StyleRes
    public static final int extraStyle22 = 4366;
    @StyleRes
    public static final int extraStyle23 = 4493;
    @StyleRes
    public static final int extraStyle24 = 4494;
    /**
     * The named widget styles form one unbroken run of 24 ids from 4539 to 4562. Their source
     * order matches ascending value, and no constant in this class uses 4563 or above.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 4539;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4540;
    @StyleRes
    public static final int Widget_MaterialComponents_CardView = 4541;
    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup = 4542;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Action = 4543;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Choice = 4544;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Entry = 4545;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Filter = 4546;
    @StyleRes
    public static final int Widget_MaterialComponents_FloatingActionButton = 4547;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationView = 4548;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar = 4549;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4550;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout = 4551;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_Colored = 4552;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4553;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4554;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4555;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4556;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4557;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4558;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4559;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4560;
    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar = 4561;
    @StyleRes
    public static final int Widget_Support_CoordinatorLayout = 4562;
  }
}
