package com.dortefen.wbtown.common;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Every field here is a compile-time constant, so other classes copy the number into their own
 * compiled code instead of reading it from this class. After changing any value, rebuild
 * everything that uses it, or those callers will keep the old number. Because the values are
 * constants, they can also appear as switch case labels. Two labels with the same number in one
 * switch will not compile, so keep values unique across all nested groups.
 */
public final class ResourceIds {

    /**
     * These six ids run from 656 to 661, one apart and in name order. Inserting a name in the
     * middle while keeping that pattern shifts every later value by one. That also changes the
     * number seen by any caller that was not rebuilt.
     */
    public static final class BoolIds {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 656;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 657;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 658;
        /**
         * The numeric suffix in this name and the next one equals the assigned value. If you
         * renumber such an entry, the name and the number will no longer agree, and nothing checks
         * that they match.
         */
        @BoolRes
        public static final int bool_resource_659 = 659;
        @BoolRes
        public static final int bool_resource_660 = 660;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 661;
    }

    public static final class Color2 {
        @ColorRes
        public static final int publish_camera_bottom_bg = 1019;
        @ColorRes
        public static final int publish_gallery_bg = 1020;
        @ColorRes
        public static final int publish_navigation = 1021;
        @ColorRes
        public static final int publish_navigation_text = 1022;
        @ColorRes
        public static final int publish_title_mypublish_text_color = 1023;
        @ColorRes
        public static final int publish_txt_bg = 1024;
        @ColorRes
        public static final int purple_dark = 1025;
        @ColorRes
        public static final int purple_light = 1026;
        @ColorRes
        public static final int quit_dialog_text_color = 1027;
        @ColorRes
        public static final int recruit_background = 1028;
        @ColorRes
        public static final int recruit_item_press_color = 1029;
        @ColorRes
        public static final int recruit_item_text_color = 1030;
        @ColorRes
        public static final int recruit_personal_item_press_color = 1031;
        @ColorRes
        public static final int recruit_title_color = 1032;
        @ColorRes
        public static final int recruit_view_all_text_color = 1033;
        @ColorRes
        public static final int red = 1034;
        @ColorRes
        public static final int red_text_color = 1035;
        @ColorRes
        public static final int reflection_default_from = 1036;
        @ColorRes
        public static final int reflection_default_to = 1037;
        @ColorRes
        public static final int reflection_shortcut_pressed = 1038;
        @ColorRes
        public static final int register_btn_normal_color = 1039;
        @ColorRes
        public static final int register_btn_pressed_color = 1040;
        @ColorRes
        public static final int register_sync_weixin_btn_normal_color = 1041;
        @ColorRes
        public static final int request_loading = 1042;
        @ColorRes
        public static final int ripple_material_dark = 1043;
        @ColorRes
        public static final int ripple_material_light = 1044;
        @ColorRes
        public static final int robhouse_text_normal = 1045;
        @ColorRes
        public static final int robhouse_text_title = 1046;
        @ColorRes
        public static final int rss_text_red = 1047;
        @ColorRes
        public static final int search_pannel_bg = 1048;
        @ColorRes
        public static final int search_prompt_count_textcolor = 1049;
        @ColorRes
        public static final int search_recomment_item_textcolor = 1050;
        @ColorRes
        public static final int search_recomment_textcolor = 1051;
        @ColorRes
        public static final int search_result_background = 1052;
        @ColorRes
        public static final int search_result_divider_color = 1053;
        @ColorRes
        public static final int search_result_item_header_color = 1054;
        @ColorRes
        public static final int search_result_item_left_color = 1055;
        @ColorRes
        public static final int search_result_item_right_color = 1056;
        @ColorRes
        public static final int search_result_item_selected = 1057;
        @ColorRes
        public static final int search_selectcate_btn_text = 1058;
        @ColorRes
        public static final int search_target_cate_color = 1059;
        @ColorRes
        public static final int search_target_count = 1060;
        @ColorRes
        public static final int secondary_text_default_material_dark = 1061;
        @ColorRes
        public static final int secondary_text_default_material_light = 1062;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1063;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 1064;
        @ColorRes
        public static final int select_city_alpha_text_background = 1065;
        @ColorRes
        public static final int select_city_alpha_textcolor = 1066;
        @ColorRes
        public static final int select_city_listitem_devider = 1067;
        @ColorRes
        public static final int setting_text_rate = 1068;
        @ColorRes
        public static final int setting_text_tip = 1069;
        @ColorRes
        public static final int share_bg = 1070;
        @ColorRes
        public static final int share_btn_pressed_color = 1071;
        @ColorRes
        public static final int share_pop_text_color = 1072;
        @ColorRes
        public static final int share_progress_bg = 1073;
        @ColorRes
        public static final int sift_text_normal = 1074;
        @ColorRes
        public static final int sift_text_selector = 1075;
        @ColorRes
        public static final int silver = 1076;
        @ColorRes
        public static final int silver1 = 1077;
        @ColorRes
        public static final int sub_title_text = 1078;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1079;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1080;
        @ColorRes
        public static final int switch_thumb_material_dark = 1081;
        @ColorRes
        public static final int switch_thumb_material_light = 1082;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1083;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 1084;
        @ColorRes
        public static final int tag_bg = 1085;
        @ColorRes
        public static final int task_coin_add_color = 1086;
        @ColorRes
        public static final int task_coin_reduce_color = 1087;
        @ColorRes
        public static final int tel_feedback_bottom_text_color = 1088;
        @ColorRes
        public static final int tel_feedback_second_title_color = 1089;
        @ColorRes
        public static final int tel_feedback_title_color = 1090;
        @ColorRes
        public static final int template_tip_text = 1091;
        @ColorRes
        public static final int text_color_main = 1092;
        @ColorRes
        public static final int text_gray = 1093;
        @ColorRes
        public static final int text_red = 1094;
        @ColorRes
        public static final int third_transparent_black = 1095;
        /**
         * Names are sorted by character code, and uppercase letters come before the underscore.
         * That is why titleBgColor (1096) and titleTextColor (1097) sit ahead of
         * title_background_night (1098). A new name must follow the same rule to keep the values
         * ascending.
         */
        @ColorRes
        public static final int titleBgColor = 1096;
        @ColorRes
        public static final int titleTextColor = 1097;
        @ColorRes
        public static final int title_background_night = 1098;
        @ColorRes
        public static final int title_background_sun = 1099;
        @ColorRes
        public static final int title_bottom_line = 1100;
        @ColorRes
        public static final int title_header_background_night = 1101;
        @ColorRes
        public static final int toast_black = 1102;
        @ColorRes
        public static final int tooltip_background_dark = 1103;
        @ColorRes
        public static final int tooltip_background_light = 1104;
        @ColorRes
        public static final int tran_gray = 1105;
        @ColorRes
        public static final int tran_white = 1106;
        @ColorRes
        public static final int transparent = 1107;
        @ColorRes
        public static final int transparent_black = 1108;
        @ColorRes
        public static final int transparent_dark = 1109;
        @ColorRes
        public static final int unchecked_login_button = 1110;
        @ColorRes
        public static final int unlogin_bg_grey = 1111;
        @ColorRes
        public static final int unlogin_text_grey = 1112;
        @ColorRes
        public static final int update_dialog_text_color = 1113;
        @ColorRes
        public static final int voice_text = 1114;
        @ColorRes
        public static final int wb_background = 1115;
        @ColorRes
        public static final int wb_btn_disable = 1116;
        @ColorRes
        public static final int wb_dialog = 1117;
        @ColorRes
        public static final int wb_dialog_listview_item_normal = 1118;
        @ColorRes
        public static final int wb_dialog_listview_item_press = 1119;
        @ColorRes
        public static final int wb_empty_search_history_textcolor = 1120;
        @ColorRes
        public static final int wb_groupbuy_div = 1121;
        @ColorRes
        public static final int wb_groupbuy_sec_bg = 1122;
        @ColorRes
        public static final int wb_home_search_btn_textcolor = 1123;
        @ColorRes
        public static final int wb_home_search_header_textcolor = 1124;
        @ColorRes
        public static final int wb_home_search_item_color = 1125;
        @ColorRes
        public static final int wb_home_search_item_press_color = 1126;
        @ColorRes
        public static final int wb_home_search_listview_divider = 1127;
        @ColorRes
        public static final int wb_home_search_progress_color = 1128;
        @ColorRes
        public static final int wb_home_search_prompt_count_color = 1129;
        @ColorRes
        public static final int wb_im_friend_list_item_normal_color = 1130;
        @ColorRes
        public static final int wb_im_friend_list_item_pressed_color = 1131;
        @ColorRes
        public static final int wb_im_manager_group_text_normal_color = 1132;
        @ColorRes
        public static final int wb_im_manager_group_text_pressed_color = 1133;
        @ColorRes
        public static final int wb_list_item_pressed = 1134;
        @ColorRes
        public static final int wb_login_text = 1135;
        @ColorRes
        public static final int wb_new_title = 1136;
        @ColorRes
        public static final int wb_progress_center_color = 1137;
        @ColorRes
        public static final int wb_progress_end_color = 1138;
        @ColorRes
        public static final int wb_progress_start_color = 1139;
        @ColorRes
        public static final int wb_quit_dialog_color = 1140;
        @ColorRes
        public static final int wb_record_sec_color = 1141;
        @ColorRes
        public static final int wb_record_time_color = 1142;
        @ColorRes
        public static final int wb_request_loading_color = 1143;
        @ColorRes
        public static final int wb_request_loading_color_5_0 = 1144;
        @ColorRes
        public static final int wb_separator_line = 1145;
        @ColorRes
        public static final int wb_sift_btn_text_normal = 1146;
        @ColorRes
        public static final int wb_sift_btn_text_pressed = 1147;
        @ColorRes
        public static final int wb_sift_list_div = 1148;
        @ColorRes
        public static final int wb_sift_list_first_text = 1149;
        @ColorRes
        public static final int wb_sift_list_more_div = 1150;
        @ColorRes
        public static final int wb_sift_list_second_text = 1151;
        @ColorRes
        public static final int wb_sift_logo_press = 1152;
        @ColorRes
        public static final int wb_sift_more_content_select = 1153;
        @ColorRes
        public static final int wb_sift_more_content_selnormal = 1154;
        @ColorRes
        public static final int wb_sift_more_text_back = 1155;
        @ColorRes
        public static final int wb_textedit_hit = 1156;
        @ColorRes
        public static final int wb_title = 1157;
        @ColorRes
        public static final int wb_title_text_color = 1158;
        @ColorRes
        public static final int wb_title_text_disabled = 1159;
        @ColorRes
        public static final int wb_title_text_normal = 1160;
        @ColorRes
        public static final int wb_title_text_pressed = 1161;
        @ColorRes
        public static final int weather_bg_color_good = 1162;
        @ColorRes
        public static final int weather_bg_color_hp = 1163;
        @ColorRes
        public static final int weather_bg_color_lp = 1164;
        @ColorRes
        public static final int weather_bg_color_moderate = 1165;
        @ColorRes
        public static final int weather_bg_color_mp = 1166;
        @ColorRes
        public static final int weather_bg_color_ssp = 1167;
        @ColorRes
        public static final int weather_bg_end_color_sp = 1168;
        @ColorRes
        public static final int weather_bottom_bg_color_good = 1169;
        @ColorRes
        public static final int weather_bottom_bg_color_hp = 1170;
        @ColorRes
        public static final int weather_bottom_bg_color_lp = 1171;
        @ColorRes
        public static final int weather_bottom_bg_color_moderate = 1172;
        @ColorRes
        public static final int weather_bottom_bg_color_mp = 1173;
        @ColorRes
        public static final int weather_bottom_bg_color_sp = 1174;
        @ColorRes
        public static final int weather_bottom_bg_color_ssp = 1175;
        @ColorRes
        public static final int weather_bottom_date_text_color_good = 1176;
        @ColorRes
        public static final int weather_bottom_date_text_color_hp = 1177;
        @ColorRes
        public static final int weather_bottom_date_text_color_lp = 1178;
        @ColorRes
        public static final int weather_bottom_date_text_color_moderate = 1179;
        @ColorRes
        public static final int weather_bottom_date_text_color_mp = 1180;
        @ColorRes
        public static final int weather_bottom_date_text_color_sp = 1181;
        @ColorRes
        public static final int weather_bottom_date_text_color_ssp = 1182;
        @ColorRes
        public static final int weather_btn_bg_color_good = 1183;
        @ColorRes
        public static final int weather_btn_bg_color_hp = 1184;
        @ColorRes
        public static final int weather_btn_bg_color_lp = 1185;
        @ColorRes
        public static final int weather_btn_bg_color_moderate = 1186;
        @ColorRes
        public static final int weather_btn_bg_color_mp = 1187;
        @ColorRes
        public static final int weather_btn_bg_color_sp = 1188;
        @ColorRes
        public static final int weather_btn_bg_color_ssp = 1189;
        @ColorRes
        public static final int weather_cicle_bg_color_good = 1190;
        @ColorRes
        public static final int weather_cicle_bg_color_hp = 1191;
        @ColorRes
        public static final int weather_cicle_bg_color_lp = 1192;
        @ColorRes
        public static final int weather_cicle_bg_color_moderate = 1193;
        @ColorRes
        public static final int weather_cicle_bg_color_mp = 1194;
        @ColorRes
        public static final int weather_cicle_bg_color_sp = 1195;
        @ColorRes
        public static final int weather_cicle_bg_color_ssp = 1196;
        @ColorRes
        public static final int weather_circle_trans_white_color = 1197;
        @ColorRes
        public static final int weather_circle_white_color = 1198;
        @ColorRes
        public static final int weather_dark_purple = 1199;
        @ColorRes
        public static final int weather_green = 1200;
        @ColorRes
        public static final int weather_iaqi_divider_color_good = 1201;
        @ColorRes
        public static final int weather_iaqi_divider_color_hp = 1202;
        @ColorRes
        public static final int weather_iaqi_divider_color_lp = 1203;
        @ColorRes
        public static final int weather_iaqi_divider_color_moderate = 1204;
        @ColorRes
        public static final int weather_iaqi_divider_color_mp = 1205;
        @ColorRes
        public static final int weather_iaqi_divider_color_sp = 1206;
        @ColorRes
        public static final int weather_iaqi_divider_color_ssp = 1207;
        @ColorRes
        public static final int weather_iaqi_text_color_good = 1208;
        @ColorRes
        public static final int weather_iaqi_text_color_hp = 1209;
        @ColorRes
        public static final int weather_iaqi_text_color_lp = 1210;
        @ColorRes
        public static final int weather_iaqi_text_color_moderate = 1211;
        @ColorRes
        public static final int weather_iaqi_text_color_mp = 1212;
        @ColorRes
        public static final int weather_iaqi_text_color_sp = 1213;
        @ColorRes
        public static final int weather_iaqi_text_color_ssp = 1214;
        @ColorRes
        public static final int weather_light_green = 1215;
        @ColorRes
        public static final int weather_orange = 1216;
        @ColorRes
        public static final int weather_purple = 1217;
        @ColorRes
        public static final int weather_red = 1218;
        @ColorRes
        public static final int white = 1219;
        /**
         * The same character-code order places whiteBackground (1220) before white_title (1221),
         * because 'B' sorts before '_'.
         */
        @ColorRes
        public static final int whiteBackground = 1220;
        @ColorRes
        public static final int white_title = 1221;
        @ColorRes
        public static final int whitesmoke = 1222;
        @ColorRes
        public static final int wuba_dialog_divide_color = 1223;
        @ColorRes
        public static final int yellow_dark = 1224;
        @ColorRes
        public static final int yellow_light = 1225;
        @ColorRes
        public static final int zxing_hint_background_color = 1226;
        @ColorRes
        public static final int zxing_possible_result_points = 1227;
        @ColorRes
        public static final int zxing_result_view = 1228;
        /**
         * This is the highest value in the file. A new color added after it in name order would
         * take 1230.
         */
        @ColorRes
        public static final int zxing_viewfinder_mask = 1229;
    }

    /**
     * Attribute ids run from 54 to 114, which is 61 entries, one apart in name order. This range
     * does not overlap the bool range (656 to 661) or the color range (1019 to 1229). Keep the
     * ranges disjoint so that an id in one group never equals an id in another.
     */
    public static final class Attr {
        @AttrRes
        public static final int actionBarDivider = 54;
        @AttrRes
        public static final int actionBarItemBackground = 55;
        @AttrRes
        public static final int actionBarPopupTheme = 56;
        @AttrRes
        public static final int actionBarSize = 57;
        @AttrRes
        public static final int actionBarSplitStyle = 58;
        @AttrRes
        public static final int actionBarStyle = 59;
        @AttrRes
        public static final int actionBarTabBarStyle = 60;
        @AttrRes
        public static final int actionBarTabStyle = 61;
        @AttrRes
        public static final int actionBarTabTextStyle = 62;
        @AttrRes
        public static final int actionBarTheme = 63;
        @AttrRes
        public static final int actionBarWidgetTheme = 64;
        @AttrRes
        public static final int actionButtonStyle = 65;
        @AttrRes
        public static final int actionDropDownStyle = 66;
        @AttrRes
        public static final int actionLayout = 67;
        @AttrRes
        public static final int actionMenuTextAppearance = 68;
        @AttrRes
        public static final int actionMenuTextColor = 69;
        @AttrRes
        public static final int actionModeBackground = 70;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 71;
        @AttrRes
        public static final int actionModeCloseDrawable = 72;
        @AttrRes
        public static final int actionModeCopyDrawable = 73;
        @AttrRes
        public static final int actionModeCutDrawable = 74;
        @AttrRes
        public static final int actionModeFindDrawable = 75;
        @AttrRes
        public static final int actionModePasteDrawable = 76;
        @AttrRes
        public static final int actionModePopupWindowStyle = 77;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 78;
        @AttrRes
        public static final int actionModeShareDrawable = 79;
        @AttrRes
        public static final int actionModeSplitBackground = 80;
        @AttrRes
        public static final int actionModeStyle = 81;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 82;
        @AttrRes
        public static final int actionOverflowButtonStyle = 83;
        @AttrRes
        public static final int actionOverflowMenuStyle = 84;
        @AttrRes
        public static final int actionProviderClass = 85;
        @AttrRes
        public static final int actionViewClass = 86;
        @AttrRes
        public static final int activityChooserViewStyle = 87;
        @AttrRes
        public static final int actualImageResource = 88;
        @AttrRes
        public static final int actualImageScaleType = 89;
        @AttrRes
        public static final int actualImageUri = 90;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 91;
        @AttrRes
        public static final int alertDialogCenterButtons = 92;
        @AttrRes
        public static final int alertDialogStyle = 93;
        @AttrRes
        public static final int alertDialogTheme = 94;
        @AttrRes
        public static final int allowStacking = 95;
        @AttrRes
        public static final int alpha = 96;
        @AttrRes
        public static final int alphabeticModifiers = 97;
        @AttrRes
        public static final int arrowHeadLength = 98;
        @AttrRes
        public static final int arrowShaftLength = 99;
        @AttrRes
        public static final int aspectRatioX = 100;
        @AttrRes
        public static final int aspectRatioY = 101;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 102;
        @AttrRes
        public static final int autoSizeMaxTextSize = 103;
        @AttrRes
        public static final int autoSizeMinTextSize = 104;
        @AttrRes
        public static final int autoSizePresetSizes = 105;
        @AttrRes
        public static final int autoSizeStepGranularity = 106;
        @AttrRes
        public static final int autoSizeTextType = 107;
        @AttrRes
        public static final int background = 108;
        @AttrRes
        public static final int backgroundImage = 109;
        @AttrRes
        public static final int backgroundSplit = 110;
        @AttrRes
        public static final int backgroundStacked = 111;
        @AttrRes
        public static final int backgroundTint = 112;
        @AttrRes
        public static final int backgroundTintMode = 113;
        /**
         * This is the last attribute id. The next one in name order would take 115, which is still
         * far below the bool range starting at 656.
         */
        @AttrRes
        public static final int barLength = 114;
    }
}
