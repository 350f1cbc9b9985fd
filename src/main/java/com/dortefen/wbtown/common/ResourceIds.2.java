package com.dortefen.wbtown.common;

import androidx.annotation.StyleableRes;

/**
 * Holds integer constants only inside the nested Styleable class. Each name is a component prefix,
 * an underscore, then an attribute suffix.
 */
public final class ResourceIds {
    /**
     * Every field is a public static final int set from a literal, so javac copies the number into
     * each class that reads it. After changing a value, recompile every reader, or its old class
     * files keep the old number.
     */
    public final static class Styleable{

        @StyleableRes
        public static final int Chip_closeIconEnabled = 4842;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 4843;
        @StyleableRes
        public static final int Chip_closeIconSize = 4844;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 4845;
        @StyleableRes
        public static final int Chip_closeIconTint = 4846;
        @StyleableRes
        public static final int Chip_closeIconVisible = 4847;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 4848;
        @StyleableRes
        public static final int Chip_iconEndPadding = 4849;
        @StyleableRes
        public static final int Chip_iconStartPadding = 4850;
        @StyleableRes
        public static final int Chip_rippleColor = 4851;
        @StyleableRes
        public static final int Chip_showMotionSpec = 4852;
        @StyleableRes
        public static final int Chip_textEndPadding = 4853;
        @StyleableRes
        public static final int Chip_textStartPadding = 4854;

        // CircleImageView styleable

        @StyleableRes
        public static final int CircleImageView_border_color = 4861;
        /**
         * This pair takes 4861 and 4862. No constant in this class uses 4855 through 4860, so any
         * new value there must still not collide with one already taken.
         */
        @StyleableRes
        public static final int CircleImageView_border_width = 4862;

        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor = 4863;
        @StyleableRes
        public static final int ClassicsFooter_srlArrowDrawable = 4864;
        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 4865;
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 4866;
        @StyleableRes
        public static final int ClassicsFooter_srlProgressDrawable = 4867;
        /**
         * The Header block repeats the Footer suffixes in the same order. Each Header value is the
         * Footer value plus 5, for example srlPrimaryColor goes from 4866 to 4871. Keep that
         * offset if a suffix is added to one side only.
         */
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor = 4868;
        @StyleableRes
        public static final int ClassicsHeader_srlArrowDrawable = 4869;
        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 4870;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 4871;
        @StyleableRes
        public static final int ClassicsHeader_srlProgressDrawable = 4872;
        /**
         * This single value, 4873, sits between the Classics and CollapsingToolbarLayout runs
         * because its name sorts there.
         */
        @StyleableRes
        public static final int Cling_identifier = 4873;

        // CollapsingToolbarLayout, Layout styleable

        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4874;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4875;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 4876;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4877;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4878;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4879;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4880;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4881;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4882;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4883;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4884;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4885;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 4886;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 4887;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 4888;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 4889;
        /**
         * The _Layout_ entries continue the same run straight after the container's own
         * attributes, going from 4889 to 4890.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4890;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4891;
        @StyleableRes
        public static final int ColorStateListItem_alpha = 4892;
        /**
         * ColorStateListItem_alpha (4892) and ColorStateListItem_android_alpha (4893) are separate
         * constants. Reading one never yields the other's slot.
         */
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4893;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 4894;

        @StyleableRes
        public static final int CompoundButton_android_button = 4895;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 4896;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 4897;

        // CoordinatorLayout styleable

        @StyleableRes
        public static final int CoordinatorLayout_keylines = 4898;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 4899;
        /**
         * CoordinatorLayout_Layout continues from 4899 to 4900 without a break.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 4900;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 4901;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4902;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 4903;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4904;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 4905;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 4906;

        @StyleableRes
        public static final int CropImageView_aspectRatioX = 4907;
        @StyleableRes
        public static final int CropImageView_aspectRatioY = 4908;
        @StyleableRes
        public static final int CropImageView_fixAspectRatio = 4909;
        @StyleableRes
        public static final int CropImageView_guidelines = 4910;
        @StyleableRes
        public static final int CropImageView_imageResource = 4911;

        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 4912;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 4913;

        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 4914;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 4915;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 4916;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 4917;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 4918;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 4919;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 4920;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 4921;

        @StyleableRes
        public static final int DropboxHeader_dhDrawable1 = 4922;
        @StyleableRes
        public static final int DropboxHeader_dhDrawable2 = 4923;
        @StyleableRes
        public static final int DropboxHeader_dhDrawable3 = 4924;

        // FloatingActionButton styleable

        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 4925;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 4926;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 4927;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 4928;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 4929;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 4930;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 4931;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4932;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 4933;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 4934;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 4935;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 4936;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 4937;
        /**
         * This Behavior entry ends the FloatingActionButton run at 4938.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4938;

        // FlowLayout styleable

        @StyleableRes
        public static final int FlowLayout_itemSpacing = 4939;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 4940;

        // FontFamily styleable

        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 4941;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 4942;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 4943;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 4944;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 4945;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 4946;

        // FontFamilyFont styleable

        @StyleableRes
        public static final int FontFamilyFont_android_font = 4947;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 4948;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 4949;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 4950;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 4951;
        /**
         * The five unprefixed names repeat the five _android_ suffixes in the same order. Each is
         * its counterpart plus 5, for example fontWeight goes from 4950 to 4955.
         */
        @StyleableRes
        public static final int FontFamilyFont_font = 4952;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 4953;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 4954;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 4955;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 4956;

        // ForegroundLinearLayout styleable

        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 4957;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4958;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4959;

        // FunGameHeader styleable

        @StyleableRes
        public static final int FunGameHeader_fgvBottomTextSize = 4960;
        @StyleableRes
        public static final int FunGameHeader_fgvMaskBottomText = 4961;
        @StyleableRes
        public static final int FunGameHeader_fgvMaskTopText = 4962;
        @StyleableRes
        public static final int FunGameHeader_fgvTopTextSize = 4963;

        @StyleableRes
        public static final int FunGameHitBlockHeader_fgvBallSpeed = 4964;
        @StyleableRes
        public static final int FunGameHitBlockHeader_fgvBlockHorizontalNum = 4965;

        // FunGameView styleable

        @StyleableRes
        public static final int FunGameView_fgvBackColor = 4966;
        @StyleableRes
        public static final int FunGameView_fgvLeftColor = 4967;
        @StyleableRes
        public static final int FunGameView_fgvMiddleColor = 4968;
        @StyleableRes
        public static final int FunGameView_fgvRightColor = 4969;
        @StyleableRes
        public static final int FunGameView_fgvTextGameOver = 4970;
        @StyleableRes
        public static final int FunGameView_fgvTextLoading = 4971;
        @StyleableRes
        public static final int FunGameView_fgvTextLoadingFinished = 4972;

        // GenericDraweeHierarchy styleable

        @StyleableRes
        public static final int GenericDraweeHierarchy_actualImageScaleType = 4973;
        @StyleableRes
        public static final int GenericDraweeHierarchy_backgroundImage = 4974;
        @StyleableRes
        public static final int GenericDraweeHierarchy_fadeDuration = 4975;
        @StyleableRes
        public static final int GenericDraweeHierarchy_failureImage = 4976;
        @StyleableRes
        public static final int GenericDraweeHierarchy_failureImageScaleType = 4977;
        @StyleableRes
        public static final int GenericDraweeHierarchy_overlayImage = 4978;
        @StyleableRes
        public static final int GenericDraweeHierarchy_placeholderImage = 4979;
        @StyleableRes
        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 4980;
        @StyleableRes
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 4981;
        @StyleableRes
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 4982;
        @StyleableRes
        public static final int GenericDraweeHierarchy_progressBarImage = 4983;
        @StyleableRes
        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 4984;
        @StyleableRes
        public static final int GenericDraweeHierarchy_retryImage = 4985;
        @StyleableRes
        public static final int GenericDraweeHierarchy_retryImageScaleType = 4986;
        @StyleableRes
        public static final int GenericDraweeHierarchy_roundAsCircle = 4987;
        @StyleableRes
        public static final int GenericDraweeHierarchy_roundBottomEnd = 4988;
        @StyleableRes
        public static final int GenericDraweeHierarchy_roundBottomLeft = 4989;
        @StyleableRes
        public static final int GenericDraweeHierarchy_roundBottomRight = 4990;
        @StyleableRes
        public static final int GenericDraweeHierarchy_roundBottomStart = 4991;
        @StyleableRes
        public static final int GenericDraweeHierarchy_roundTopEnd = 4992;
        @StyleableRes
        public static final int GenericDraweeHierarchy_roundTopLeft = 4993;
        @StyleableRes
        public static final int GenericDraweeHierarchy_roundTopRight = 4994;
        @StyleableRes
        public static final int GenericDraweeHierarchy_roundTopStart = 4995;
        @StyleableRes
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 4996;
        @StyleableRes
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 4997;
        @StyleableRes
        public static final int GenericDraweeHierarchy_roundingBorderColor = 4998;
        @StyleableRes
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 4999;
        @StyleableRes
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 5000;
        @StyleableRes
        public static final int GenericDraweeHierarchy_viewAspectRatio = 5001;

        // GradientColor styleable

        @StyleableRes
        public static final int GradientColor_android_centerColor = 5002;
        @StyleableRes
        public static final int GradientColor_android_centerX = 5003;
        @StyleableRes
        public static final int GradientColor_android_centerY = 5004;
        @StyleableRes
        public static final int GradientColor_android_endColor = 5005;
        @StyleableRes
        public static final int GradientColor_android_endX = 5006;
        @StyleableRes
        public static final int GradientColor_android_endY = 5007;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 5008;
        @StyleableRes
        public static final int GradientColor_android_startColor = 5009;
        @StyleableRes
        public static final int GradientColor_android_startX = 5010;
        @StyleableRes
        public static final int GradientColor_android_startY = 5011;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 5012;
        @StyleableRes
        public static final int GradientColor_android_type = 5013;
        /**
         * GradientColorItem takes 5014 and 5015, directly after GradientColor's twelve values,
         * 5002 through 5013.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 5014;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 5015;

        @StyleableRes
        public static final int GridCustomView_grid_item = 5016;
        @StyleableRes
        public static final int GridCustomView_num_column = 5017;
        @StyleableRes
        public static final int GridCustomView_row_height = 5018;
        @StyleableRes
        public static final int GridCustomView_second_bg = 5019;
        @StyleableRes
        public static final int GridCustomView_second_item_height = 5020;
        @StyleableRes
        public static final int GridCustomView_second_item_row = 5021;
        @StyleableRes
        public static final int GridCustomView_triangle_offset = 5022;

        // LinearLayoutCompat styleable

        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 5023;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5024;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 5025;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 5026;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 5027;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 5028;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 5029;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 5030;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 5031;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5032;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5033;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5034;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5035;

        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5036;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5037;

        // MaterialButton styleable

        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 5038;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 5039;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 5040;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 5041;
        /**
         * The same suffix under another prefix is a different number. backgroundTint is 4925 under
         * FloatingActionButton and 5042 here. rippleColor is 4851 for Chip, 4935 for
         * FloatingActionButton and 5051 here. Always use the constant of the component being read.
         */
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 5042;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 5043;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 5044;
        @StyleableRes
        public static final int MaterialButton_icon = 5045;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 5046;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 5047;
        @StyleableRes
        public static final int MaterialButton_iconSize = 5048;
        @StyleableRes
        public static final int MaterialButton_iconTint = 5049;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 5050;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 5051;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 5052;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 5053;

        /**
         * strokeColor and strokeWidth here are 5054 and 5055, not MaterialButton's 5052 and 5053.
         */
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 5054;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 5055;

        // MaterialComponentsTheme styleable

        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 5056;
        /**
         * These two share suffixes with DesignTheme (4912, 4913) but take 5056 and 5057.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 5057;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 5058;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 5059;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 5060;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 5061;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 5062;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 5063;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 5064;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 5065;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 5066;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 5067;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 5068;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 5069;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 5070;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 5071;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 5072;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 5073;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 5074;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 5075;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 5076;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 5077;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 5078;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 5079;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 5080;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 5081;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 5082;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 5083;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 5084;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 5085;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 5086;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 5087;

        // MaterialHeader, MountanScenceView styleable

        @StyleableRes
        public static final int MaterialHeader_mhPrimaryColor = 5088;
        @StyleableRes
        public static final int MaterialHeader_mhShadowColor = 5089;
        @StyleableRes
        public static final int MaterialHeader_mhShadowRadius = 5090;
        @StyleableRes
        public static final int MaterialHeader_mhShowBezierWave = 5091;
        /**
         * In the source these two sit beside MaterialHeader, but their values fall between
         * MenuView_subMenuArrow (5129) and NavigationView (5132). The numbers run from 5091
         * straight on to MenuGroup at 5092. To pick a free number, go by the values, not by
         * position in the file.
         */
        @StyleableRes
        public static final int MountanScenceView_msvPrimaryColor = 5130;
        @StyleableRes
        public static final int MountanScenceView_msvViewportHeight = 5131;

        // MenuGroup styleable

        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 5092;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 5093;
        @StyleableRes
        public static final int MenuGroup_android_id = 5094;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 5095;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 5096;
        @StyleableRes
        public static final int MenuGroup_android_visible = 5097;

        // MenuItem styleable

        @StyleableRes
        public static final int MenuItem_actionLayout = 5098;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 5099;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 5100;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 5101;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 5102;
        @StyleableRes
        public static final int MenuItem_android_checkable = 5103;
        @StyleableRes
        public static final int MenuItem_android_checked = 5104;
        @StyleableRes
        public static final int MenuItem_android_enabled = 5105;
        @StyleableRes
        public static final int MenuItem_android_icon = 5106;
        @StyleableRes
        public static final int MenuItem_android_id = 5107;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 5108;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 5109;
        @StyleableRes
        public static final int MenuItem_android_onClick = 5110;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 5111;
        @StyleableRes
        public static final int MenuItem_android_title = 5112;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 5113;
        @StyleableRes
        public static final int MenuItem_android_visible = 5114;
        @StyleableRes
        public static final int MenuItem_contentDescription = 5115;
        @StyleableRes
        public static final int MenuItem_iconTint = 5116;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 5117;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 5118;
        @StyleableRes
        public static final int MenuItem_showAsAction = 5119;
        @StyleableRes
        public static final int MenuItem_tooltipText = 5120;

        @StyleableRes
        public static final int MenuView_android_headerBackground = 5121;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 5122;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 5123;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 5124;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 5125;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 5126;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 5127;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 5128;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 5129;

        // NavigationView styleable

        @StyleableRes
        public static final int NavigationView_android_background = 5132;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 5133;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 5134;
        /**
         * 5135 is the highest value in this class, so the next free number above the range is
         * 5136. It is distinct from FloatingActionButton_elevation (4928).
         */
        @StyleableRes
        public static final int NavigationView_elevation = 5135;

    }
}
