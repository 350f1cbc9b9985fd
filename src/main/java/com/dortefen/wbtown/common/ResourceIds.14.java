package com.dortefen.wbtown.common;

import androidx.annotation.ColorRes;

// Generated resource ids; the nested Color2 class holds colour resource ids.
public final class ResourceIds {
    public static final class Color2 {
        /**
         * Each field is static final and set from an int literal, so it is a compile-time constant
         * that javac copies into every class reading it. A changed number here reaches other
         * classes only once they are recompiled as well.
         */
        @ColorRes
        public static final int changecity_divide=734;

        @ColorRes
        public static final int choose_place_text=735;

        @ColorRes
        public static final int city_item_divider_color =736;

        @ColorRes
        public static final int city_item_letter_color =737;

        @ColorRes
        public static final int city_item_text_color=738;

        @ColorRes
        public static final int city_overlay_text_color=739;

        @ColorRes
        public static final int city_search_bg=740;
        @ColorRes
        public static final int colorAccent=741;
        @ColorRes
        public static final int colorPrimary=742;
        @ColorRes
        public static final int colorPrimaryDark=743;
        @ColorRes
        public static final int dark=744;

        /**
         * dark_gray (745), darkdark_gray (746) and darkgray (747) are three separate ids, not
         * aliases. Code holding one of them never matches the others.
         */
        @ColorRes
        public static final int dark_gray=745;

        @ColorRes
        public static final int darkdark_gray=746;

        @ColorRes
        public static final int darkgray=747;
        @ColorRes
        public static final int darkorange=748;
        @ColorRes
        public static final int declaration_jinli_text=749;
        @ColorRes
        public static final int declaration_moto_text=750;
        @ColorRes
        public static final int declaration_thundersoft_text=751;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color=752;

        @ColorRes
        public static final int design_default_color_primary=753;

        @ColorRes
        public static final int design_default_color_primary_dark=754;

        @ColorRes
        public static final int design_error=755;

        @ColorRes
        public static final int design_fab_shadow_end_color=756;

        @ColorRes
        public static final int design_fab_shadow_mid_color=757;

        @ColorRes
        public static final int design_fab_shadow_start_color=758;

        @ColorRes
        public static final int design_fab_stroke_end_inner_color=759;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color=760;

        @ColorRes
        public static final int design_fab_stroke_top_inner_color=761;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color=762;

        @ColorRes
        public static final int design_snackbar_background_color=763;

        @ColorRes
        public static final int design_tint_password_toggle=764;
        @ColorRes
        public static final int detail_pager_header_bg=765;
        @ColorRes
        public static final int detail_pager_header_line_bg=766;
        @ColorRes
        public static final int detail_pager_header_progress_bg=767;
        @ColorRes
        public static final int detail_pager_header_progress_color=768;
        @ColorRes
        public static final int detail_pager_header_subtext_color=769;
        @ColorRes
        public static final int detail_pager_header_title_color=770;

        @ColorRes
        public static final int devider_color=771;
        @ColorRes
        public static final int dialog_button_text_color=772;
        @ColorRes
        public static final int dialog_button_text_hint=773;

        @ColorRes
        public static final int dialog_content_color=774;

        @ColorRes
        public static final int dialog_divider_color=775;

        @ColorRes
        public static final int dialog_divider_color_new=776;

        @ColorRes
        public static final int dialog_title_color=777;
        @ColorRes
        public static final int dialog_wheel_date_picker_bg_color=778;
        @ColorRes
        public static final int dialog_wheel_date_picker_title_color=779;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark=780;
        @ColorRes
        public static final int dim_foreground_disabled_material_light=781;
        @ColorRes
        public static final int dim_foreground_material_dark=782;
        @ColorRes
        public static final int dim_foreground_material_light=783;
        @ColorRes
        public static final int dimgray=784;

        @ColorRes
        public static final int disabled_bottom=785;

        @ColorRes
        public static final int disabled_top=786;

        @ColorRes
        public static final int discover_list_divider_lay=787;

        @ColorRes
        public static final int discover_list_divider_line=788;

        @ColorRes
        public static final int discover_list_item_desc_color=789;

        @ColorRes
        public static final int discover_list_item_title_color=790;

        @ColorRes
        public static final int discover_list_item_viewc_desc_color=791;

        @ColorRes
        public static final int discover_list_item_viewc_price_color=792;

        @ColorRes
        public static final int discover_list_item_viewc_space_color=793;
        @ColorRes
        public static final int divide_line_color2 =794;
        @ColorRes
        public static final int dynamic_login_verify_color=795;

        @ColorRes
        public static final int dynamic_unlog_verify_color=796;
        @ColorRes
        public static final int edit_text=797;
        @ColorRes
        public static final int error_color_material_dark=798;
        @ColorRes
        public static final int error_color_material_light=799;
        @ColorRes
        public static final int finish_text=800;
        @ColorRes
        public static final int firebrick=801;
        @ColorRes
        public static final int foreground_material_dark=802;
        @ColorRes
        public static final int foreground_material_light=803;
        @ColorRes
        public static final int gainsboro=804;

        @ColorRes
        public static final int galleryItemSelectedOverlay=805;
        @ColorRes
        public static final int ghostwhite=806;
        @ColorRes
        public static final int global_menu_text_disable_color=807;
        @ColorRes
        public static final int global_menu_text_enable_color=808;
        @ColorRes
        public static final int gray=809;
        @ColorRes
        public static final int gray_text_color=810;
        @ColorRes
        public static final int green_dark=811;
        @ColorRes
        public static final int green_fill=812;
        @ColorRes
        public static final int green_light=813;

        @ColorRes
        public static final int guess_like_item_bg=814;

        @ColorRes
        public static final int guess_like_item_click_bg=815;
        @ColorRes
        public static final int highlighted_text_material_dark=816;
        @ColorRes
        public static final int highlighted_text_material_light=817;
        @ColorRes
        public static final int home_ad3_background_color=818;
        @ColorRes
        public static final int home_ad_grey_text_color=819;
        @ColorRes
        public static final int home_ad_orange_text_color=820;

        @ColorRes
        public static final int home_catalog_space_color=821;

        @ColorRes
        public static final int home_catalog_title_color=822;

        @ColorRes
        public static final int home_catalog_title_hint_color=823;

        @ColorRes
        public static final int home_custom_main_business_text_color=824;

        @ColorRes
        public static final int home_custom_text_color=825;
        @ColorRes
        public static final int home_daojia_clicked=826;
        @ColorRes
        public static final int home_driver_color=827;

        @ColorRes
        public static final int home_edaijia_btn_press=828;
        @ColorRes
        public static final int home_guess_like_text_color=829;

        @ColorRes
        public static final int home_has_browse_history=830;

        @ColorRes
        public static final int home_history_pressed=831;
        @ColorRes
        public static final int home_house_attention=832;

        @ColorRes
        public static final int home_house_attention_succesed=833;
        @ColorRes
        public static final int home_house_desc_color=834;
        @ColorRes
        public static final int home_house_title_color=835;

        @ColorRes
        public static final int home_item_divider_color =836;
        @ColorRes
        public static final int home_main_background_color=837;
        @ColorRes
        public static final int home_news_bg_press_color=838;
        @ColorRes
        public static final int home_news_change_gray_color=839;
        @ColorRes
        public static final int home_news_change_orange_color=840;
        @ColorRes
        public static final int home_news_titletab_orange_color=841;
        @ColorRes
        public static final int home_news_titletab_text_color=842;
        @ColorRes
        public static final int home_no_browse_history=843;

        @ColorRes
        public static final int home_plat_text_hint_color=844;

        @ColorRes
        public static final int home_platform_item_color=845;
        @ColorRes
        public static final int home_platform_title_color=846;
        @ColorRes
        public static final int home_second_row_text_bg=847;
        @ColorRes
        public static final int home_second_row_text_color=848;
        @ColorRes
        public static final int home_second_row_text_first_color=849;
        @ColorRes
        public static final int home_shop_sign=850;
        @ColorRes
        public static final int home_shop_sign_login=851;
        @ColorRes
        public static final int home_title_search_content_text_color=852;

        @ColorRes
        public static final int home_top_ad_fill_color=853;
        @ColorRes
        public static final int house_text=854;

        @ColorRes
        public static final int im_chatroom_record_text=855;
        @ColorRes
        public static final int im_source_catename=856;
        @ColorRes
        public static final int im_source_price=857;
        @ColorRes
        public static final int im_source_title=858;
        @ColorRes
        public static final int image_picker_description_color=859;
        @ColorRes
        public static final int img_verified_unable=860;
        @ColorRes
        public static final int info_orange=861;
        @ColorRes
        public static final int infolist_tab_normal=862;
        @ColorRes
        public static final int infolist_tab_pressed=863;
        @ColorRes
        public static final int kuaizuixiu_ad_color=864;
        @ColorRes
        public static final int leading_bg=865;
        @ColorRes
        public static final int leading_bg_1=866;
        @ColorRes
        public static final int leading_bg_2=867;
        @ColorRes
        public static final int leading_bg_3=868;
        @ColorRes
        public static final int leading_bg_4=869;
        /**
         * light_gray (870) and lightgray (871) are distinct ids. Swapping one name for the other
         * changes which resource is looked up.
         */
        @ColorRes
        public static final int light_gray=870;
        @ColorRes
        public static final int lightgray=871;
        @ColorRes
        public static final int lightslategray=872;

        @ColorRes
        public static final int line=873;
        @ColorRes
        public static final int list_item_pressed=874;
        @ColorRes
        public static final int list_sub_text_color_disable=875;
        @ColorRes
        public static final int list_sub_text_color_open=876;
        @ColorRes
        public static final int list_text=877;
        @ColorRes
        public static final int login_bg_orange=878;

        @ColorRes
        public static final int login_bottom_text_hint_color=879;
        @ColorRes
        public static final int login_forget_password_color=880;

        @ColorRes
        public static final int login_login_ensure_color=881;
        @ColorRes
        public static final int login_pwd_message=882;
        @ColorRes
        public static final int login_register_light_gray=883;
        @ColorRes
        public static final int loginsdk_account_bindregister_text=884;

        @ColorRes
        public static final int loginsdk_account_default_background=885;
        @ColorRes
        public static final int loginsdk_account_newlogin_edittext=886;

        @ColorRes
        public static final int loginsdk_account_newlogin_line=887;

        @ColorRes
        public static final int loginsdk_account_newlogin_text=888;

        @ColorRes
        public static final int loginsdk_account_newlogin_vertical_line=889;
        @ColorRes
        public static final int loginsdk_auth_app_name_text_color=890;
        @ColorRes
        public static final int loginsdk_auth_phone_text_color=891;
        @ColorRes
        public static final int loginsdk_auth_user_name_text_color=892;

        @ColorRes
        public static final int loginsdk_dynamic_accout_text_color=893;
        @ColorRes
        public static final int loginsdk_main_background_color=894;
        @ColorRes
        public static final int loginsdk_main_bg_color=895;
        @ColorRes
        public static final int loginsdk_phonebind_tipe_bg=896;
        @ColorRes
        public static final int loginsdk_protocol_content_color=897;
        @ColorRes
        public static final int loginsdk_protocol_text_color=898;
        @ColorRes
        public static final int loginsdk_register_button_text_selector=899;
        @ColorRes
        public static final int loginsdk_register_sync_weixin_button_text_selector=900;
        @ColorRes
        public static final int loginsdk_retrieve_pwd_call_tip_info_color=901;
        @ColorRes
        public static final int loginsdk_sms_code_button_selector=902;
        @ColorRes
        public static final int loginsdk_third_call_phone=903;
        @ColorRes
        public static final int loginsdk_wb_title_text_color_selector=904;
        @ColorRes
        public static final int main_title_text=905;
        @ColorRes
        public static final int main_view_driver_color=906;
        @ColorRes
        public static final int main_view_text_normal=907;
        @ColorRes
        public static final int main_view_text_pressed=908;
        @ColorRes
        public static final int manager_list_item_pressed=909;
        @ColorRes
        public static final int manager_list_item_second=910;
        @ColorRes
        public static final int manager_list_item_third=911;
        @ColorRes
        public static final int manager_text=912;
        @ColorRes
        public static final int map_frame=913;

        @ColorRes
        public static final int map_regoin_count=914;
        @ColorRes
        public static final int maparea=915;
        @ColorRes
        public static final int mapcontact=916;
        @ColorRes
        public static final int maphinttext=917;
        @ColorRes
        public static final int mapphone=918;

        @ColorRes
        public static final int maptext=919;
        @ColorRes
        public static final int maptitle=920;
        @ColorRes
        public static final int material_blue_grey_800=921;
        @ColorRes
        public static final int material_blue_grey_900=922;
        @ColorRes
        public static final int material_blue_grey_950=923;
        @ColorRes
        public static final int material_deep_teal_200=924;
        @ColorRes
        public static final int material_deep_teal_500=925;
        @ColorRes
        public static final int material_grey_100=926;
        @ColorRes
        public static final int material_grey_300=927;
        /**
         * material_grey_50 (928) sorts after material_grey_300 (927) because the order follows the
         * name as a string, not its numeric suffix. Keeping the rise-by-one pattern while
         * inserting a new name means shifting every later value up by one.
         */
        @ColorRes
        public static final int material_grey_50=928;
        @ColorRes
        public static final int material_grey_600=929;
        @ColorRes
        public static final int material_grey_800=930;
        @ColorRes
        public static final int material_grey_850=931;
        @ColorRes
        public static final int material_grey_900=932;
        @ColorRes
        public static final int medium_gray=933;

        @ColorRes
        public static final int menu_update_motification_textcolor=934;
        @ColorRes
        public static final int message_center_list_item_text=935;
        @ColorRes
        public static final int message_center_list_item_text_read=936;
        @ColorRes
        public static final int message_list_item_background_read=937;
        @ColorRes
        public static final int message_list_item_background_unread=938;
        @ColorRes
        public static final int message_right_text_color=939;
        @ColorRes
        public static final int message_title_text_color=940;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint=941;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint=942;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled=943;

        @ColorRes
        public static final int mtrl_btn_bg_color_selector=944;
        @ColorRes
        public static final int mtrl_btn_ripple_color=945;

        @ColorRes
        public static final int mtrl_btn_stroke_color_selector=946;

        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color=947;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled=948;
        @ColorRes
        public static final int mtrl_btn_text_color_selector=949;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color=950;

        @ColorRes
        public static final int mtrl_chip_background_color=951;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint=952;
        @ColorRes
        public static final int mtrl_chip_ripple_color=953;

        @ColorRes
        public static final int mtrl_chip_text_color=954;
        @ColorRes
        public static final int mtrl_fab_ripple_color=955;
        @ColorRes
        public static final int mtrl_scrim_color=956;

        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color=957;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector=958;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored=959;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector=960;

        @ColorRes
        public static final int mtrl_tabs_ripple_color=961;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector=962;

        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color=963;
        @ColorRes
        public static final int mtrl_textinput_disabled_color=964;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color=965;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color=966;
        @ColorRes
        public static final int network_invailable_textcolor=967;

        @ColorRes
        public static final int notification_action_color_filter=968;

        @ColorRes
        public static final int notification_icon_bg_color=969;

        /**
         * Ids jump from 969 to 971 here, and no constant in this class has 970. A range test such
         * as 734 <= id && id <= 1018 therefore accepts one value that maps to no name.
         */
        @ColorRes
        public static final int orange=971;
        @ColorRes
        public static final int orange_dark=972;
        @ColorRes
        public static final int orange_dark_gray=973;
        @ColorRes
        public static final int orange_light=974;
        @ColorRes
        public static final int orangered=975;

        @ColorRes
        public static final int overlay_background=976;

        @ColorRes
        public static final int overlay_textcolor=977;
        @ColorRes
        public static final int p_garbage_text_normal=978;
        @ColorRes
        public static final int p_garbage_text_pressed=979;
        /**
         * The hex-like suffix is part of the name only. The value is the id 980, not a packed
         * colour, so it must be resolved through the resources before it can be drawn.
         */
        @ColorRes
        public static final int pay58sdk_color_444444=980;
        @ColorRes
        public static final int pay58sdk_color_666666=981;
        @ColorRes
        public static final int pay58sdk_color_999999=982;
        @ColorRes
        public static final int pay58sdk_color_b3b1b1=983;
        @ColorRes
        public static final int pay58sdk_color_bg=984;
        @ColorRes
        public static final int pay58sdk_color_black=985;
        @ColorRes
        public static final int pay58sdk_color_cccccc=986;
        @ColorRes
        public static final int pay58sdk_color_divider=987;
        @ColorRes
        public static final int pay58sdk_color_ebebeb=988;
        @ColorRes
        public static final int pay58sdk_color_ff4a02=989;
        @ColorRes
        public static final int pay58sdk_color_ff552e=990;
        @ColorRes
        public static final int pay58sdk_common_bg=991;
        @ColorRes
        public static final int pay58sdk_dark_gray=992;
        @ColorRes
        public static final int pay58sdk_return_bg_press=993;
        @ColorRes
        public static final int pay58sdk_transparent=994;
        @ColorRes
        public static final int pay58sdk_white=995;
        @ColorRes
        public static final int personal_banner_name_pressed=996;

        @ColorRes
        public static final int personal_banner_text_gray=997;
        @ColorRes
        public static final int personal_list_bg=998;

        @ColorRes
        public static final int personal_list_bg_border=999;
        @ColorRes
        public static final int personal_list_item_bg_pressed=1000;

        @ColorRes
        public static final int personal_list_text=1001;
        @ColorRes
        public static final int phone_get_verify=1002;
        @ColorRes
        public static final int phone_get_verify_normal=1003;
        @ColorRes
        public static final int pingyintitle_color=1004;
        @ColorRes
        public static final int pink_dark=1005;
        @ColorRes
        public static final int pink_fill=1006;
        @ColorRes
        public static final int pink_light=1007;
        @ColorRes
        public static final int primary_dark_material_dark=1008;
        @ColorRes
        public static final int primary_dark_material_light=1009;
        @ColorRes
        public static final int primary_material_dark=1010;
        @ColorRes
        public static final int primary_material_light=1011;

        @ColorRes
        public static final int primary_text_default_material_dark=1012;
        @ColorRes
        public static final int primary_text_default_material_light=1013;

        @ColorRes
        public static final int primary_text_disabled_material_dark=1014;
        @ColorRes
        public static final int primary_text_disabled_material_light=1015;
        @ColorRes
        public static final int prompt_text=1016;
        @ColorRes
        public static final int public_item=1017;
        /**
         * This is the highest value in this class. The span 734..1018 covers 285 numbers for 284
         * constants, the difference being the unused 970.
         */
        @ColorRes
        public static final int publish_add_pic_txt_bg=1018;
    }
}
