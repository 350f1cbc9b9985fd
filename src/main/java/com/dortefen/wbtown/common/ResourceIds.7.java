package com.dortefen.wbtown.common;

import androidx.annotation.StringRes;

/**
 * Each value is a compile-time constant, so javac copies the number into every class that reads
 * it. Changing a number here has no effect on code compiled earlier until that code is rebuilt.
 * The annotation only silences compiler and IDE warnings, such as those about the mixed naming
 * styles below. It changes nothing about the values.
 */
@SuppressWarnings("ALL")
public final class ResourceIds {
    /**
     * String ids run in one unbroken sequence. Each value is exactly one more than the value
     * before it. The names are in ascending character-code order, not case-insensitive or numeric
     * order. From 3593 to 3968 that gives 3968 - 3593 + 1 = 376 entries with no gaps and no
     * repeats. Java does not enforce either rule, so a new or renamed entry has to be placed and
     * numbered by hand. Two names sharing a value would silently resolve to the same string.
     * Because every value is a distinct constant int, these names can also be used as switch case
     * labels. A duplicate value would make such a switch fail to compile.
     */
    public static final class StringIds {
        /**
         * This annotation lets Android lint check these ints where a string resource id is
         * expected. Lint warns when one is passed to a parameter annotated for another resource
         * type, such as a drawable or a color. Keep it on every new entry, or that check is lost
         * for the entry.
         */
        @StringRes
        public static final int login_oauth_nickname              = 3593;
        @StringRes
        public static final int login_other_login                 = 3594;
        /**
         * This sorts after "login_other_login" because '_' (95) is below 'l' (108). Both names are
         * kept, with consecutive ids 3594 and 3595.
         */
        @StringRes
        public static final int login_otherlogin                  = 3595;
        @StringRes
        public static final int login_out                         = 3596;
        @StringRes
        public static final int login_pass_hint                   = 3597;
        @StringRes
        public static final int login_phone_get_verify_num        = 3598;
        @StringRes
        public static final int login_phone_num                   = 3599;
        @StringRes
        public static final int login_phone_num_input             = 3600;
        @StringRes
        public static final int login_phone_number_login          = 3601;
        @StringRes
        public static final int login_phone_verify                = 3602;
        @StringRes
        public static final int login_phone_verify_num            = 3603;
        @StringRes
        public static final int login_phone_verify_num_input      = 3604;
        @StringRes
        public static final int login_phone_verify_title          = 3605;
        @StringRes
        public static final int login_qq                          = 3606;
        @StringRes
        public static final int login_register_failure            = 3607;
        @StringRes
        public static final int login_reset_affirm                = 3608;
        @StringRes
        public static final int login_reset_affirm_password       = 3609;
        @StringRes
        public static final int login_reset_hint_affirm           = 3610;
        @StringRes
        public static final int login_reset_new_password          = 3611;
        @StringRes
        public static final int login_reset_password              = 3612;
        @StringRes
        public static final int login_retrieve_reset_hint         = 3613;
        @StringRes
        public static final int login_success_login               = 3614;
        @StringRes
        public static final int login_text                        = 3615;
        @StringRes
        public static final int login_third_text                  = 3616;
        @StringRes
        public static final int login_tobind                      = 3617;
        @StringRes
        public static final int login_tounbind                    = 3618;
        @StringRes
        public static final int login_unbind_success              = 3619;
        @StringRes
        public static final int login_user_name                   = 3620;
        @StringRes
        public static final int login_user_pass                   = 3621;
        @StringRes
        public static final int login_user_title                  = 3622;
        @StringRes
        public static final int login_useraccount_list            = 3623;
        @StringRes
        public static final int login_userinfo                    = 3624;
        @StringRes
        public static final int login_username_hint               = 3625;
        @StringRes
        public static final int login_verify_failure_msg          = 3626;
        @StringRes
        public static final int login_wait_alert                  = 3627;
        @StringRes
        public static final int login_wb                          = 3628;
        @StringRes
        public static final int login_wx                          = 3629;
        @StringRes
        public static final int loginsdk_abroad_register          = 3630;
        /**
         * The name is longer than the padding column, so alignment breaks here. Only the value
         * matters, and it still follows the +1 rule (3630 to 3631).
         */
        @StringRes
        public static final int loginsdk_abroad_wechat_invoke_failed = 3631;
        @StringRes
        public static final int loginsdk_abroad_wechat_register   = 3632;
        @StringRes
        public static final int loginsdk_abroad_wechat_tips       = 3633;
        @StringRes
        public static final int loginsdk_auth_login               = 3634;
        @StringRes
        public static final int loginsdk_auth_login_title         = 3635;
        @StringRes
        public static final int loginsdk_auth_protocol            = 3636;
        @StringRes
        public static final int loginsdk_bindregister_pwd_remind  = 3637;
        @StringRes
        public static final int loginsdk_fill_hint_input_nickname = 3638;
        @StringRes
        public static final int loginsdk_fill_input_tips          = 3639;
        @StringRes
        public static final int loginsdk_fill_profile_save        = 3640;
        @StringRes
        public static final int loginsdk_fill_profile_sync_weixin = 3641;
        @StringRes
        public static final int loginsdk_fill_profile_sync_weixin_dialog = 3642;
        @StringRes
        public static final int loginsdk_fill_profile_sync_weixin_failed = 3643;
        @StringRes
        public static final int loginsdk_fill_profile_tips         = 3644;
        @StringRes
        public static final int loginsdk_login_protocol           = 3645;
        @StringRes
        public static final int loginsdk_login_register_protocol  = 3646;
        @StringRes
        public static final int loginsdk_register_protocol        = 3647;
        @StringRes
        public static final int loginsdk_user_info_birth_dialog_title = 3648;
        @StringRes
        public static final int loginsdk_user_info_sure           = 3649;
        @StringRes
        public static final int logout_cancel                     = 3650;
        @StringRes
        public static final int logout_ok                         = 3651;
        @StringRes
        public static final int logupload                         = 3652;
        @StringRes
        public static final int lottery_name                      = 3653;
        @StringRes
        public static final int lottery_tel_number                = 3654;
        @StringRes
        public static final int map_setting_lat                   = 3655;
        @StringRes
        public static final int map_setting_lon                   = 3656;
        @StringRes
        public static final int mark_count_text                   = 3657;
        @StringRes
        public static final int mark_no_rank_text                 = 3658;
        @StringRes
        public static final int mark_result_text                  = 3659;
        @StringRes
        public static final int menu_settings                     = 3660;
        @StringRes
        public static final int message_center                    = 3661;
        @StringRes
        public static final int message_center_clear_all          = 3662;
        @StringRes
        public static final int message_center_dialog_cancel      = 3663;
        @StringRes
        public static final int message_center_dialog_confirm     = 3664;
        @StringRes
        public static final int message_center_dialog_ok          = 3665;
        @StringRes
        public static final int message_center_empty              = 3666;
        @StringRes
        public static final int message_center_error              = 3667;
        /**
         * Here a camelCase name sorts after "message_center_error". Uppercase and lowercase
         * letters are compared by code, so 'o' after 'e' decides it, not the case of later
         * letters. The name is kept as it is because callers refer to it by this spelling.
         */
        @StringRes
        public static final int mobileProtocol                    = 3668;
        /**
         * This is placed after "mobileProtocol" because 'U' (85) is above 'P' (80).
         */
        @StringRes
        public static final int mobileUrl                         = 3669;
        @StringRes
        public static final int more_main_title                   = 3670;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 3671;
        /**
         * This sorts after "mtrl_chip_close_icon_content_description" because 'u' follows 't'. The
         * capitals inside the name play no part in its position.
         */
        @StringRes
        public static final int multiViewShape_Rect               = 3672;
        @StringRes
        public static final int need_to_pay                       = 3673;
        @StringRes
        public static final int net_unavailable_exception_msg     = 3674;
        @StringRes
        public static final int net_unavailable_quit_msg          = 3675;
        @StringRes
        public static final int net_unavailable_setting_msg       = 3676;
        @StringRes
        public static final int network_conn_unable               = 3677;
        @StringRes
        public static final int network_error                     = 3678;
        @StringRes
        public static final int network_error_description         = 3679;
        @StringRes
        public static final int network_login_unuseable           = 3680;
        @StringRes
        public static final int network_unuseable_msg             = 3681;
        @StringRes
        public static final int networkerror                      = 3682;
        @StringRes
        public static final int not_payment_online                = 3683;
        @StringRes
        public static final int not_recharge_online               = 3684;
        @StringRes
        public static final int off                               = 3685;
        @StringRes
        public static final int ok                                = 3686;
        @StringRes
        public static final int open                              = 3687;
        @StringRes
        public static final int order_data                        = 3688;
        @StringRes
        public static final int order_details                     = 3689;
        @StringRes
        public static final int order_error                       = 3690;
        @StringRes
        public static final int order_query_fail                  = 3691;
        @StringRes
        public static final int parameter_error                   = 3692;
        @StringRes
        public static final int parse_error                       = 3693;
        @StringRes
        public static final int password_toggle_content_description = 3694;
        @StringRes
        public static final int path_password_eye                 = 3695;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 3696;
        @StringRes
        public static final int path_password_eye_mask_visible     = 3697;
        @StringRes
        public static final int path_password_strike_through       = 3698;
        @StringRes
        public static final int pay58sdk_loading                   = 3699;
        @StringRes
        public static final int pay58sdk_rec_cancel                = 3700;
        @StringRes
        public static final int pay58sdk_refresh                   = 3701;
        @StringRes
        public static final int pay58sdk_return                    = 3702;
        @StringRes
        public static final int pay_info                           = 3703;
        @StringRes
        public static final int pay_money_error                    = 3704;
        @StringRes
        public static final int pay_now                            = 3705;
        @StringRes
        public static final int pay_result_callback_msg            = 3706;
        @StringRes
        public static final int pay_result_query_fail              = 3707;
        @StringRes
        public static final int pay_result_query_fail_content      = 3708;
        @StringRes
        public static final int pay_result_querying                = 3709;
        @StringRes
        public static final int pay_result_querying_content        = 3710;
        @StringRes
        public static final int payment                            = 3711;
        @StringRes
        public static final int payment_dialog_title               = 3712;
        @StringRes
        public static final int payment_title                     = 3713;
        /**
         * From here to 3723 the padding changes, but the numbering continues by one without a gap.
         * Ten entries in a row share the "permission_" prefix, from 3714 to 3723.
         */
        @StringRes
        public static final int permission_camera_message = 3714;
        @StringRes
        public static final int permission_contacts_message = 3715;
        @StringRes
        public static final int permission_dialog_cancel = 3716;
        @StringRes
        public static final int permission_dialog_message = 3717;
        @StringRes
        public static final int permission_dialog_ok = 3718;
        @StringRes
        public static final int permission_location_message = 3719;
        @StringRes
        public static final int permission_microphone_message = 3720;
        @StringRes
        public static final int permission_phone_message = 3721;
        @StringRes
        public static final int permission_sms_message = 3722;
        @StringRes
        public static final int permission_storage_message = 3723;
        @StringRes
        public static final int persional_my_subscript             = 3724;
        @StringRes
        public static final int personal_exchange_text             = 3725;
        @StringRes
        public static final int personal_goldshop_text             = 3726;
        @StringRes
        public static final int personal_login                     = 3727;
        @StringRes
        public static final int personal_my_attach                 = 3728;
        @StringRes
        public static final int personal_my_browse                 = 3729;
        @StringRes
        public static final int personal_my_cash                   = 3730;
        @StringRes
        public static final int personal_my_collect                = 3731;
        @StringRes
        public static final int personal_my_favorite               = 3732;
        @StringRes
        public static final int personal_my_financial              = 3733;
        @StringRes
        public static final int personal_my_im                     = 3734;
        @StringRes
        public static final int personal_my_login                  = 3735;
        @StringRes
        public static final int personal_my_message_limit          = 3736;
        @StringRes
        public static final int personal_my_order                  = 3737;
        @StringRes
        public static final int personal_my_publish                = 3738;
        @StringRes
        public static final int personal_my_recruitment            = 3739;
        @StringRes
        public static final int personal_my_reservation            = 3740;
        @StringRes
        public static final int personal_my_shop                   = 3741;
        @StringRes
        public static final int personal_my_title                  = 3742;
        @StringRes
        public static final int personal_my_title_cancel           = 3743;
        @StringRes
        public static final int personal_my_transaction            = 3744;
        @StringRes
        public static final int personal_my_vshop                  = 3745;
        @StringRes
        public static final int personal_to_my_publish             = 3746;
        @StringRes
        public static final int popu_phone                         = 3747;
        @StringRes
        public static final int popu_title                         = 3748;
        @StringRes
        public static final int prelaunch_close_notification       = 3749;
        @StringRes
        public static final int prelaunch_main_notification        = 3750;
        @StringRes
        public static final int prelaunch_news_remind              = 3751;
        @StringRes
        public static final int prelaunch_other_notification       = 3752;
        @StringRes
        public static final int promotion_surplus                  = 3753;
        /**
         * This comes before "publish_add_pic" because 'I' (73) is below '_' (95). An uppercase
         * letter right after a shared prefix sorts ahead of an underscore.
         */
        @StringRes
        public static final int publishImage                       = 3754;
        @StringRes
        public static final int publish_add_pic                    = 3755;
        @StringRes
        public static final int publish_camera_album_cancel        = 3756;
        @StringRes
        public static final int publish_camera_album_finish        = 3757;
        @StringRes
        public static final int publish_camera_album_myalbum       = 3758;
        @StringRes
        public static final int publish_camera_album_no_pic        = 3759;
        @StringRes
        public static final int publish_camera_album_no_sd         = 3760;
        @StringRes
        public static final int publish_cancel                     = 3761;
        @StringRes
        public static final int publish_info_error_addPic_multiplicity = 3762;
        @StringRes
        public static final int publish_info_error_addPic_notPic   = 3763;
        @StringRes
        public static final int publish_quit_text                  = 3764;
        @StringRes
        public static final int publish_select_pictrue             = 3765;
        @StringRes
        public static final int publish_take_pictrue               = 3766;
        @StringRes
        public static final int publish_text                       = 3767;
        @StringRes
        public static final int pull_to_refresh_pull_end_label     = 3768;
        @StringRes
        public static final int pull_to_refresh_pull_start_label   = 3769;
        /**
         * This follows the "pull_to_refresh_" entries because 'w' is above 'u'.
         */
        @StringRes
        public static final int pwdInput                           = 3770;
        @StringRes
        public static final int pwdTip                             = 3771;
        @StringRes
        public static final int query_signing_results              = 3772;
        @StringRes
        public static final int quick_reg                          = 3773;
        @StringRes
        public static final int quit_dialog_cancel                 = 3774;
        @StringRes
        public static final int quit_dialog_content                = 3775;
        @StringRes
        public static final int quit_dialog_ok                     = 3776;
        @StringRes
        public static final int quit_dialog_shortcut_request       = 3777;
        @StringRes
        public static final int quit_dialog_title                  = 3778;
        @StringRes
        public static final int recharge                           = 3779;
        @StringRes
        public static final int recharge_amount                    = 3780;
        @StringRes
        public static final int recharge_amount_hint               = 3781;
        @StringRes
        public static final int recharge_dialog_title              = 3782;
        @StringRes
        public static final int recharge_money_beyond              = 3783;
        @StringRes
        public static final int recharge_money_error               = 3784;
        @StringRes
        public static final int recharge_money_null                = 3785;
        @StringRes
        public static final int recharge_preferential_amount       = 3786;
        @StringRes
        public static final int recharge_preferential_gift_amount  = 3787;
        @StringRes
        public static final int recharge_preferential_info1        = 3788;
        @StringRes
        public static final int recharge_preferential_info2        = 3789;
        @StringRes
        public static final int recharge_preferential_title        = 3790;
        @StringRes
        public static final int recommend                          = 3791;
        @StringRes
        public static final int refresh_alarm_click_label          = 3792;
        @StringRes
        public static final int refresh_alarm_day_label            = 3793;
        @StringRes
        public static final int refresh_alarm_declare_title        = 3794;
        @StringRes
        public static final int refresh_alarm_notification_tickerText = 3795;
        @StringRes
        public static final int refresh_alarm_notification_title   = 3796;
        @StringRes
        public static final int refresh_alarm_set_time_error       = 3797;
        @StringRes
        public static final int refresh_alarm_today                = 3798;
        /**
         * This sorts after "refresh_alarm_today" ("reg" comes after "ref") and before
         * "reg_authcode_hint" ('P' 80 is below '_' 95).
         */
        @StringRes
        public static final int regProtocol                        = 3799;
        @StringRes
        public static final int reg_authcode_hint                  = 3800;
        @StringRes
        public static final int reg_authmessage                    = 3801;
        @StringRes
        public static final int reg_check_3                        = 3802;
        @StringRes
        public static final int reg_check_format_1                 = 3803;
        /**
         * The numeric suffixes are ordered as text, not as numbers. "_1" (3803) is followed by
         * "_10" to "_13" and "_121", and "_2" only comes at 3809. A new "reg_check_format_14"
         * would belong right after "_13", not after "_9".
         */
        @StringRes
        public static final int reg_check_format_10                = 3804;
        @StringRes
        public static final int reg_check_format_11                = 3805;
        @StringRes
        public static final int reg_check_format_12                = 3806;
        /**
         * "121" sorts between "12" and "13" as text, so it takes 3807. This is one example of why
         * the ids can't be worked out from the suffix numbers.
         */
        @StringRes
        public static final int reg_check_format_121               = 3807;
        @StringRes
        public static final int reg_check_format_13                = 3808;
        @StringRes
        public static final int reg_check_format_2                 = 3809;
        @StringRes
        public static final int reg_check_format_3                 = 3810;
        @StringRes
        public static final int reg_check_format_4                 = 3811;
        @StringRes
        public static final int reg_check_format_5                 = 3812;
        @StringRes
        public static final int reg_check_format_6                 = 3813;
        @StringRes
        public static final int reg_check_format_7                 = 3814;
        @StringRes
        public static final int reg_check_format_8                 = 3815;
        @StringRes
        public static final int reg_check_format_9                 = 3816;
        @StringRes
        public static final int reg_check_pass                     = 3817;
        @StringRes
        public static final int reg_continue_get                   = 3818;
        @StringRes
        public static final int reg_email                          = 3819;
        @StringRes
        public static final int reg_email_hint                     = 3820;
        @StringRes
        public static final int reg_fail                           = 3821;
        @StringRes
        public static final int reg_pass_hint                      = 3822;
        @StringRes
        public static final int reg_pass_two_hint                  = 3823;
        @StringRes
        public static final int reg_phone                          = 3824;
        @StringRes
        public static final int reg_phone_hint                     = 3825;
        @StringRes
        public static final int reg_phone_num                      = 3826;
        @StringRes
        public static final int reg_reminder                       = 3827;
        @StringRes
        public static final int reg_success                        = 3828;
        @StringRes
        public static final int reg_unknown_error                  = 3829;
        @StringRes
        public static final int reg_user_email                     = 3830;
        @StringRes
        public static final int reg_user_title                     = 3831;
        @StringRes
        public static final int reg_username_hint                  = 3832;
        @StringRes
        public static final int reg_username_length                = 3833;
        @StringRes
        public static final int reg_wait_alert                     = 3834;
        @StringRes
        public static final int register_jump_dynlogin             = 3835;
        @StringRes
        public static final int register_text                      = 3836;
        @StringRes
        public static final int register_user_pass                 = 3837;
        @StringRes
        public static final int request_error                      = 3838;
        @StringRes
        public static final int request_error1                     = 3839;
        @StringRes
        public static final int request_error2                     = 3840;
        @StringRes
        public static final int request_error3                     = 3841;
        @StringRes
        public static final int request_fail                       = 3842;
        @StringRes
        public static final int request_fail_title                 = 3843;
        @StringRes
        public static final int request_loading_img_error          = 3844;
        @StringRes
        public static final int request_loading_info               = 3845;
        @StringRes
        public static final int requestloading_cancel              = 3846;
        @StringRes
        public static final int requestloading_fail                = 3847;
        @StringRes
        public static final int requestloading_retry               = 3848;
        @StringRes
        public static final int retry                              = 3849;
        @StringRes
        public static final int return_pay_info                    = 3850;
        @StringRes
        public static final int scan_again                         = 3851;
        @StringRes
        public static final int scan_cancel                        = 3852;
        @StringRes
        public static final int scan_leading_text                  = 3853;
        @StringRes
        public static final int scan_verify_failed_info            = 3854;
        @StringRes
        public static final int sdk_way                            = 3855;
        @StringRes
        public static final int search_delete_history              = 3856;
        @StringRes
        public static final int search_dismatch_rule               = 3857;
        @StringRes
        public static final int search_fail                        = 3858;
        @StringRes
        public static final int search_hot                         = 3859;
        @StringRes
        public static final int search_loading                     = 3860;
        @StringRes
        public static final int search_main_text                   = 3861;
        @StringRes
        public static final int search_menu_title                  = 3862;
        @StringRes
        public static final int search_nonet                       = 3863;
        @StringRes
        public static final int search_recent                      = 3864;
        @StringRes
        public static final int search_title                       = 3865;
        @StringRes
        public static final int security_tip                       = 3866;
        @StringRes
        public static final int security_uninstall_remind          = 3867;
        @StringRes
        public static final int select_city                        = 3868;
        @StringRes
        public static final int select_city_allcity                = 3869;
        @StringRes
        public static final int select_city_search_text            = 3870;
        @StringRes
        public static final int select_dialog_contnt               = 3871;
        @StringRes
        public static final int select_dialog_phonenumber          = 3872;
        @StringRes
        public static final int select_dialog_username             = 3873;
        @StringRes
        public static final int select_login_way                   = 3874;
        @StringRes
        public static final int select_pic_max                     = 3875;
        @StringRes
        public static final int select_publish_cate                = 3876;
        @StringRes
        public static final int sendbox_notification               = 3877;
        @StringRes
        public static final int sensor_rate                        = 3878;
        @StringRes
        public static final int sensor_rate_highe                  = 3879;
        @StringRes
        public static final int sensor_rate_low                    = 3880;
        @StringRes
        public static final int setring_model_pic_text_model_content = 3881;
        @StringRes
        public static final int setting                            = 3882;
        /**
         * The capital 'I' (73) puts this ahead of every lowercase "setting_" entry, such as
         * "setting_adv_news" at 3884. It comes only after the bare "setting" at 3882, which is a
         * prefix of it.
         */
        @StringRes
        public static final int setting_Interview_news             = 3883;
        @StringRes
        public static final int setting_adv_news                   = 3884;
        @StringRes
        public static final int setting_adv_title                  = 3885;
        @StringRes
        public static final int setting_bangbang_news              = 3886;
        @StringRes
        public static final int setting_bangbang_news_remind       = 3887;
        @StringRes
        public static final int setting_bangbang_title             = 3888;
        @StringRes
        public static final int setting_clear_img_cache            = 3889;
        @StringRes
        public static final int setting_detailview_slide           = 3890;
        @StringRes
        public static final int setting_guess_favorite             = 3891;
        @StringRes
        public static final int setting_guessfav_news_remind       = 3892;
        @StringRes
        public static final int setting_hot_recommend              = 3893;
        @StringRes
        public static final int setting_hotapp_title               = 3894;
        @StringRes
        public static final int setting_interview_title            = 3895;
        @StringRes
        public static final int setting_list_model                 = 3896;
        @StringRes
        public static final int setting_listview_location_setting  = 3897;
        @StringRes
        public static final int setting_listview_mode_default      = 3898;
        @StringRes
        public static final int setting_listview_mode_tip          = 3899;
        @StringRes
        public static final int setting_listview_mode_title        = 3900;
        @StringRes
        public static final int setting_long_press_notify          = 3901;
        @StringRes
        public static final int setting_model_ai_model             = 3902;
        @StringRes
        public static final int setting_model_ai_model_content     = 3903;
        @StringRes
        public static final int setting_model_default              = 3904;
        @StringRes
        public static final int setting_model_pic_text_model       = 3905;
        @StringRes
        public static final int setting_model_seting               = 3906;
        @StringRes
        public static final int setting_model_text_model           = 3907;
        @StringRes
        public static final int setting_model_text_model_content   = 3908;
        @StringRes
        public static final int setting_publiser_alarm_switch_title = 3909;
        @StringRes
        public static final int setting_publiser_alarm_time_title  = 3910;
        @StringRes
        public static final int setting_publiser_refresh_declaration_1 = 3911;
        @StringRes
        public static final int setting_publiser_refresh_declaration_2 = 3912;
        @StringRes
        public static final int setting_publiser_refresh_notify    = 3913;
        @StringRes
        public static final int setting_publiser_tip               = 3914;
        @StringRes
        public static final int setting_publiser_title             = 3915;
        @StringRes
        public static final int setting_rate_notyfy_text           = 3916;
        @StringRes
        public static final int setting_recommand                  = 3917;
        @StringRes
        public static final int setting_save_brow                  = 3918;
        @StringRes
        public static final int setting_telfeedback_content        = 3919;
        @StringRes
        public static final int setting_telfeedback_title          = 3920;
        @StringRes
        public static final int setting_update_notify              = 3921;
        @StringRes
        public static final int setting_update_notify_every        = 3922;
        @StringRes
        public static final int setting_update_notify_every_detail = 3923;
        @StringRes
        public static final int setting_update_notify_once         = 3924;
        @StringRes
        public static final int setting_update_notify_once_detail  = 3925;
        @StringRes
        public static final int share_cancel                       = 3926;
        @StringRes
        public static final int share_panel_qq                     = 3927;
        @StringRes
        public static final int share_panel_qzone                  = 3928;
        @StringRes
        public static final int share_panel_wxfriend               = 3929;
        @StringRes
        public static final int share_panel_wxprogram              = 3930;
        @StringRes
        public static final int share_param_error                  = 3931;
        @StringRes
        public static final int share_pop_wx_timeline              = 3932;
        @StringRes
        public static final int share_qq_no_install                = 3933;
        @StringRes
        public static final int share_wx_no_install                = 3934;
        @StringRes
        public static final int sign                               = 3935;
        @StringRes
        public static final int sign_tomorrow                      = 3936;
        @StringRes
        public static final int signing_contract                   = 3937;
        @StringRes
        public static final int skin                               = 3938;
        @StringRes
        public static final int sms_request_counting               = 3939;
        @StringRes
        public static final int sms_request_retry                  = 3940;
        @StringRes
        public static final int spring_mobilization                = 3941;
        /**
         * Despite its length and padding, this keeps the +1 step (3941 to 3942).
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 3942;
        @StringRes
        public static final int suggestion_bottom                  = 3943;
        @StringRes
        public static final int tel_feedback_title_down            = 3944;
        @StringRes
        public static final int telecomProtocol                    = 3945;
        @StringRes
        public static final int telecomUrl                         = 3946;
        @StringRes
        public static final int test_option                        = 3947;
        @StringRes
        public static final int third_title_close                  = 3948;
        @StringRes
        public static final int title_activity_camera_album        = 3949;
        @StringRes
        public static final int to_pay                             = 3950;
        @StringRes
        public static final int to_recharge                        = 3951;
        @StringRes
        public static final int today_temperature                  = 3952;
        @StringRes
        public static final int total                              = 3953;
        @StringRes
        public static final int unbind_unresive_first_text         = 3954;
        @StringRes
        public static final int unbind_unresive_last_text          = 3955;
        @StringRes
        public static final int unbind_unresive_second_text        = 3956;
        @StringRes
        public static final int unbind_use_phone                   = 3957;
        @StringRes
        public static final int unbind_wait_alert                  = 3958;
        @StringRes
        public static final int unicomProtocol                     = 3959;
        @StringRes
        public static final int unicomUrl                          = 3960;
        @StringRes
        public static final int unlogin                            = 3961;
        @StringRes
        public static final int update_dialog_aftertip             = 3962;
        @StringRes
        public static final int update_dialog_cancel               = 3963;
        @StringRes
        public static final int update_dialog_cancel_js            = 3964;
        @StringRes
        public static final int update_dialog_content              = 3965;
        @StringRes
        public static final int update_dialog_content_js           = 3966;
        @StringRes
        public static final int update_dialog_declare              = 3967;
        /**
         * This is the highest id here. An entry whose name sorts after this one can take 3969
         * without renumbering anything. An entry that sorts earlier forces every later value to
         * shift by one, and every class that reads a shifted constant must then be recompiled.
         */
        @StringRes
        public static final int update_dialog_publish              = 3968;
    }

}
