package com.dortefen.wbtown.common;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Holds only nested classes of int constants. Each field is a static final int set from a literal,
 * so it is a compile-time constant that the compiler copies into every class that reads it. A
 * changed number here reaches a caller only when that caller is recompiled, and a stale caller
 * keeps the old value without any error.
 */
public final class ResourceIds {
    /**
     * Dimension ids run from 1230 to 1355 with no gaps and no repeats: 1355 - 1230 + 1 = 126
     * values for 126 fields. Fields are not declared in numeric order, so the declaration position
     * says nothing about the value. Because every value is a constant expression it can be used as
     * a switch case label. Two fields sharing a number would make a switch that lists both fail to
     * compile, and two names would then mean the same id.
     */
    public static final class DimenIds {

        @DimenRes
        public static final int category_sift_template_scrollview_margin = 1334;

        /**
         * These four values, 1306 to 1309, are declared here but belong between
         * abc_text_size_menu_header_material (1305) and abc_text_size_title_material (1310) below.
         * Searching near those two fields will not find these ids.
         */
        @DimenRes
        public static final int abc_text_size_menu_material = 1306;
        @DimenRes
        public static final int abc_text_size_small_material = 1307;
        @DimenRes
        public static final int abc_text_size_subhead_material = 1308;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 1309;
        /**
         * The ActionButton entries hold the lowest numbers in the class, 1230 to 1235. The two
         * height fields (1230, 1231) are declared after the margin fields (1232 to 1234), so here
         * too the order in the source is not the numeric order.
         */
        @DimenRes
        public static final int ActionButton_marginBottom = 1232;
        @DimenRes
        public static final int ActionButton_marginLeft = 1233;
        @DimenRes
        public static final int ActionButton_marginRight = 1234;
        /**
         * Negative and positive heights are separate ids, 1230 and 1231. Swapping the names would
         * swap which dimension each caller gets, with no compile error.
         */
        @DimenRes
        public static final int ActionButton_Negative_height = 1230;
        @DimenRes
        public static final int ActionButton_Positive_height = 1231;
        @DimenRes
        public static final int ActionButton_textSize = 1235;
        /**
         * From here down to abc_text_size_menu_header_material the values rise by one per field,
         * 1236 through 1305. That makes this the only stretch where the next free number can be
         * read from the neighbours.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 1236;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 1237;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 1238;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 1239;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 1240;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 1241;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 1242;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 1243;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 1244;
        /**
         * actionBarDimen does not share the abc_ prefix but still takes 1245 inside the contiguous
         * run. Names in this class do not mark which numeric block an id belongs to.
         */
        @DimenRes
        public static final int actionBarDimen = 1245;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 1246;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 1247;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1248;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 1249;
        @DimenRes
        public static final int abc_action_button_min_height_material = 1250;
        @DimenRes
        public static final int abc_action_button_min_width_material = 1251;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 1252;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 1253;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 1254;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 1255;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 1256;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 1257;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 1258;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 1259;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 1260;
        @DimenRes
        public static final int abc_control_corner_material = 1261;
        @DimenRes
        public static final int abc_control_inset_material = 1262;
        @DimenRes
        public static final int abc_control_padding_material = 1263;
        @DimenRes
        public static final int abc_dialog_corner_radius_material = 1264;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 1265;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 1266;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 1267;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 1268;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1269;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 1270;
        @DimenRes
        public static final int abc_dialog_min_width_major = 1271;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 1272;
        @DimenRes
        public static final int abc_dialog_padding_material = 1273;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 1274;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 1275;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 1276;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 1277;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 1278;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 1279;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 1280;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 1281;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 1282;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 1283;
        @DimenRes
        public static final int abc_floating_window_z = 1284;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 1285;
        @DimenRes
        public static final int abc_panel_menu_list_width = 1286;
        @DimenRes
        public static final int abc_progress_bar_height_material = 1287;
        @DimenRes
        public static final int abc_search_view_preferred_height = 1288;
        @DimenRes
        public static final int abc_search_view_preferred_width = 1289;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 1290;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 1291;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 1292;
        @DimenRes
        public static final int abc_switch_padding = 1293;
        @DimenRes
        public static final int abc_text_size_body_1_material = 1294;
        @DimenRes
        public static final int abc_text_size_body_2_material = 1295;
        @DimenRes
        public static final int abc_text_size_button_material = 1296;
        @DimenRes
        public static final int abc_text_size_caption_material = 1297;
        @DimenRes
        public static final int abc_text_size_display_1_material = 1298;
        @DimenRes
        public static final int abc_text_size_display_2_material = 1299;
        @DimenRes
        public static final int abc_text_size_display_3_material = 1300;
        @DimenRes
        public static final int abc_text_size_display_4_material = 1301;
        @DimenRes
        public static final int abc_text_size_headline_material = 1302;
        @DimenRes
        public static final int abc_text_size_large_material = 1303;
        @DimenRes
        public static final int abc_text_size_medium_material = 1304;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 1305;
        /**
         * Numbering resumes at 1310 here. 1306 to 1309 are already taken by the block declared
         * near the top of the class.
         */
        @DimenRes
        public static final int abc_text_size_title_material = 1310;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 1311;
        @DimenRes
        public static final int activity_horizontal_margin = 1312;
        @DimenRes
        public static final int activity_vertical_margin = 1313;
        @DimenRes
        public static final int ad_dot_margin = 1314;
        @DimenRes
        public static final int all_item_width = 1315;
        @DimenRes
        public static final int arc_offset = 1316;
        @DimenRes
        public static final int arc_radius = 1317;
        @DimenRes
        public static final int arrow_margin_right = 1318;
        @DimenRes
        public static final int assistant_main_intro_margintop = 1319;
        @DimenRes
        public static final int assistant_main_later_enjoy_margintop = 1320;
        @DimenRes
        public static final int assistant_verification_help1 = 1321;
        @DimenRes
        public static final int assistant_verification_help2 = 1322;
        @DimenRes
        public static final int assistant_verification_help3 = 1323;
        @DimenRes
        public static final int base_title_textsize = 1324;
        @DimenRes
        public static final int camera_dialog_button_margin = 1325;
        @DimenRes
        public static final int camera_dialog_button_size = 1326;
        @DimenRes
        public static final int camera_dialog_content_margin = 1327;
        @DimenRes
        public static final int camera_dialog_content_size = 1328;
        @DimenRes
        public static final int camera_dialog_margin = 1329;
        @DimenRes
        public static final int camera_dialog_title_size = 1330;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 1331;
        @DimenRes
        public static final int cardview_default_elevation = 1332;
        /**
         * The next field jumps from 1333 to 1335. 1334 is in use by
         * category_sift_template_scrollview_margin at the top of the class, so 1334 is not free.
         */
        @DimenRes
        public static final int cardview_default_radius = 1333;
        @DimenRes
        public static final int checkbox_padding_width = 1335;
        @DimenRes
        public static final int city_hot_item_height = 1336;
        @DimenRes
        public static final int city_hot_margin_bottom = 1337;
        @DimenRes
        public static final int city_hot_margin_top = 1338;
        @DimenRes
        public static final int city_list_item_height = 1339;
        @DimenRes
        public static final int city_list_margin_left_dimen = 1340;
        @DimenRes
        public static final int city_list_margin_right_dimen = 1341;
        @DimenRes
        public static final int city_list_text_size = 1342;
        @DimenRes
        public static final int city_search_margin_landr_dimen = 1343;
        @DimenRes
        public static final int cloud_margin_top = 1344;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 1345;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 1346;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 1347;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 1348;
        @DimenRes
        public static final int compat_control_corner_material = 1349;
        @DimenRes
        public static final int compat_notification_large_icon_max_height = 1350;
        @DimenRes
        public static final int compat_notification_large_icon_max_width = 1351;
        @DimenRes
        public static final int copyright_subtext_marginBottom = 1352;
        @DimenRes
        public static final int copyright_text_marginBottom = 1353;
        @DimenRes
        public static final int customdialog_message_textwidth = 1354;
        /**
         * This is the highest dimension id, 1355. Any number from 1230 to 1355 is already taken,
         * and a new entry given one of them would collide with an existing field.
         */
        @DimenRes
        public static final int design_appbar_elevation = 1355;
    }

    public static final class DrawableIds {
        /**
         * Declared first, but 2194 belongs between loginsdk_verify_cursor_shape (2193) and
         * loginsdk_wb_autologin_checkbox (2195) below.
         */
        @DrawableRes
        public static final int loginsdk_verify_input_bg = 2194;

        /**
         * From here the values rise by one per field, 2179 through 2193. The run then skips 2194,
         * which is the field above.
         */
        @DrawableRes
        public static final int loginsdk_publish_bottom_btn_selector = 2179;
        @DrawableRes
        public static final int loginsdk_publish_bottom_cancel_btn_normal = 2180;
        @DrawableRes
        public static final int loginsdk_publish_bottom_cancel_btn_pressed = 2181;
        @DrawableRes
        public static final int loginsdk_publish_bottom_cancel_btn_selector = 2182;
        @DrawableRes
        public static final int loginsdk_publish_bottom_panel_bg = 2183;
        @DrawableRes
        public static final int loginsdk_qq_login_btn_bg = 2184;
        @DrawableRes
        public static final int loginsdk_qq_login_btn_img = 2185;
        @DrawableRes
        public static final int loginsdk_qq_login_btn_normal = 2186;
        @DrawableRes
        public static final int loginsdk_qq_login_btn_pressed = 2187;
        @DrawableRes
        public static final int loginsdk_register_button_selector = 2188;
        @DrawableRes
        public static final int loginsdk_register_sync_weixin_button_selector = 2189;
        @DrawableRes
        public static final int loginsdk_request_dialog_bg = 2190;
        @DrawableRes
        public static final int loginsdk_request_loading_dialog_bg = 2191;
        @DrawableRes
        public static final int loginsdk_user_head_img_bg = 2192;
        /**
         * The next declared value is 2195. 2194 is taken by loginsdk_verify_input_bg at the top of
         * the class.
         */
        @DrawableRes
        public static final int loginsdk_verify_cursor_shape = 2193;
        @DrawableRes
        public static final int loginsdk_wb_autologin_checkbox = 2195;
        @DrawableRes
        public static final int loginsdk_wb_back_btn = 2196;
        @DrawableRes
        public static final int loginsdk_wb_back_btn_normal = 2197;
        @DrawableRes
        public static final int loginsdk_wb_back_btn_pressed = 2198;
        @DrawableRes
        public static final int loginsdk_wb_btn_off = 2199;
        @DrawableRes
        public static final int loginsdk_wb_btn_off_normal = 2200;
        @DrawableRes
        public static final int loginsdk_wb_change_city_click = 2201;
        @DrawableRes
        public static final int loginsdk_wb_checkbox = 2202;
        @DrawableRes
        public static final int loginsdk_wb_checkbox_select = 2203;
        @DrawableRes
        public static final int loginsdk_wb_city_item_full_pressed = 2204;
        @DrawableRes
        public static final int loginsdk_wb_dialog_bg = 2205;
        @DrawableRes
        public static final int loginsdk_wb_dialog_icon = 2206;
        @DrawableRes
        public static final int loginsdk_wb_dialog_listview_bg = 2207;
        @DrawableRes
        public static final int loginsdk_wb_dialog_navy_white_normal = 2208;
        @DrawableRes
        public static final int loginsdk_wb_dialog_navy_white_pressed = 2209;
        @DrawableRes
        public static final int loginsdk_wb_login_btn_xml = 2210;
        @DrawableRes
        public static final int loginsdk_wb_manager_item_full_normal = 2211;
        @DrawableRes
        public static final int loginsdk_wb_personal_item_full_normal = 2212;
        @DrawableRes
        public static final int loginsdk_wb_personal_item_full_pressed = 2213;
        @DrawableRes
        public static final int loginsdk_wb_sift_btn_bg = 2214;
        @DrawableRes
        public static final int loginsdk_wb_sift_btn_bg_pressed = 2215;
        @DrawableRes
        public static final int loginsdk_wb_suggest_loading = 2216;
        @DrawableRes
        public static final int loginsdk_wb_unlogin_btn_xml = 2217;
        @DrawableRes
        public static final int loginsdk_weberror_bg = 2218;
        @DrawableRes
        public static final int loginsdk_wuba_login_app_coryright_logo = 2219;
        @DrawableRes
        public static final int loginsdk_wx_login_btn_bg = 2220;
        @DrawableRes
        public static final int loginsdk_wx_login_btn_img = 2221;
        @DrawableRes
        public static final int loginsdk_wx_login_btn_normal = 2222;
        @DrawableRes
        public static final int loginsdk_wx_login_btn_pressed = 2223;
        /**
         * The name prefix changes here, but the numbers continue without a break from 2223 to
         * 2224. A prefix does not start a new numeric block.
         */
        @DrawableRes
        public static final int mtrl_snackbar_background = 2224;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 2225;
        @DrawableRes
        public static final int nav_right_text_color_selector = 2226;
        @DrawableRes
        public static final int navigation_empty_icon = 2227;
        @DrawableRes
        public static final int notification_action_background = 2228;
        @DrawableRes
        public static final int notification_bg = 2229;
        @DrawableRes
        public static final int notification_bg_low = 2230;
        @DrawableRes
        public static final int notification_bg_low_normal = 2231;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2232;
        @DrawableRes
        public static final int notification_bg_normal = 2233;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2234;
        @DrawableRes
        public static final int notification_icon_background = 2235;
        @DrawableRes
        public static final int notification_template_icon_bg = 2236;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2237;
        @DrawableRes
        public static final int notification_tile_bg = 2238;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2239;
        /**
         * Both the pay58_sdk_ spelling here and the pay58sdk_ spelling below sit in one continuous
         * run, 2240 onward. Looking ids up by a single prefix would miss this field.
         */
        @DrawableRes
        public static final int pay58_sdk_payment_way_right_arrow = 2240;
        @DrawableRes
        public static final int pay58sdk_alipay_icon = 2241;
        @DrawableRes
        public static final int pay58sdk_balance = 2242;
        @DrawableRes
        public static final int pay58sdk_bg = 2243;
        @DrawableRes
        public static final int pay58sdk_bt_return_nor = 2244;
        @DrawableRes
        public static final int pay58sdk_bt_return_press = 2245;
        @DrawableRes
        public static final int pay58sdk_btn_blue_border = 2246;
        @DrawableRes
        public static final int pay58sdk_btn_gray = 2247;
        @DrawableRes
        public static final int pay58sdk_btn_gray_bg_nor = 2248;
        @DrawableRes
        public static final int pay58sdk_btn_gray_bg_pre = 2249;
        @DrawableRes
        public static final int pay58sdk_cash_gray_icon = 2250;
        @DrawableRes
        public static final int pay58sdk_cash_icon = 2251;
        @DrawableRes
        public static final int pay58sdk_checkbox = 2252;
        @DrawableRes
        public static final int pay58sdk_checkbox_l = 2253;
        @DrawableRes
        public static final int pay58sdk_checkedbox_l = 2254;
        @DrawableRes
        public static final int pay58sdk_chose_btn_down = 2255;
        @DrawableRes
        public static final int pay58sdk_chose_btn_up = 2256;
        @DrawableRes
        public static final int pay58sdk_close_btn = 2257;
        @DrawableRes
        public static final int pay58sdk_close_btn_down = 2258;
        @DrawableRes
        public static final int pay58sdk_dialog_bg = 2259;
        @DrawableRes
        public static final int pay58sdk_dialog_btn = 2260;
        @DrawableRes
        public static final int pay58sdk_dialog_btn_down = 2261;
        @DrawableRes
        public static final int pay58sdk_dialog_btn_up = 2262;
        @DrawableRes
        public static final int pay58sdk_dialog_title = 2263;
        @DrawableRes
        public static final int pay58sdk_error_icon = 2264;
        @DrawableRes
        public static final int pay58sdk_fail_icon = 2265;
        @DrawableRes
        public static final int pay58sdk_fail_icon_small = 2266;
        @DrawableRes
        public static final int pay58sdk_icon_coin = 2267;
        @DrawableRes
        public static final int pay58sdk_icon_loading = 2268;
        @DrawableRes
        public static final int pay58sdk_icon_loading_small = 2269;
        @DrawableRes
        public static final int pay58sdk_key_num_bg = 2270;
        @DrawableRes
        public static final int pay58sdk_keyborad_del = 2271;
        @DrawableRes
        public static final int pay58sdk_keyborad_enter_button = 2272;
        @DrawableRes
        public static final int pay58sdk_line = 2273;
        @DrawableRes
        public static final int pay58sdk_loading_dialog_bg = 2274;
        @DrawableRes
        public static final int pay58sdk_long_cancel_button = 2275;
        @DrawableRes
        public static final int pay58sdk_net_error_icon = 2276;
        @DrawableRes
        public static final int pay58sdk_order_detail_dialog_bottom_bg = 2277;
        @DrawableRes
        public static final int pay58sdk_order_detail_dialog_close_icon = 2278;
        @DrawableRes
        public static final int pay58sdk_order_detail_dialog_top_bg = 2279;
        @DrawableRes
        public static final int pay58sdk_pay_button = 2280;
        @DrawableRes
        public static final int pay58sdk_pay_button_down = 2281;
        @DrawableRes
        public static final int pay58sdk_pay_button_loading_bar = 2282;
        @DrawableRes
        public static final int pay58sdk_pay_button_loading_icon = 2283;
        @DrawableRes
        public static final int pay58sdk_pay_button_unable = 2284;
        @DrawableRes
        public static final int pay58sdk_pay_button_up = 2285;
        @DrawableRes
        public static final int pay58sdk_pay_cancel_button = 2286;
        @DrawableRes
        public static final int pay58sdk_pay_cancel_button_down = 2287;
        @DrawableRes
        public static final int pay58sdk_pay_cancel_button_up = 2288;
        @DrawableRes
        public static final int pay58sdk_payment_figure = 2289;
        @DrawableRes
        public static final int pay58sdk_payment_gray_track = 2290;
        @DrawableRes
        public static final int pay58sdk_payment_orange_track = 2291;
        @DrawableRes
        public static final int pay58sdk_payment_thumb = 2292;
        @DrawableRes
        public static final int pay58sdk_payment_track = 2293;
        @DrawableRes
        public static final int pay58sdk_payment_way_close_icon = 2294;
        @DrawableRes
        public static final int pay58sdk_payment_way_selected_icon = 2295;
        @DrawableRes
        public static final int pay58sdk_question_mark = 2296;
        @DrawableRes
        public static final int pay58sdk_radiobutton = 2297;
        @DrawableRes
        public static final int pay58sdk_radiobuttonbg = 2298;
        @DrawableRes
        public static final int pay58sdk_recharge_loading_bar = 2299;
        @DrawableRes
        public static final int pay58sdk_recharge_loading_bar_small = 2300;
        @DrawableRes
        public static final int pay58sdk_recharge_money_clear_icon = 2301;
        @DrawableRes
        public static final int pay58sdk_recharge_title = 2302;
        @DrawableRes
        public static final int pay58sdk_refresh_icon = 2303;
        @DrawableRes
        public static final int pay58sdk_return_btn = 2304;
        @DrawableRes
        public static final int pay58sdk_selected_l = 2305;
        @DrawableRes
        public static final int pay58sdk_short_cancel_button = 2306;
        @DrawableRes
        public static final int pay58sdk_show_more_arrow = 2307;
        @DrawableRes
        public static final int pay58sdk_success_icon = 2308;
        @DrawableRes
        public static final int pay58sdk_title_background = 2309;
        @DrawableRes
        public static final int pay58sdk_title_view = 2310;
        @DrawableRes
        public static final int pay58sdk_translucence_board = 2311;
        @DrawableRes
        public static final int pay58sdk_unselected_l = 2312;
        @DrawableRes
        public static final int pay58sdk_view_divider = 2313;
        @DrawableRes
        public static final int pay58sdk_view_horizontal_divider = 2314;
        @DrawableRes
        public static final int pay58sdk_warning_icon = 2315;
        @DrawableRes
        public static final int pay58sdk_way_tag_bg = 2316;
        @DrawableRes
        public static final int pay58sdk_wechat_icon = 2317;
        @DrawableRes
        public static final int pay58sdk_white_bg_gray_borad = 2318;
        @DrawableRes
        public static final int personal_user_default_head = 2319;
        @DrawableRes
        public static final int personal_user_default_head_img = 2320;
        @DrawableRes
        public static final int progress_slidebutton = 2321;
        @DrawableRes
        public static final int register_btn_normal_color = 2322;
        @DrawableRes
        public static final int register_btn_pressed_color = 2323;
        @DrawableRes
        public static final int robhouse_dialog_list_normal = 2324;
        /**
         * Each share target has a selector, a normal icon and an uninstall icon, with consecutive
         * numbers in that order. For example, share_qqgroup uses 2326, 2327 and 2328. Because
         * every id is separate, swapping one of the three names hands callers the wrong drawable
         * without a compile error.
         */
        @DrawableRes
        public static final int share_panel_close_icon = 2325;
        @DrawableRes
        public static final int share_qqgroup_icon_selector = 2326;
        @DrawableRes
        public static final int share_qqgroup_normal_icon = 2327;
        @DrawableRes
        public static final int share_qqgroup_uninstall_icon = 2328;
        @DrawableRes
        public static final int share_qzone_icon_selector = 2329;
        @DrawableRes
        public static final int share_qzone_normal_icon = 2330;
        @DrawableRes
        public static final int share_qzone_uninstall_icon = 2331;
        @DrawableRes
        public static final int share_timeline_icon_selector = 2332;
        @DrawableRes
        public static final int share_timeline_normal_icon = 2333;
        @DrawableRes
        public static final int share_timeline_uninstall_icon = 2334;
        @DrawableRes
        public static final int share_wxgroup_icon_selector = 2335;
        @DrawableRes
        public static final int share_wxgroup_normal_icon = 2336;
        /**
         * This field ends in _group rather than _icon, unlike its siblings. Its value 2337 still
         * fits the selector, normal, uninstall pattern after 2335 and 2336.
         */
        @DrawableRes
        public static final int share_wxgroup_uninstall_group = 2337;
        @DrawableRes
        public static final int share_wxprogram_icon_selector = 2338;
        @DrawableRes
        public static final int share_wxprogram_normal_icon = 2339;
        @DrawableRes
        public static final int share_wxprogram_uninstall_icon = 2340;
        @DrawableRes
        public static final int title_popup_list_click_icon = 2341;
        @DrawableRes
        public static final int title_popup_list_icon_alarm = 2342;
        @DrawableRes
        public static final int title_popup_list_icon_collect = 2343;
        @DrawableRes
        public static final int title_popup_list_icon_default = 2344;
        @DrawableRes
        public static final int title_popup_list_icon_download = 2345;
        @DrawableRes
        public static final int title_popup_list_icon_edit = 2346;
        @DrawableRes
        public static final int title_popup_list_icon_help = 2347;
        @DrawableRes
        public static final int title_popup_list_icon_helper = 2348;
        @DrawableRes
        public static final int title_popup_list_icon_im = 2349;
        @DrawableRes
        public static final int title_popup_list_icon_info = 2350;
        @DrawableRes
        public static final int title_popup_list_icon_link = 2351;
        @DrawableRes
        public static final int title_popup_list_icon_list = 2352;
        @DrawableRes
        public static final int title_popup_list_icon_map = 2353;
        @DrawableRes
        public static final int title_popup_list_icon_more = 2354;
        @DrawableRes
        public static final int title_popup_list_icon_news = 2355;
        @DrawableRes
        public static final int title_popup_list_icon_publish = 2356;
        @DrawableRes
        public static final int title_popup_list_icon_qrscan = 2357;
        @DrawableRes
        public static final int title_popup_list_icon_refresh = 2358;
        @DrawableRes
        public static final int title_popup_list_icon_report = 2359;
        @DrawableRes
        public static final int title_popup_list_icon_search = 2360;
        @DrawableRes
        public static final int title_popup_list_icon_setting = 2361;
        @DrawableRes
        public static final int title_popup_list_icon_share = 2362;
        @DrawableRes
        public static final int title_popup_list_icon_sms = 2363;
        @DrawableRes
        public static final int title_popup_list_icon_star = 2364;
        @DrawableRes
        public static final int title_popup_list_icon_star_full = 2365;
        @DrawableRes
        public static final int title_popup_list_icon_tel = 2366;
        @DrawableRes
        public static final int title_popup_list_icon_time = 2367;
        @DrawableRes
        public static final int title_popup_list_icon_trash = 2368;
        @DrawableRes
        public static final int title_popup_list_icon_user = 2369;
        @DrawableRes
        public static final int tooltip_frame_dark = 2370;
        @DrawableRes
        public static final int tooltip_frame_light = 2371;
        @DrawableRes
        public static final int wb_title_text_disabled = 2372;
        @DrawableRes
        public static final int wb_title_text_normal = 2373;
        /**
         * This is the highest drawable id, 2374. Every number from 2179 to 2374 is already taken,
         * so a new entry given one of them would collide with an existing field.
         */
        @DrawableRes
        public static final int wb_title_text_pressed = 2374;
    }
}
