package com.dortefen.wbtown.common;

import androidx.annotation.DimenRes;

/*
 * Resource identifier constants for dimensions and colors.
 */
public final class ResourceIds {

  /**
   * Each field is a static final int set from a literal, so Java treats it as a compile-time
   * constant. Its value is copied into every class that reads it, so changing a number here has no
   * effect on those classes until they are recompiled too. Because the fields are constants, they
   * can also serve as case labels in a switch.
   */
  public static final class DimenIds {

    /**
     * The run of numbers starts at 1715 and goes up by one per field, with no gaps, through 2012.
     * That makes 298 dimension entries.
     */
    @DimenRes
    public static final int px168 = 1715;

    /**
     * Fields are ordered by comparing their names character by character, not by the number in the
     * name. For example, px17 comes after px168 and before px170, and its value 1716 follows that
     * order. A new field placed by this rule lands between two values that are already
     * consecutive, so it can only get a distinct number if the fields after it are renumbered.
     */
    @DimenRes
    public static final int px17 = 1716;

    @DimenRes
    public static final int px170 = 1717;

    @DimenRes
    public static final int px172 = 1718;

    @DimenRes
    public static final int px176 = 1719;

    @DimenRes
    public static final int px18 = 1720;

    @DimenRes
    public static final int px180 = 1721;

    @DimenRes
    public static final int px19 = 1722;

    @DimenRes
    public static final int px190 = 1723;

    @DimenRes
    public static final int px194 = 1724;

    @DimenRes
    public static final int px196 = 1725;

    @DimenRes
    public static final int px2 = 1726;

    @DimenRes
    public static final int px20 = 1727;

    @DimenRes
    public static final int px200 = 1728;

    @DimenRes
    public static final int px204 = 1729;

    @DimenRes
    public static final int px21 = 1730;

    @DimenRes
    public static final int px210 = 1731;

    @DimenRes
    public static final int px22 = 1732;

    @DimenRes
    public static final int px220 = 1733;

    @DimenRes
    public static final int px223 = 1734;

    @DimenRes
    public static final int px226 = 1735;

    @DimenRes
    public static final int px230 = 1736;

    @DimenRes
    public static final int px236 = 1737;

    @DimenRes
    public static final int px24 = 1738;

    @DimenRes
    public static final int px240 = 1739;

    @DimenRes
    public static final int px247 = 1740;

    @DimenRes
    public static final int px250 = 1741;

    @DimenRes
    public static final int px26 = 1742;

    @DimenRes
    public static final int px260 = 1743;

    @DimenRes
    public static final int px262 = 1744;

    @DimenRes
    public static final int px266 = 1745;

    @DimenRes
    public static final int px27 = 1746;

    @DimenRes
    public static final int px272 = 1747;

    @DimenRes
    public static final int px275 = 1748;

    @DimenRes
    public static final int px276 = 1749;

    @DimenRes
    public static final int px28 = 1750;

    @DimenRes
    public static final int px280 = 1751;

    @DimenRes
    public static final int px290 = 1752;

    @DimenRes
    public static final int px292 = 1753;

    @DimenRes
    public static final int px294 = 1754;

    @DimenRes
    public static final int px295 = 1755;

    @DimenRes
    public static final int px3 = 1756;

    @DimenRes
    public static final int px30 = 1757;

    @DimenRes
    public static final int px300 = 1758;

    @DimenRes
    public static final int px310 = 1759;

    @DimenRes
    public static final int px312 = 1760;

    @DimenRes
    public static final int px32 = 1761;

    @DimenRes
    public static final int px320 = 1762;

    @DimenRes
    public static final int px325 = 1763;

    @DimenRes
    public static final int px330 = 1764;

    @DimenRes
    public static final int px334 = 1765;

    @DimenRes
    public static final int px34 = 1766;

    @DimenRes
    public static final int px340 = 1767;

    @DimenRes
    public static final int px35 = 1768;

    @DimenRes
    public static final int px356 = 1769;

    @DimenRes
    public static final int px36 = 1770;

    @DimenRes
    public static final int px360 = 1771;

    @DimenRes
    public static final int px370 = 1772;

    @DimenRes
    public static final int px376 = 1773;

    @DimenRes
    public static final int px38 = 1774;

    @DimenRes
    public static final int px39 = 1775;

    @DimenRes
    public static final int px4 = 1776;

    @DimenRes
    public static final int px40 = 1777;

    @DimenRes
    public static final int px400 = 1778;

    @DimenRes
    public static final int px42 = 1779;

    @DimenRes
    public static final int px420 = 1780;

    @DimenRes
    public static final int px424 = 1781;

    @DimenRes
    public static final int px434 = 1782;

    @DimenRes
    public static final int px438 = 1783;

    @DimenRes
    public static final int px44 = 1784;

    @DimenRes
    public static final int px46 = 1785;

    @DimenRes
    public static final int px470 = 1786;

    @DimenRes
    public static final int px478 = 1787;

    @DimenRes
    public static final int px48 = 1788;

    @DimenRes
    public static final int px480 = 1789;

    @DimenRes
    public static final int px5 = 1790;

    @DimenRes
    public static final int px50 = 1791;

    @DimenRes
    public static final int px500 = 1792;

    @DimenRes
    public static final int px508 = 1793;

    @DimenRes
    public static final int px516 = 1794;

    @DimenRes
    public static final int px52 = 1795;

    @DimenRes
    public static final int px520 = 1796;

    @DimenRes
    public static final int px530 = 1797;

    @DimenRes
    public static final int px54 = 1798;

    @DimenRes
    public static final int px540 = 1799;

    @DimenRes
    public static final int px545 = 1800;

    @DimenRes
    public static final int px546 = 1801;

    @DimenRes
    public static final int px56 = 1802;

    @DimenRes
    public static final int px560 = 1803;

    @DimenRes
    public static final int px58 = 1804;

    @DimenRes
    public static final int px580 = 1805;

    @DimenRes
    public static final int px59 = 1806;

    @DimenRes
    public static final int px590 = 1807;

    @DimenRes
    public static final int px6 = 1808;

    @DimenRes
    public static final int px60 = 1809;

    @DimenRes
    public static final int px600 = 1810;

    @DimenRes
    public static final int px614 = 1811;

    @DimenRes
    public static final int px62 = 1812;

    @DimenRes
    public static final int px64 = 1813;

    @DimenRes
    public static final int px66 = 1814;

    @DimenRes
    public static final int px68 = 1815;

    @DimenRes
    public static final int px7 = 1816;

    @DimenRes
    public static final int px70 = 1817;

    @DimenRes
    public static final int px700 = 1818;

    @DimenRes
    public static final int px72 = 1819;

    @DimenRes
    public static final int px74 = 1820;

    @DimenRes
    public static final int px76 = 1821;

    @DimenRes
    public static final int px760 = 1822;

    @DimenRes
    public static final int px78 = 1823;

    @DimenRes
    public static final int px8 = 1824;

    @DimenRes
    public static final int px80 = 1825;

    @DimenRes
    public static final int px82 = 1826;

    @DimenRes
    public static final int px84 = 1827;

    @DimenRes
    public static final int px86 = 1828;

    @DimenRes
    public static final int px88 = 1829;

    @DimenRes
    public static final int px9 = 1830;

    @DimenRes
    public static final int px90 = 1831;

    @DimenRes
    public static final int px92 = 1832;

    @DimenRes
    public static final int px94 = 1833;

    @DimenRes
    public static final int px96 = 1834;

    @DimenRes
    public static final int px98 = 1835;

    /**
     * The run continues without a break from the px names into the descriptive names.
     * quit_dialog_shortcut_textsize takes 1836, right after px98 at 1835.
     */
    @DimenRes
    public static final int quit_dialog_shortcut_textsize = 1836;

    @DimenRes
    public static final int recent_btn_hight = 1837;

    @DimenRes
    public static final int recent_btn_wight = 1838;

    @DimenRes
    public static final int recent_none_hight = 1839;

    @DimenRes
    public static final int recent_one_hight = 1840;

    @DimenRes
    public static final int recent_two_hight = 1841;

    @DimenRes
    public static final int recoment_height = 1842;

    @DimenRes
    public static final int recoment_item_width = 1843;

    @DimenRes
    public static final int recoment_tel_height = 1844;

    @DimenRes
    public static final int recoment_text_margin_bottom = 1845;

    @DimenRes
    public static final int recoment_view_all_margin = 1846;

    @DimenRes
    public static final int recoment_viewall_height = 1847;

    @DimenRes
    public static final int recoment_viewall_width = 1848;

    @DimenRes
    public static final int recruit_margin = 1849;

    @DimenRes
    public static final int request_dialog_progress_height = 1850;

    @DimenRes
    public static final int sdk_custom_height = 1851;

    @DimenRes
    public static final int search_prompt_count_textsize = 1852;

    @DimenRes
    public static final int search_prompt_item_textsize = 1853;

    @DimenRes
    public static final int seting_checkbox_layoutWH = 1854;

    @DimenRes
    public static final int seting_layout_height = 1855;

    @DimenRes
    public static final int seting_layout_marginBottom = 1856;

    @DimenRes
    public static final int seting_layout_marginLeft = 1857;

    @DimenRes
    public static final int seting_layout_marginTB = 1858;

    @DimenRes
    public static final int seting_layout_paddingLeft = 1859;

    @DimenRes
    public static final int seting_textview_marginRight = 1860;

    @DimenRes
    public static final int seting_textview_marginTop = 1861;

    @DimenRes
    public static final int seting_textview_paddingBottom = 1862;

    @DimenRes
    public static final int seting_view_height = 1863;

    @DimenRes
    public static final int seting_view_item_height = 1864;

    @DimenRes
    public static final int seting_view_line_height = 1865;

    @DimenRes
    public static final int seting_view_text_width = 1866;

    @DimenRes
    public static final int share_cancel_btn_height = 1867;

    @DimenRes
    public static final int share_cancel_btn_margin = 1868;

    @DimenRes
    public static final int share_cancel_btn_textsize = 1869;

    @DimenRes
    public static final int share_content_height = 1870;

    @DimenRes
    public static final int share_gridview_height = 1871;

    @DimenRes
    public static final int share_gridview_horizontalSpacing = 1872;

    @DimenRes
    public static final int share_gridview_margin = 1873;

    @DimenRes
    public static final int share_gridview_margin_tb = 1874;

    @DimenRes
    public static final int share_gridview_verticalSpacing = 1875;

    @DimenRes
    public static final int share_gridview_width = 1876;

    @DimenRes
    public static final int sift_text_maxlength = 1877;

    @DimenRes
    public static final int sun_margin = 1878;

    @DimenRes
    public static final int template_frame_im_marginR = 1879;

    @DimenRes
    public static final int template_frame_im_marginT = 1880;

    @DimenRes
    public static final int template_frame_item_height = 1881;

    @DimenRes
    public static final int template_frame_item_maintextsize = 1882;

    @DimenRes
    public static final int template_frame_item_secondtextsize = 1883;

    @DimenRes
    public static final int template_frame_item_spit_height = 1884;

    @DimenRes
    public static final int template_frame_title_marginLR = 1885;

    @DimenRes
    public static final int template_frame_title_width = 1886;

    @DimenRes
    public static final int template_title_marginLeft = 1887;

    @DimenRes
    public static final int textsize = 1888;

    @DimenRes
    public static final int title_icon_padding = 1889;

    @DimenRes
    public static final int title_margin = 1890;

    @DimenRes
    public static final int title_marginLeft = 1891;

    @DimenRes
    public static final int title_rither_button = 1892;

    @DimenRes
    public static final int tooltip_corner_radius = 1893;

    @DimenRes
    public static final int tooltip_horizontal_padding = 1894;

    @DimenRes
    public static final int tooltip_margin = 1895;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 1896;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 1897;

    @DimenRes
    public static final int tooltip_vertical_padding = 1898;

    @DimenRes
    public static final int tooltip_y_offset_non_touch = 1899;

    @DimenRes
    public static final int tooltip_y_offset_touch = 1900;

    @DimenRes
    public static final int top_navigation_height = 1901;

    @DimenRes
    public static final int top_navigation_left_back_icon_bottom_margin = 1902;

    @DimenRes
    public static final int top_navigation_left_text_bottom_margin = 1903;

    @DimenRes
    public static final int top_navigation_left_text_left_margin = 1904;

    @DimenRes
    public static final int top_navigation_right_text_bottom_margin = 1905;

    @DimenRes
    public static final int top_navigation_right_text_right_margin = 1906;

    @DimenRes
    public static final int top_navigation_title_bottom_margin = 1907;

    @DimenRes
    public static final int top_navigation_title_text_size = 1908;

    @DimenRes
    public static final int top_navigation_title_top_margin = 1909;

    @DimenRes
    public static final int triangle_offset = 1910;

    @DimenRes
    public static final int unbind_text_hint_size = 1911;

    @DimenRes
    public static final int wb_cate_btn_height = 1912;

    @DimenRes
    public static final int wb_cate_btn_width = 1913;

    @DimenRes
    public static final int wb_cate_empty_icon_margin = 1914;

    @DimenRes
    public static final int wb_cate_empty_textsize = 1915;

    @DimenRes
    public static final int wb_city_search_ablum_height = 1916;

    @DimenRes
    public static final int wb_copyright_logo = 1917;

    @DimenRes
    public static final int wb_dialog_button_height = 1918;

    @DimenRes
    public static final int wb_dialog_button_margin = 1919;

    @DimenRes
    public static final int wb_dialog_button_size = 1920;

    @DimenRes
    public static final int wb_dialog_content_margin = 1921;

    @DimenRes
    public static final int wb_dialog_content_size = 1922;

    @DimenRes
    public static final int wb_dialog_height = 1923;

    @DimenRes
    public static final int wb_dialog_listview_divider_height = 1924;

    @DimenRes
    public static final int wb_dialog_listview_max_height = 1925;

    @DimenRes
    public static final int wb_dialog_margin = 1926;

    @DimenRes
    public static final int wb_dialog_title_height = 1927;

    @DimenRes
    public static final int wb_dialog_title_size = 1928;

    @DimenRes
    public static final int wb_home_bottom_bar_height = 1929;

    @DimenRes
    public static final int wb_home_bottom_center_margin = 1930;

    @DimenRes
    public static final int wb_home_bottom_item_height = 1931;

    @DimenRes
    public static final int wb_home_bottom_item_margin = 1932;

    @DimenRes
    public static final int wb_home_bottom_item_width = 1933;

    @DimenRes
    public static final int wb_home_bottom_lastitem_margin = 1934;

    @DimenRes
    public static final int wb_home_city_bottom_gap = 1935;

    @DimenRes
    public static final int wb_home_search_box_height = 1936;

    @DimenRes
    public static final int wb_home_title_btn_height = 1937;

    @DimenRes
    public static final int wb_home_title_btn_left_width = 1938;

    @DimenRes
    public static final int wb_home_title_btn_right_width = 1939;

    @DimenRes
    public static final int wb_home_title_btn_width = 1940;

    @DimenRes
    public static final int wb_home_title_height = 1941;

    @DimenRes
    public static final int wb_home_title_textsize = 1942;

    @DimenRes
    public static final int wb_home_title_textsize_26 = 1943;

    @DimenRes
    public static final int wb_hot_city_hight = 1944;

    @DimenRes
    public static final int wb_im_chatroom_bg1_height = 1945;

    @DimenRes
    public static final int wb_im_content_textsize = 1946;

    @DimenRes
    public static final int wb_im_friend_name_textsize = 1947;

    @DimenRes
    public static final int wb_im_friends_home_first_height = 1948;

    @DimenRes
    public static final int wb_im_friends_home_first_width = 1949;

    @DimenRes
    public static final int wb_im_item_textsize = 1950;

    @DimenRes
    public static final int wb_im_login_again_text = 1951;

    @DimenRes
    public static final int wb_im_manager_group_title_height = 1952;

    @DimenRes
    public static final int wb_im_manager_group_title_scroll_height = 1953;

    @DimenRes
    public static final int wb_im_requestloading_error_text = 1954;

    @DimenRes
    public static final int wb_im_source_cate = 1955;

    @DimenRes
    public static final int wb_im_source_height = 1956;

    @DimenRes
    public static final int wb_im_source_title = 1957;

    @DimenRes
    public static final int wb_im_text_content = 1958;

    @DimenRes
    public static final int wb_im_time_textsize = 1959;

    @DimenRes
    public static final int wb_login_marginleft = 1960;

    @DimenRes
    public static final int wb_login_margintop = 1961;

    @DimenRes
    public static final int wb_login_tip_marginleft = 1962;

    @DimenRes
    public static final int wb_login_tip_margintop = 1963;

    @DimenRes
    public static final int wb_mappop_padding = 1964;

    @DimenRes
    public static final int wb_mappop_padding_bgbottom = 1965;

    @DimenRes
    public static final int wb_mappop_padding_bottom = 1966;

    @DimenRes
    public static final int wb_mappop_padding_right = 1967;

    @DimenRes
    public static final int wb_mappop_title_width = 1968;

    @DimenRes
    public static final int wb_publish_mypublish_size = 1969;

    @DimenRes
    public static final int wb_publish_title_size = 1970;

    @DimenRes
    public static final int wb_record_btn_bottom = 1971;

    @DimenRes
    public static final int wb_record_launch_bottom_height = 1972;

    @DimenRes
    public static final int wb_record_launcher_top_height = 1973;

    @DimenRes
    public static final int wb_record_margin_20 = 1974;

    @DimenRes
    public static final int wb_record_margin_left = 1975;

    @DimenRes
    public static final int wb_record_margin_top = 1976;

    @DimenRes
    public static final int wb_record_time_height = 1977;

    @DimenRes
    public static final int wb_record_tip_height = 1978;

    @DimenRes
    public static final int wb_record_top_height = 1979;

    @DimenRes
    public static final int wb_sift_layout_height = 1980;

    @DimenRes
    public static final int wb_sift_list_item_height = 1981;

    @DimenRes
    public static final int wb_title_btn_city_padding = 1982;

    @DimenRes
    public static final int wb_title_btn_padding = 1983;

    @DimenRes
    public static final int wb_title_full_height = 1984;

    @DimenRes
    public static final int wb_title_height = 1985;

    @DimenRes
    public static final int weather_car_desc_margin_left = 1986;

    @DimenRes
    public static final int weather_car_desc_margin_top = 1987;

    @DimenRes
    public static final int weather_circle_button_text_size = 1988;

    @DimenRes
    public static final int weather_circle_num_text_padding_vertical = 1989;

    @DimenRes
    public static final int weather_circle_num_text_size = 1990;

    @DimenRes
    public static final int weather_circle_title_text_size = 1991;

    @DimenRes
    public static final int weather_days_date_text_size = 1992;

    @DimenRes
    public static final int weather_days_info_text_size = 1993;

    @DimenRes
    public static final int weather_days_temp_text_size = 1994;

    @DimenRes
    public static final int weather_detail_day_margin_top = 1995;

    @DimenRes
    public static final int weather_detail_height = 1996;

    @DimenRes
    public static final int weather_detail_off_y = 1997;

    @DimenRes
    public static final int weather_detail_width = 1998;

    @DimenRes
    public static final int weather_details_icon_size = 1999;

    @DimenRes
    public static final int weather_hint_img_height = 2000;

    @DimenRes
    public static final int weather_hint_img_width = 2001;

    @DimenRes
    public static final int weather_hint_img_xoff = 2002;

    @DimenRes
    public static final int weather_hint_img_yoff = 2003;

    @DimenRes
    public static final int weather_iaqi_layout_height = 2004;

    @DimenRes
    public static final int weather_iaqi_layout_margin_top = 2005;

    @DimenRes
    public static final int weather_iaqi_title_text_size = 2006;

    @DimenRes
    public static final int weather_iaqi_value_text_size = 2007;

    @DimenRes
    public static final int weather_refresh_btn_height = 2008;

    @DimenRes
    public static final int weather_refresh_btn_width = 2009;

    @DimenRes
    public static final int weather_suggest_layout_height = 2010;

    @DimenRes
    public static final int weather_suggest_margin_left = 2011;

    /**
     * This is the highest value in the class. Every value here, 1715 through 2012, stays clear of
     * the color values below, which are 662 through 733 plus 970. Reusing a number would let two
     * names stand for the same resource. Any switch that uses both names as cases would then fail
     * to compile with a duplicate label.
     */
    @DimenRes
    public static final int weather_suggest_text_size = 2012;
  }

  public static final class Color2 {

    /**
     * This field is out of place in the listing. Its value, 689, fills the gap between
     * abc_tint_spinner (688) and abc_tint_switch_track (690), even though by name it would sort
     * near abc_tint_btn_checkable. Reordering the source lines changes nothing, because each value
     * is written out as a literal. Renumbering a range has to account for this field wherever it
     * sits in the file.
     */
    @androidx.annotation.ColorRes
    public static final int abc_tint_color = 689;

    /**
     * Names that start with capital letters come before abc_ here because uppercase letters sort
     * ahead of lowercase ones. So WBTownColorAccent through WBTownTitleTextColor take 662 to 665,
     * and abc_background_cache_hint_selector_material_dark starts at 666.
     */
    @androidx.annotation.ColorRes
    public static final int WBTownColorAccent = 662;

    @androidx.annotation.ColorRes
    public static final int WBTownColorPrimary = 663;

    @androidx.annotation.ColorRes
    public static final int WBTownColorPrimaryDark = 664;

    @androidx.annotation.ColorRes
    public static final int WBTownTitleTextColor = 665;

    @androidx.annotation.ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 666;

    @androidx.annotation.ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 667;

    @androidx.annotation.ColorRes
    public static final int abc_btn_colored_borderless_text_material = 668;

    @androidx.annotation.ColorRes
    public static final int abc_btn_colored_text_material = 669;

    @androidx.annotation.ColorRes
    public static final int abc_color_highlight_material = 670;

    @androidx.annotation.ColorRes
    public static final int abc_hint_foreground_material_dark = 671;

    @androidx.annotation.ColorRes
    public static final int abc_hint_foreground_material_light = 672;

    @androidx.annotation.ColorRes
    public static final int abc_input_method_navigation_guard = 673;

    @androidx.annotation.ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 674;

    @androidx.annotation.ColorRes
    public static final int abc_primary_text_disable_only_material_light = 675;

    @androidx.annotation.ColorRes
    public static final int abc_primary_text_material_dark = 676;

    @androidx.annotation.ColorRes
    public static final int abc_primary_text_material_light = 677;

    @androidx.annotation.ColorRes
    public static final int abc_search_url_text = 678;

    @androidx.annotation.ColorRes
    public static final int abc_search_url_text_normal = 679;

    @androidx.annotation.ColorRes
    public static final int abc_search_url_text_pressed = 680;

    @androidx.annotation.ColorRes
    public static final int abc_search_url_text_selected = 681;

    @androidx.annotation.ColorRes
    public static final int abc_secondary_text_material_dark = 682;

    @androidx.annotation.ColorRes
    public static final int abc_secondary_text_material_light = 683;

    @androidx.annotation.ColorRes
    public static final int abc_tint_btn_checkable = 684;

    @androidx.annotation.ColorRes
    public static final int abc_tint_default = 685;

    @androidx.annotation.ColorRes
    public static final int abc_tint_edittext = 686;

    @androidx.annotation.ColorRes
    public static final int abc_tint_seek_thumb = 687;

    @androidx.annotation.ColorRes
    public static final int abc_tint_spinner = 688;

    /**
     * The jump from 688 to 690 is not a free slot. The value 689 is already used by abc_tint_color
     * at the top of the class.
     */
    @androidx.annotation.ColorRes
    public static final int abc_tint_switch_track = 690;

    @androidx.annotation.ColorRes
    public static final int accent_material_dark = 691;

    @androidx.annotation.ColorRes
    public static final int accent_material_light = 692;

    @androidx.annotation.ColorRes
    public static final int activity_bg_gray = 693;

    @androidx.annotation.ColorRes
    public static final int activity_main_bg = 694;

    @androidx.annotation.ColorRes
    public static final int androidx_core_ripple_material_light = 695;

    @androidx.annotation.ColorRes
    public static final int androidx_core_secondary_text_default_material_light = 696;

    @androidx.annotation.ColorRes
    public static final int assistant_gallery_title_bg = 697;

    @androidx.annotation.ColorRes
    public static final int assistant_main_intro_text = 698;

    @androidx.annotation.ColorRes
    public static final int assistant_main_later_enjoy = 699;

    @androidx.annotation.ColorRes
    public static final int assistant_main_start_enjoy = 700;

    @androidx.annotation.ColorRes
    public static final int assistant_verification_help_bg = 701;

    @androidx.annotation.ColorRes
    public static final int assistant_verification_input_prompt = 702;

    @androidx.annotation.ColorRes
    public static final int assistant_verification_prompt = 703;

    @androidx.annotation.ColorRes
    public static final int assistant_verification_verify_text = 704;

    @androidx.annotation.ColorRes
    public static final int backgroud_gray = 705;

    @androidx.annotation.ColorRes
    public static final int backgroud_white = 706;

    @androidx.annotation.ColorRes
    public static final int background_floating_material_dark = 707;

    @androidx.annotation.ColorRes
    public static final int background_floating_material_light = 708;

    @androidx.annotation.ColorRes
    public static final int background_material_dark = 709;

    @androidx.annotation.ColorRes
    public static final int background_material_light = 710;

    /**
     * The hex-like part of this name and the next one is only part of the name. The constant's
     * value is an index in this list, 711, not a color value, so it cannot be used directly as a
     * color.
     */
    @androidx.annotation.ColorRes
    public static final int bg_FA6D48 = 711;

    @androidx.annotation.ColorRes
    public static final int bg_FF5555 = 712;

    @androidx.annotation.ColorRes
    public static final int black = 713;

    @androidx.annotation.ColorRes
    public static final int blue = 714;

    @androidx.annotation.ColorRes
    public static final int blue_dark = 715;

    @androidx.annotation.ColorRes
    public static final int blue_fill = 716;

    @androidx.annotation.ColorRes
    public static final int blue_light = 717;

    @androidx.annotation.ColorRes
    public static final int bright_foreground_disabled_material_dark = 718;

    @androidx.annotation.ColorRes
    public static final int bright_foreground_disabled_material_light = 719;

    @androidx.annotation.ColorRes
    public static final int bright_foreground_inverse_material_dark = 720;

    @androidx.annotation.ColorRes
    public static final int bright_foreground_inverse_material_light = 721;

    @androidx.annotation.ColorRes
    public static final int bright_foreground_material_dark = 722;

    @androidx.annotation.ColorRes
    public static final int bright_foreground_material_light = 723;

    @androidx.annotation.ColorRes
    public static final int button_material_dark = 724;

    @androidx.annotation.ColorRes
    public static final int button_material_light = 725;

    @androidx.annotation.ColorRes
    public static final int cardview_dark_background = 726;

    @androidx.annotation.ColorRes
    public static final int cardview_light_background = 727;

    @androidx.annotation.ColorRes
    public static final int cardview_shadow_end_color = 728;

    @androidx.annotation.ColorRes
    public static final int cardview_shadow_start_color = 729;

    @androidx.annotation.ColorRes
    public static final int category_cate_pressed = 730;

    @androidx.annotation.ColorRes
    public static final int category_item_pressed = 731;

    @androidx.annotation.ColorRes
    public static final int category_price_text_credit = 732;

    /**
     * This field ends the consecutive run at 733. A field added after it in name order would take
     * 734 unless it is placed elsewhere on purpose, the way extra_color is.
     */
    @androidx.annotation.ColorRes
    public static final int category_price_text_price = 733;

    /**
     * This value stands apart from the run. It is 237 above the last consecutive entry (733 + 237
     * = 970). Values between 734 and 969 are not used by any field in this class, so extending the
     * run upward will reach 970 and collide with this field at that point.
     */
    @androidx.annotation.ColorRes
    public static final int extra_color = 970;
  }
}
