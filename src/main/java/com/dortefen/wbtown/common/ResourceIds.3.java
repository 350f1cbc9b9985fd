package com.dortefen.wbtown.common;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

// Resource identifier constants: styleable attribute indices and style resource ids.
public final class ResourceIds {

  /**
   * Style resource ids, 23 constants numbered 3999 through 4021 with no gaps, one step per
   * constant in the order written. The range does not overlap the Styleable range (5136 to 5410),
   * so no value here equals any value there.
   */
  public static final class StyleIds {
    @StyleRes
    public static final int AlertDialog_AppCompat = 3999;
    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 4000;
    @StyleRes
    public static final int AnimationPopup = 4001;
    @StyleRes
    public static final int Animation_AppCompat_Dialog = 4002;
    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 4003;
    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 4004;
    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 4005;
    @StyleRes
    public static final int Animation_SharePopup = 4006;
    @StyleRes
    public static final int BaseAppTheme = 4007;
    @StyleRes
    public static final int BaseDialog = 4008;
    /**
     * The Base_ entries follow the same rule. They come after BaseAppTheme and BaseDialog because
     * '_' sorts above every uppercase letter.
     */
    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 4009;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 4010;
    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 4011;
    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 4012;
    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 4013;
    @StyleRes
    public static final int Base_CardView = 4014;
    /**
     * "Base_DialogWindowTitleBackground_AppCompat" (4015) comes before
     * "Base_DialogWindowTitle_AppCompat" (4016) because 'B' sorts below '_'.
     */
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 4015;
    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 4016;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 4017;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 4018;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 4019;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 4020;
    /**
     * Last style id. A new style slotted in by name would shift every later number by one, and
     * through inlining would desynchronize any caller not rebuilt.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 4021;
  }

  /**
   * Styleable attribute constants, 275 of them numbered 5136 through 5410 with no gaps. They are
   * grouped by the name before the first underscore-separated attribute part, and values rise by
   * one across the whole list. Because each is a compile-time constant it can be a switch case
   * label. Two equal values in one switch would fail to compile, which the gap-free numbering
   * rules out.
   */
  public static final class Styleable {
    @StyleableRes
    public static final int NavigationView_headerLayout = 5136;
    @StyleableRes
    public static final int NavigationView_itemBackground = 5137;
    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 5138;
    @StyleableRes
    public static final int NavigationView_itemIconPadding = 5139;
    @StyleableRes
    public static final int NavigationView_itemIconTint = 5140;
    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 5141;
    @StyleableRes
    public static final int NavigationView_itemTextColor = 5142;
    @StyleableRes
    public static final int NavigationView_menu = 5143;
    @StyleableRes
    public static final int PanningView_panningDurationInMs = 5144;
    @StyleableRes
    public static final int PhoenixHeader_phAccentColor = 5145;
    @StyleableRes
    public static final int PhoenixHeader_phPrimaryColor = 5146;
    /**
     * PopupWindow shows the android_-first rule. popupAnimationStyle (5147) and popupBackground
     * (5148) precede overlapAnchor (5149).
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 5147;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 5148;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 5149;
    /**
     * Grouping is by group name, not by the full constant string. PopupWindowBackgroundState
     * (5150) follows every PopupWindow_ entry even though 'B' sorts below '_'.
     * Snackbar/SnackbarLayout and StateListDrawable/StateListDrawableItem follow the same pattern.
     */
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 5150;
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 5151;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 5152;
    /**
     * RecyclerView has two android_ attributes (5153, 5154) before fastScrollEnabled at 5155.
     */
    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 5153;
    @StyleableRes
    public static final int RecyclerView_android_orientation = 5154;
    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 5155;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5156;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5157;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5158;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5159;
    @StyleableRes
    public static final int RecyclerView_layoutManager = 5160;
    @StyleableRes
    public static final int RecyclerView_reverseLayout = 5161;
    @StyleableRes
    public static final int RecyclerView_spanCount = 5162;
    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 5163;
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 5164;
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5165;
    /**
     * SearchView opens with four android_ attributes, 5166 to 5169. Its own attributes start at
     * closeIcon, 5170.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 5166;
    @StyleableRes
    public static final int SearchView_android_imeOptions = 5167;
    @StyleableRes
    public static final int SearchView_android_inputType = 5168;
    @StyleableRes
    public static final int SearchView_android_maxWidth = 5169;
    @StyleableRes
    public static final int SearchView_closeIcon = 5170;
    @StyleableRes
    public static final int SearchView_commitIcon = 5171;
    @StyleableRes
    public static final int SearchView_defaultQueryHint = 5172;
    @StyleableRes
    public static final int SearchView_goIcon = 5173;
    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 5174;
    @StyleableRes
    public static final int SearchView_layout = 5175;
    @StyleableRes
    public static final int SearchView_queryBackground = 5176;
    @StyleableRes
    public static final int SearchView_queryHint = 5177;
    @StyleableRes
    public static final int SearchView_searchHintIcon = 5178;
    @StyleableRes
    public static final int SearchView_searchIcon = 5179;
    @StyleableRes
    public static final int SearchView_submitBackground = 5180;
    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 5181;
    @StyleableRes
    public static final int SearchView_voiceIcon = 5182;
    @StyleableRes
    public static final int SimpleDraweeView_actualImageResource = 5183;
    @StyleableRes
    public static final int SimpleDraweeView_actualImageScaleType = 5184;
    @StyleableRes
    public static final int SimpleDraweeView_actualImageUri = 5185;
    @StyleableRes
    public static final int SimpleDraweeView_backgroundImage = 5186;
    @StyleableRes
    public static final int SimpleDraweeView_fadeDuration = 5187;
    @StyleableRes
    public static final int SimpleDraweeView_failureImage = 5188;
    @StyleableRes
    public static final int SimpleDraweeView_failureImageScaleType = 5189;
    @StyleableRes
    public static final int SimpleDraweeView_overlayImage = 5190;
    @StyleableRes
    public static final int SimpleDraweeView_placeholderImage = 5191;
    @StyleableRes
    public static final int SimpleDraweeView_placeholderImageScaleType = 5192;
    @StyleableRes
    public static final int SimpleDraweeView_pressedStateOverlayImage = 5193;
    @StyleableRes
    public static final int SimpleDraweeView_progressBarAutoRotateInterval = 5194;
    @StyleableRes
    public static final int SimpleDraweeView_progressBarImage = 5195;
    @StyleableRes
    public static final int SimpleDraweeView_progressBarImageScaleType = 5196;
    @StyleableRes
    public static final int SimpleDraweeView_retryImage = 5197;
    @StyleableRes
    public static final int SimpleDraweeView_retryImageScaleType = 5198;
    @StyleableRes
    public static final int SimpleDraweeView_roundAsCircle = 5199;
    @StyleableRes
    public static final int SimpleDraweeView_roundBottomEnd = 5200;
    @StyleableRes
    public static final int SimpleDraweeView_roundBottomLeft = 5201;
    @StyleableRes
    public static final int SimpleDraweeView_roundBottomRight = 5202;
    @StyleableRes
    public static final int SimpleDraweeView_roundBottomStart = 5203;
    @StyleableRes
    public static final int SimpleDraweeView_roundTopEnd = 5204;
    @StyleableRes
    public static final int SimpleDraweeView_roundTopLeft = 5205;
    @StyleableRes
    public static final int SimpleDraweeView_roundTopRight = 5206;
    @StyleableRes
    public static final int SimpleDraweeView_roundTopStart = 5207;
    /**
     * Ordering is case-sensitive. "roundWithOverlayColor" (5208) precedes "roundedCornerRadius"
     * (5209) because uppercase 'W' sorts below lowercase 'e'.
     */
    @StyleableRes
    public static final int SimpleDraweeView_roundWithOverlayColor = 5208;
    @StyleableRes
    public static final int SimpleDraweeView_roundedCornerRadius = 5209;
    @StyleableRes
    public static final int SimpleDraweeView_roundingBorderColor = 5210;
    @StyleableRes
    public static final int SimpleDraweeView_roundingBorderPadding = 5211;
    @StyleableRes
    public static final int SimpleDraweeView_roundingBorderWidth = 5212;
    @StyleableRes
    public static final int SimpleDraweeView_viewAspectRatio = 5213;
    @StyleableRes
    public static final int SlideButton_android_progressDrawable = 5214;
    @StyleableRes
    public static final int SlideButton_android_textColor = 5215;
    @StyleableRes
    public static final int SlideButton_android_textSize = 5216;
    @StyleableRes
    public static final int SlideButton_android_thumb = 5217;
    @StyleableRes
    public static final int SmartRefreshLayout_srlAccentColor = 5218;
    /**
     * SmartRefreshLayout's attributes all carry the srl prefix, so they sort among themselves by
     * the text after it. For example, DisableContentWhenLoading (5219) comes before
     * DisableContentWhenRefresh (5220).
     */
    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 5219;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 5220;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDragRate = 5221;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableAutoLoadmore = 5222;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 5223;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 5224;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadmore = 5225;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadmoreWhenContentNotFull = 5226;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 5227;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 5228;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 5229;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 5230;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableRefresh = 5231;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 5232;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 5233;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 5234;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterHeight = 5235;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 5236;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderHeight = 5237;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 5238;
    @StyleableRes
    public static final int SmartRefreshLayout_srlPrimaryColor = 5239;
    @StyleableRes
    public static final int SmartRefreshLayout_srlReboundDuration = 5240;
    /**
     * SmartRefreshLayout_Layout is its own group. It starts only after the last
     * SmartRefreshLayout_ entry (srlReboundDuration, 5240), at 5241.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_srlBackgroundColor = 5241;
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_srlSpinnerStyle = 5242;
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 5243;
    @StyleableRes
    public static final int Snackbar_snackbarStyle = 5244;
    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 5245;
    @StyleableRes
    public static final int SnackbarLayout_elevation = 5246;
    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 5247;
    @StyleableRes
    public static final int SpeedEditor_noClearButton = 5248;
    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 5249;
    @StyleableRes
    public static final int Spinner_android_entries = 5250;
    @StyleableRes
    public static final int Spinner_android_popupBackground = 5251;
    @StyleableRes
    public static final int Spinner_android_prompt = 5252;
    @StyleableRes
    public static final int Spinner_popupTheme = 5253;
    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 5254;
    @StyleableRes
    public static final int StateListDrawable_android_dither = 5255;
    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 5256;
    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 5257;
    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 5258;
    @StyleableRes
    public static final int StateListDrawable_android_visible = 5259;
    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 5260;
    @StyleableRes
    public static final int StoreHouseHeader_shhDropHeight = 5261;
    @StyleableRes
    public static final int StoreHouseHeader_shhLineWidth = 5262;
    @StyleableRes
    public static final int StoreHouseHeader_shhText = 5263;
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 5264;
    @StyleableRes
    public static final int SwitchCompat_android_textOn = 5265;
    @StyleableRes
    public static final int SwitchCompat_android_thumb = 5266;
    @StyleableRes
    public static final int SwitchCompat_showText = 5267;
    @StyleableRes
    public static final int SwitchCompat_splitTrack = 5268;
    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 5269;
    @StyleableRes
    public static final int SwitchCompat_switchPadding = 5270;
    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 5271;
    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 5272;
    @StyleableRes
    public static final int SwitchCompat_thumbTint = 5273;
    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 5274;
    @StyleableRes
    public static final int SwitchCompat_track = 5275;
    @StyleableRes
    public static final int SwitchCompat_trackTint = 5276;
    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 5277;
    @StyleableRes
    public static final int TabItem_android_icon = 5278;
    @StyleableRes
    public static final int TabItem_android_layout = 5279;
    @StyleableRes
    public static final int TabItem_android_text = 5280;
    @StyleableRes
    public static final int TabLayout_tabBackground = 5281;
    @StyleableRes
    public static final int TabLayout_tabContentStart = 5282;
    @StyleableRes
    public static final int TabLayout_tabGravity = 5283;
    @StyleableRes
    public static final int TabLayout_tabIconTint = 5284;
    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 5285;
    @StyleableRes
    public static final int TabLayout_tabIndicator = 5286;
    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 5287;
    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 5288;
    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 5289;
    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 5290;
    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 5291;
    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 5292;
    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 5293;
    @StyleableRes
    public static final int TabLayout_tabMinWidth = 5294;
    @StyleableRes
    public static final int TabLayout_tabMode = 5295;
    @StyleableRes
    public static final int TabLayout_tabPadding = 5296;
    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 5297;
    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 5298;
    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 5299;
    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 5300;
    @StyleableRes
    public static final int TabLayout_tabRippleColor = 5301;
    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 5302;
    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 5303;
    @StyleableRes
    public static final int TabLayout_tabTextColor = 5304;
    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 5305;
    @StyleableRes
    public static final int TaurusHeader_thPrimaryColor = 5306;
    /**
     * TextAppearance lists eleven android_ attributes, 5307 to 5317, before its own fontFamily
     * (5318). The two fontFamily constants are distinct entries with different numbers.
     */
    @StyleableRes
    public static final int TextAppearance_android_fontFamily = 5307;
    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 5308;
    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 5309;
    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 5310;
    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 5311;
    @StyleableRes
    public static final int TextAppearance_android_textColor = 5312;
    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 5313;
    @StyleableRes
    public static final int TextAppearance_android_textColorLink = 5314;
    @StyleableRes
    public static final int TextAppearance_android_textSize = 5315;
    @StyleableRes
    public static final int TextAppearance_android_textStyle = 5316;
    @StyleableRes
    public static final int TextAppearance_android_typeface = 5317;
    @StyleableRes
    public static final int TextAppearance_fontFamily = 5318;
    @StyleableRes
    public static final int TextAppearance_textAllCaps = 5319;
    @StyleableRes
    public static final int TextInputLayout_android_hint = 5320;
    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 5321;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundColor = 5322;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundMode = 5323;
    @StyleableRes
    public static final int TextInputLayout_boxCollapsedPaddingTop = 5324;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5325;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 5326;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 5327;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopStart = 5328;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeColor = 5329;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidth = 5330;
    @StyleableRes
    public static final int TextInputLayout_counterEnabled = 5331;
    @StyleableRes
    public static final int TextInputLayout_counterMaxLength = 5332;
    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextAppearance = 5333;
    @StyleableRes
    public static final int TextInputLayout_counterTextAppearance = 5334;
    @StyleableRes
    public static final int TextInputLayout_errorEnabled = 5335;
    @StyleableRes
    public static final int TextInputLayout_errorTextAppearance = 5336;
    @StyleableRes
    public static final int TextInputLayout_helperText = 5337;
    @StyleableRes
    public static final int TextInputLayout_helperTextEnabled = 5338;
    @StyleableRes
    public static final int TextInputLayout_helperTextTextAppearance = 5339;
    @StyleableRes
    public static final int TextInputLayout_hintAnimationEnabled = 5340;
    @StyleableRes
    public static final int TextInputLayout_hintEnabled = 5341;
    @StyleableRes
    public static final int TextInputLayout_hintTextAppearance = 5342;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleContentDescription = 5343;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleDrawable = 5344;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleEnabled = 5345;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTint = 5346;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTintMode = 5347;
    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 5348;
    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 5349;
    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 5350;
    @StyleableRes
    public static final int Toolbar_android_gravity = 5351;
    @StyleableRes
    public static final int Toolbar_android_minHeight = 5352;
    @StyleableRes
    public static final int Toolbar_buttonGravity = 5353;
    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 5354;
    @StyleableRes
    public static final int Toolbar_collapseIcon = 5355;
    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 5356;
    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 5357;
    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 5358;
    @StyleableRes
    public static final int Toolbar_contentInsetRight = 5359;
    @StyleableRes
    public static final int Toolbar_contentInsetStart = 5360;
    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 5361;
    @StyleableRes
    public static final int Toolbar_logo = 5362;
    @StyleableRes
    public static final int Toolbar_logoDescription = 5363;
    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 5364;
    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 5365;
    @StyleableRes
    public static final int Toolbar_navigationIcon = 5366;
    @StyleableRes
    public static final int Toolbar_popupTheme = 5367;
    @StyleableRes
    public static final int Toolbar_subtitle = 5368;
    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 5369;
    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 5370;
    @StyleableRes
    public static final int Toolbar_title = 5371;
    @StyleableRes
    public static final int Toolbar_titleMargin = 5372;
    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 5373;
    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 5374;
    @StyleableRes
    public static final int Toolbar_titleMarginStart = 5375;
    @StyleableRes
    public static final int Toolbar_titleMarginTop = 5376;
    /**
     * "titleMargins" (5377) comes after "titleMarginTop" (5376) because 'T' sorts below 's'.
     */
    @StyleableRes
    public static final int Toolbar_titleMargins = 5377;
    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 5378;
    @StyleableRes
    public static final int Toolbar_titleTextColor = 5379;
    @StyleableRes
    public static final int VerifyInputView_box_bg = 5380;
    @StyleableRes
    public static final int VerifyInputView_box_count = 5381;
    @StyleableRes
    public static final int VerifyInputView_box_h_padding = 5382;
    @StyleableRes
    public static final int VerifyInputView_box_height = 5383;
    @StyleableRes
    public static final int VerifyInputView_box_v_padding = 5384;
    @StyleableRes
    public static final int VerifyInputView_box_width = 5385;
    @StyleableRes
    public static final int VerifyInputView_inputType = 5386;
    /**
     * View has both android_theme (5388) and theme (5391). They are separate constants and not
     * interchangeable.
     */
    @StyleableRes
    public static final int View_android_focusable = 5387;
    @StyleableRes
    public static final int View_android_theme = 5388;
    @StyleableRes
    public static final int View_paddingEnd = 5389;
    @StyleableRes
    public static final int View_paddingStart = 5390;
    @StyleableRes
    public static final int View_theme = 5391;
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 5392;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 5393;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 5394;
    @StyleableRes
    public static final int ViewStubCompat_android_id = 5395;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 5396;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 5397;
    @StyleableRes
    public static final int Voice_cover = 5398;
    @StyleableRes
    public static final int Voice_src = 5399;
    @StyleableRes
    public static final int WaveSwipeHeader_wshAccentColor = 5400;
    @StyleableRes
    public static final int WaveSwipeHeader_wshPrimaryColor = 5401;
    @StyleableRes
    public static final int WaveSwipeHeader_wshShadowColor = 5402;
    @StyleableRes
    public static final int WaveSwipeHeader_wshShadowRadius = 5403;
    /**
     * This lowercase group sorts after every capitalized group, so it closes the list. Its
     * attribute names are used as they stand.
     */
    @StyleableRes
    public static final int rotate_view_styleable_big_circle_color = 5404;
    @StyleableRes
    public static final int rotate_view_styleable_big_circle_radio = 5405;
    @StyleableRes
    public static final int rotate_view_styleable_big_circle_width = 5406;
    @StyleableRes
    public static final int rotate_view_styleable_circle_time = 5407;
    @StyleableRes
    public static final int rotate_view_styleable_small_circle_color = 5408;
    @StyleableRes
    public static final int rotate_view_styleable_small_circle_radio = 5409;
    /**
     * Last styleable constant, 5410. The count checks out: 5410 - 5136 + 1 = 275 constants.
     */
    @StyleableRes
    public static final int rotate_view_styleable_small_circle_width = 5410;
  }
}
