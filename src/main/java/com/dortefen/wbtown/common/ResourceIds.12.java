package com.dortefen.wbtown.common;
import androidx.annotation.DimenRes;

/**
 * Constant resource ids, so code can refer to resources without using R directly.
 **/
public final class ResourceIds {

    /**
     * Dimension resource ids only, one per name, running 1356 to 1714 with no gaps and no repeats
     * (359 entries). Each value is one more than the one before, in the ASCII order of the names.
     * Adding an entry at its sorted place therefore moves every later value up by one.
     */
    public static final class DimenIds {
        /**
         * Every field is a compile-time constant, so javac copies the number into each class that
         * reads it. After a value changes, callers built against the old number keep it until they
         * are recompiled. The values can also serve as switch case labels.
         */
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 1356;
        @DimenRes
        public static final int design_bottom_navigation_active_item_min_width = 1357;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 1358;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 1359;
        @DimenRes
        public static final int design_bottom_navigation_height = 1360;
        @DimenRes
        public static final int design_bottom_navigation_icon_size = 1361;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 1362;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 1363;
        @DimenRes
        public static final int design_bottom_navigation_margin = 1364;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 1365;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 1366;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 1367;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 1368;
        @DimenRes
        public static final int design_fab_border_width = 1369;
        @DimenRes
        public static final int design_fab_elevation = 1370;
        @DimenRes
        public static final int design_fab_image_size = 1371;
        @DimenRes
        public static final int design_fab_size_mini = 1372;
        @DimenRes
        public static final int design_fab_size_normal = 1373;
        @DimenRes
        public static final int design_fab_translation_z_hovered_focused = 1374;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 1375;
        @DimenRes
        public static final int design_navigation_elevation = 1376;
        @DimenRes
        public static final int design_navigation_icon_padding = 1377;
        @DimenRes
        public static final int design_navigation_icon_size = 1378;
        @DimenRes
        public static final int design_navigation_item_horizontal_padding = 1379;
        @DimenRes
        public static final int design_navigation_item_icon_padding = 1380;
        @DimenRes
        public static final int design_navigation_max_width = 1381;
        @DimenRes
        public static final int design_navigation_padding_bottom = 1382;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 1383;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 1384;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 1385;
        @DimenRes
        public static final int design_snackbar_elevation = 1386;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 1387;
        @DimenRes
        public static final int design_snackbar_max_width = 1388;
        @DimenRes
        public static final int design_snackbar_min_width = 1389;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 1390;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 1391;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 1392;
        @DimenRes
        public static final int design_snackbar_text_size = 1393;
        @DimenRes
        public static final int design_tab_max_width = 1394;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 1395;
        @DimenRes
        public static final int design_tab_text_size = 1396;
        @DimenRes
        public static final int design_tab_text_size_2line = 1397;
        @DimenRes
        public static final int design_textinput_caption_translate_y = 1398;
        /**
         * The order is by string, not by word. "design_" sorts before "dgv_" because 'e' comes
         * before 'g'.
         */
        @DimenRes
        public static final int dgv_overlap_if_switch_straight_line = 1399;
        @DimenRes
        public static final int disabled_alpha_material_dark = 1400;
        @DimenRes
        public static final int disabled_alpha_material_light = 1401;
        /**
         * Uppercase letters sort before lowercase ones. That is why
         * discover_ManagerButtonSquare_textSize takes 1402, ahead of discover_divider_lay_height
         * at 1403.
         */
        @DimenRes
        public static final int discover_ManagerButtonSquare_textSize = 1402;
        @DimenRes
        public static final int discover_divider_lay_height = 1403;
        @DimenRes
        public static final int discover_divider_line_height = 1404;
        @DimenRes
        public static final int discover_list_item_padding = 1405;
        @DimenRes
        public static final int discover_list_item_title_size = 1406;
        @DimenRes
        public static final int discover_list_item_viewa_desc = 1407;
        @DimenRes
        public static final int discover_list_item_viewa_height = 1408;
        @DimenRes
        public static final int discover_list_item_viewa_hint = 1409;
        @DimenRes
        public static final int discover_list_item_viewa_text_space = 1410;
        @DimenRes
        public static final int discover_list_item_viewa_title = 1411;
        @DimenRes
        public static final int discover_list_item_viewb_desc = 1412;
        @DimenRes
        public static final int discover_list_item_viewb_title = 1413;
        @DimenRes
        public static final int discover_list_item_viewc_desc = 1414;
        @DimenRes
        public static final int discover_list_item_viewc_price = 1415;
        @DimenRes
        public static final int discover_list_item_viewc_title = 1416;
        @DimenRes
        public static final int dynamic_login_account_width = 1417;
        @DimenRes
        public static final int fastscroll_default_thickness = 1418;
        @DimenRes
        public static final int fastscroll_margin = 1419;
        @DimenRes
        public static final int fastscroll_minimum_range = 1420;
        @DimenRes
        public static final int feed_back_btn_margin_top = 1421;
        @DimenRes
        public static final int feed_back_contact_edit_margin_top = 1422;
        @DimenRes
        public static final int feed_back_contact_text_margin_top = 1423;
        @DimenRes
        public static final int feed_back_edit_height = 1424;
        @DimenRes
        public static final int feed_back_edittext_padding = 1425;
        @DimenRes
        public static final int feed_back_number_edit_height = 1426;
        /**
         * feed_back_number_edit_height is 1426 and feedback_button_height is 1427, because '_'
         * sorts before 'b'.
         */
        @DimenRes
        public static final int feedback_button_height = 1427;
        @DimenRes
        public static final int feedback_button_textSize = 1428;
        /**
         * The number in a fontsize name is not its id and does not set the spacing. fontsize10 is
         * 1429 and fontsize15 is 1430. The gaps in the suffixes leave no gaps in the values, so
         * the 25 entries fill 1429 through 1453.
         */
        @DimenRes
        public static final int fontsize10 = 1429;
        @DimenRes
        public static final int fontsize15 = 1430;
        @DimenRes
        public static final int fontsize16 = 1431;
        @DimenRes
        public static final int fontsize20 = 1432;
        @DimenRes
        public static final int fontsize22 = 1433;
        @DimenRes
        public static final int fontsize23 = 1434;
        @DimenRes
        public static final int fontsize24 = 1435;
        @DimenRes
        public static final int fontsize26 = 1436;
        @DimenRes
        public static final int fontsize27 = 1437;
        @DimenRes
        public static final int fontsize28 = 1438;
        @DimenRes
        public static final int fontsize30 = 1439;
        @DimenRes
        public static final int fontsize32 = 1440;
        @DimenRes
        public static final int fontsize34 = 1441;
        @DimenRes
        public static final int fontsize36 = 1442;
        @DimenRes
        public static final int fontsize38 = 1443;
        @DimenRes
        public static final int fontsize40 = 1444;
        @DimenRes
        public static final int fontsize42 = 1445;
        @DimenRes
        public static final int fontsize44 = 1446;
        @DimenRes
        public static final int fontsize48 = 1447;
        @DimenRes
        public static final int fontsize50 = 1448;
        @DimenRes
        public static final int fontsize52 = 1449;
        /**
         * The suffix order here matches numeric order only because every suffix has two digits.
         * Compare the px entries below.
         */
        @DimenRes
        public static final int fontsize60 = 1450;
        @DimenRes
        public static final int fontsize68 = 1451;
        @DimenRes
        public static final int fontsize84 = 1452;
        @DimenRes
        public static final int fontsize96 = 1453;
        @DimenRes
        public static final int foot_to_mouth_offset = 1454;
        @DimenRes
        public static final int group_buy_category_height = 1455;
        @DimenRes
        public static final int group_buy_price_textsize = 1456;
        @DimenRes
        public static final int group_sift_text_maxlength = 1457;
        @DimenRes
        public static final int header_footer_left_padding = 1458;
        @DimenRes
        public static final int header_footer_right_padding = 1459;
        @DimenRes
        public static final int header_footer_top_bottom_padding = 1460;
        @DimenRes
        public static final int header_progress_circle_width_height = 1461;
        @DimenRes
        public static final int header_title_margin_left = 1462;
        @DimenRes
        public static final int header_title_text_size = 1463;
        @DimenRes
        public static final int highlight_alpha_material_colored = 1464;
        @DimenRes
        public static final int highlight_alpha_material_dark = 1465;
        @DimenRes
        public static final int highlight_alpha_material_light = 1466;
        @DimenRes
        public static final int hint_alpha_material_dark = 1467;
        @DimenRes
        public static final int hint_alpha_material_light = 1468;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 1469;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 1470;
        @DimenRes
        public static final int home_ad_grey_text_size = 1471;
        @DimenRes
        public static final int home_ad_image_height = 1472;
        @DimenRes
        public static final int home_ad_one_radius = 1473;
        @DimenRes
        public static final int home_ad_orange_text_size = 1474;
        @DimenRes
        public static final int home_ad_text_big_size = 1475;
        @DimenRes
        public static final int home_ad_text_height = 1476;
        @DimenRes
        public static final int home_ad_text_small_size = 1477;
        @DimenRes
        public static final int home_ad_two_img_height = 1478;
        @DimenRes
        public static final int home_ad_two_img_width = 1479;
        @DimenRes
        public static final int home_arrow_margin = 1480;
        @DimenRes
        public static final int home_catalog_item_height = 1481;
        @DimenRes
        public static final int home_catalog_space_height = 1482;
        @DimenRes
        public static final int home_catalog_title_hint_size = 1483;
        @DimenRes
        public static final int home_catalog_title_size = 1484;
        @DimenRes
        public static final int home_center_icon_width = 1485;
        @DimenRes
        public static final int home_city_slider_height = 1486;
        @DimenRes
        public static final int home_custom_text_size = 1487;
        @DimenRes
        public static final int home_finance_balance_size = 1488;
        @DimenRes
        public static final int home_layout_icon_size = 1489;
        @DimenRes
        public static final int home_layout_indic_margin_bottom = 1490;
        @DimenRes
        public static final int home_layout_indic_margin_left = 1491;
        @DimenRes
        public static final int home_layout_indic_margin_top = 1492;
        @DimenRes
        public static final int home_layout_padding_left = 1493;
        @DimenRes
        public static final int home_layout_padding_right = 1494;
        @DimenRes
        public static final int home_layout_padding_top = 1495;
        @DimenRes
        public static final int home_layout_row_height = 1496;
        @DimenRes
        public static final int home_layout_second_text_size = 1497;
        @DimenRes
        public static final int home_layout_text_size = 1498;
        @DimenRes
        public static final int home_layout_view_flow_margin_bottom = 1499;
        @DimenRes
        public static final int home_layout_viewp_margin_bottom = 1500;
        @DimenRes
        public static final int home_location_textsize = 1501;
        @DimenRes
        public static final int home_location_tip_textsize = 1502;
        @DimenRes
        public static final int home_main_center_grid_item = 1503;
        @DimenRes
        public static final int home_margin_left = 1504;
        /**
         * home_page_padding (1505) sorts before home_palt_sub_margin_top (1506) by the letters as
         * written, 'g' before 'l'.
         */
        @DimenRes
        public static final int home_page_padding = 1505;
        @DimenRes
        public static final int home_palt_sub_margin_top = 1506;
        @DimenRes
        public static final int home_plat_icon_frame_size = 1507;
        @DimenRes
        public static final int home_plat_icon_pading_left = 1508;
        @DimenRes
        public static final int home_plat_icon_size = 1509;
        @DimenRes
        public static final int home_plat_layout_margin_top = 1510;
        @DimenRes
        public static final int home_plat_layout_row_padding_left = 1511;
        @DimenRes
        public static final int home_plat_layout_row_padding_right = 1512;
        @DimenRes
        public static final int home_plat_row_height = 1513;
        @DimenRes
        public static final int home_plat_text_hint_size = 1514;
        @DimenRes
        public static final int home_plat_text_pading_left = 1515;
        @DimenRes
        public static final int home_plat_text_size = 1516;
        @DimenRes
        public static final int home_platform_bg_height = 1517;
        @DimenRes
        public static final int home_platform_item_textsize = 1518;
        @DimenRes
        public static final int home_platform_title_size = 1519;
        @DimenRes
        public static final int home_right_button_size = 1520;
        @DimenRes
        public static final int home_search_box_height = 1521;
        @DimenRes
        public static final int home_search_list_size = 1522;
        @DimenRes
        public static final int home_searchbox_margin_arrow = 1523;
        @DimenRes
        public static final int home_selfplat_height = 1524;
        @DimenRes
        public static final int home_shop_textsize = 1525;
        @DimenRes
        public static final int home_title_layout_height = 1526;
        @DimenRes
        public static final int home_title_layout_title_size = 1527;
        @DimenRes
        public static final int hot_item_margin = 1528;
        @DimenRes
        public static final int hot_item_width = 1529;
        @DimenRes
        public static final int im_record_list_maxWidth = 1530;
        @DimenRes
        public static final int im_record_list_paddingBottom = 1531;
        @DimenRes
        public static final int im_record_list_paddingTop = 1532;
        @DimenRes
        public static final int indicator_corner_radius = 1533;
        @DimenRes
        public static final int indicator_internal_padding = 1534;
        @DimenRes
        public static final int indicator_right_padding = 1535;
        @DimenRes
        public static final int info_frame_item_height = 1536;
        @DimenRes
        public static final int info_frame_item_interval = 1537;
        @DimenRes
        public static final int info_frame_item_maintextsize = 1538;
        @DimenRes
        public static final int info_frame_item_marginLR = 1539;
        @DimenRes
        public static final int info_frame_item_secondtextsize = 1540;
        @DimenRes
        public static final int intercom_highlight_text_size = 1541;
        @DimenRes
        public static final int intercom_ordinary_text_size = 1542;
        @DimenRes
        public static final int intercom_progressbar_height_size = 1543;
        @DimenRes
        public static final int intercom_progressbar_marginright_size = 1544;
        @DimenRes
        public static final int item_height = 1545;
        @DimenRes
        public static final int item_margin = 1546;
        @DimenRes
        public static final int item_text_size = 1547;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 1548;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 1549;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 1550;
        @DimenRes
        public static final int keyboard_item_height = 1551;
        @DimenRes
        public static final int launch_logo_margin_bottom = 1552;
        @DimenRes
        public static final int leading_btn_hetigh = 1553;
        @DimenRes
        public static final int leading_btn_layout_hetigh = 1554;
        @DimenRes
        public static final int leading_btn_layout_margin_heigh = 1555;
        @DimenRes
        public static final int leading_btn_width = 1556;
        @DimenRes
        public static final int leading_dot_layout_margin_heigh = 1557;
        @DimenRes
        public static final int leading_dot_margin = 1558;
        @DimenRes
        public static final int list_sub_text_size = 1559;
        @DimenRes
        public static final int login_qq_zhanghao_space = 1560;
        @DimenRes
        public static final int login_text_margin_border_dimen = 1561;
        @DimenRes
        public static final int logo_height = 1562;
        @DimenRes
        public static final int logo_width = 1563;
        @DimenRes
        public static final int main_frame_item_cityhot_height = 1564;
        @DimenRes
        public static final int main_frame_item_maintextsize = 1565;
        @DimenRes
        public static final int main_frame_item_marginLR = 1566;
        @DimenRes
        public static final int main_frame_item_normaltextsize = 1567;
        @DimenRes
        public static final int main_title_marginLeft = 1568;
        @DimenRes
        public static final int main_titlebar_height = 1569;
        @DimenRes
        public static final int main_titlebar_margin_height = 1570;
        @DimenRes
        public static final int main_titlebar_textSize = 1571;
        @DimenRes
        public static final int mainview_table_height = 1572;
        @DimenRes
        public static final int mainview_table_image_item_textsize = 1573;
        @DimenRes
        public static final int manager_account_margin = 1574;
        @DimenRes
        public static final int manager_account_margin_right = 1575;
        @DimenRes
        public static final int manager_account_marginleft = 1576;
        @DimenRes
        public static final int manager_account_margintop = 1577;
        @DimenRes
        public static final int manager_account_regbtn_margintop = 1578;
        @DimenRes
        public static final int manager_account_row_height = 1579;
        @DimenRes
        public static final int manager_account_textleft = 1580;
        @DimenRes
        public static final int manager_actionbar_drawablePadding = 1581;
        @DimenRes
        public static final int manager_bar_height = 1582;
        @DimenRes
        public static final int manager_bartext_height = 1583;
        @DimenRes
        public static final int manager_collecttab_width = 1584;
        @DimenRes
        public static final int manager_frame_check_marginTop = 1585;
        @DimenRes
        public static final int manager_frame_item_interval = 1586;
        @DimenRes
        public static final int manager_frame_item_interval2 = 1587;
        @DimenRes
        public static final int manager_frame_item_paddingTB = 1588;
        @DimenRes
        public static final int manager_header_layout_width = 1589;
        /**
         * "imgParent" sorts before "img_" because 'P' comes before '_'. So
         * manager_main_imgParent_height is 1590 and manager_main_img_height is 1592.
         */
        @DimenRes
        public static final int manager_main_imgParent_height = 1590;
        @DimenRes
        public static final int manager_main_imgParent_width = 1591;
        @DimenRes
        public static final int manager_main_img_height = 1592;
        @DimenRes
        public static final int manager_main_img_width = 1593;
        @DimenRes
        public static final int manager_main_margin = 1594;
        /**
         * margin (1594), margin2 (1595) and marginTop (1596) follow the rule that a shorter prefix
         * comes first, then digits, then uppercase.
         */
        @DimenRes
        public static final int manager_main_margin2 = 1595;
        @DimenRes
        public static final int manager_main_marginTop = 1596;
        @DimenRes
        public static final int manager_main_spit_marginTop = 1597;
        @DimenRes
        public static final int manager_main_textsize = 1598;
        @DimenRes
        public static final int manager_publishtab_width = 1599;
        @DimenRes
        public static final int menu_marginLeft = 1600;
        @DimenRes
        public static final int menu_marginRight = 1601;
        @DimenRes
        public static final int menu_quit_dialog_title_textsize = 1602;
        /**
         * mtrl_bottomappbar_fabOffsetEndMode takes 1603, before the fab_cradle entries, because
         * 'O' sorts before '_'. The mtrl_ entries fill 1603 through 1650.
         */
        @DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 1603;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin = 1604;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1605;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1606;
        @DimenRes
        public static final int mtrl_bottomappbar_height = 1607;
        @DimenRes
        public static final int mtrl_btn_corner_radius = 1608;
        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width = 1609;
        @DimenRes
        public static final int mtrl_btn_disabled_elevation = 1610;
        @DimenRes
        public static final int mtrl_btn_disabled_z = 1611;
        @DimenRes
        public static final int mtrl_btn_elevation = 1612;
        @DimenRes
        public static final int mtrl_btn_focused_z = 1613;
        @DimenRes
        public static final int mtrl_btn_hovered_z = 1614;
        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left = 1615;
        @DimenRes
        public static final int mtrl_btn_icon_padding = 1616;
        @DimenRes
        public static final int mtrl_btn_inset = 1617;
        @DimenRes
        public static final int mtrl_btn_letter_spacing = 1618;
        @DimenRes
        public static final int mtrl_btn_padding_bottom = 1619;
        @DimenRes
        public static final int mtrl_btn_padding_left = 1620;
        @DimenRes
        public static final int mtrl_btn_padding_right = 1621;
        @DimenRes
        public static final int mtrl_btn_padding_top = 1622;
        @DimenRes
        public static final int mtrl_btn_pressed_z = 1623;
        @DimenRes
        public static final int mtrl_btn_stroke_size = 1624;
        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding = 1625;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left = 1626;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right = 1627;
        @DimenRes
        public static final int mtrl_btn_text_size = 1628;
        @DimenRes
        public static final int mtrl_btn_z = 1629;
        @DimenRes
        public static final int mtrl_card_elevation = 1630;
        @DimenRes
        public static final int mtrl_card_spacing = 1631;
        @DimenRes
        public static final int mtrl_chip_pressed_translation_z = 1632;
        @DimenRes
        public static final int mtrl_chip_text_size = 1633;
        @DimenRes
        public static final int mtrl_fab_elevation = 1634;
        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 1635;
        @DimenRes
        public static final int mtrl_fab_translation_z_pressed = 1636;
        @DimenRes
        public static final int mtrl_navigation_elevation = 1637;
        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 1638;
        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 1639;
        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 1640;
        @DimenRes
        public static final int mtrl_snackbar_margin = 1641;
        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 1642;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 1643;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 1644;
        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 1645;
        @DimenRes
        public static final int mtrl_textinput_box_padding_end = 1646;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 1647;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 1648;
        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 1649;
        @DimenRes
        public static final int mtrl_toolbar_default_height = 1650;
        @DimenRes
        public static final int native_loading_height = 1651;
        @DimenRes
        public static final int native_loading_progressbar_marginTop = 1652;
        @DimenRes
        public static final int native_loading_width = 1653;
        @DimenRes
        public static final int notification_action_icon_size = 1654;
        @DimenRes
        public static final int notification_action_text_size = 1655;
        @DimenRes
        public static final int notification_big_circle_margin = 1656;
        @DimenRes
        public static final int notification_content_margin_start = 1657;
        @DimenRes
        public static final int notification_large_icon_height = 1658;
        @DimenRes
        public static final int notification_large_icon_width = 1659;
        @DimenRes
        public static final int notification_main_column_padding_top = 1660;
        @DimenRes
        public static final int notification_media_narrow_margin = 1661;
        @DimenRes
        public static final int notification_right_icon_size = 1662;
        @DimenRes
        public static final int notification_right_side_padding_top = 1663;
        @DimenRes
        public static final int notification_small_icon_background_padding = 1664;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 1665;
        @DimenRes
        public static final int notification_subtext_size = 1666;
        @DimenRes
        public static final int notification_top_pad = 1667;
        @DimenRes
        public static final int notification_top_pad_large_text = 1668;
        @DimenRes
        public static final int padding_high_tab = 1669;
        @DimenRes
        public static final int personal_center_im_num = 1670;
        @DimenRes
        public static final int pub_edit_horizontal_margin = 1671;
        @DimenRes
        public static final int pub_edit_vertical_margin = 1672;
        @DimenRes
        public static final int public_dialog_loading_icon_height = 1673;
        @DimenRes
        public static final int public_dialog_loading_icon_width = 1674;
        @DimenRes
        public static final int public_loading_icon_height = 1675;
        @DimenRes
        public static final int public_loading_icon_width = 1676;
        @DimenRes
        public static final int publish_pic_show_controller = 1677;
        /**
         * The px entries start at 1678 and run to the end of the table. The suffix is part of the
         * name and says nothing about the value.
         */
        @DimenRes
        public static final int px1 = 1678;
        /**
         * String order puts px10 (1679) and px100 (1680) right after px1 (1678), ahead of px11 at
         * 1685.
         */
        @DimenRes
        public static final int px10 = 1679;
        @DimenRes
        public static final int px100 = 1680;
        @DimenRes
        public static final int px102 = 1681;
        @DimenRes
        public static final int px104 = 1682;
        @DimenRes
        public static final int px106 = 1683;
        @DimenRes
        public static final int px108 = 1684;
        @DimenRes
        public static final int px11 = 1685;
        @DimenRes
        public static final int px110 = 1686;
        @DimenRes
        public static final int px112 = 1687;
        @DimenRes
        public static final int px114 = 1688;
        @DimenRes
        public static final int px116 = 1689;
        @DimenRes
        public static final int px118 = 1690;
        @DimenRes
        public static final int px12 = 1691;
        @DimenRes
        public static final int px120 = 1692;
        /**
         * px1200 is 1693, between px120 (1692) and px122 (1694), because "1200" sorts after "120"
         * and before "122".
         */
        @DimenRes
        public static final int px1200 = 1693;
        @DimenRes
        public static final int px122 = 1694;
        @DimenRes
        public static final int px124 = 1695;
        @DimenRes
        public static final int px126 = 1696;
        @DimenRes
        public static final int px128 = 1697;
        @DimenRes
        public static final int px129 = 1698;
        @DimenRes
        public static final int px13 = 1699;
        @DimenRes
        public static final int px132 = 1700;
        @DimenRes
        public static final int px135 = 1701;
        @DimenRes
        public static final int px136 = 1702;
        @DimenRes
        public static final int px14 = 1703;
        @DimenRes
        public static final int px140 = 1704;
        @DimenRes
        public static final int px144 = 1705;
        /**
         * px1440 sits between px144 (1705) and px146 (1707) for the same reason, so it is 1706.
         */
        @DimenRes
        public static final int px1440 = 1706;
        @DimenRes
        public static final int px146 = 1707;
        @DimenRes
        public static final int px150 = 1708;
        @DimenRes
        public static final int px152 = 1709;
        @DimenRes
        public static final int px156 = 1710;
        @DimenRes
        public static final int px16 = 1711;
        @DimenRes
        public static final int px160 = 1712;
        @DimenRes
        public static final int px162 = 1713;
        /**
         * This is the highest value in the table. A name that sorts after px166 takes 1715.
         */
        @DimenRes
        public static final int px166 = 1714;
    }
}
