package com.dortefen.wbtown.common;
import androidx.annotation.StyleableRes;

// Styleable attribute index constants used for view attributes.
public final class ResourceIds {
    /**
     * Every field is a static final int with a literal value, so it is a compile-time constant and
     * javac copies the number into each class that reads it. Changing a value here reaches those
     * classes only after they are recompiled. Each name is the group, an underscore, then the
     * attribute. No two fields share a value, even where the same attribute name appears in
     * several groups.
     */
    public static final class Styleable {
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 4592;
        /**
         * The ActionBar group runs without gaps from 4563 to 4591. That is 4591 - 4563 + 1 = 29
         * entries, rising in alphabetical order of the attribute name. Inserting an attribute
         * inside a group shifts every later value in it.
         */
        @StyleableRes
        public static final int ActionBar_background = 4563;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 4564;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 4565;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 4566;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 4567;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 4568;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 4569;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 4570;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 4571;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 4572;
        @StyleableRes
        public static final int ActionBar_displayOptions = 4573;
        @StyleableRes
        public static final int ActionBar_divider = 4574;
        /**
         * ActionBar_elevation (4575) is a different value from AppBarLayout_elevation (4625) and
         * BottomNavigationView_elevation (4793). The same attribute name is never interchangeable
         * across groups, so each read has to use the constant of the group it reads from.
         */
        @StyleableRes
        public static final int ActionBar_elevation = 4575;
        @StyleableRes
        public static final int ActionBar_height = 4576;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 4577;
        /**
         * This value is 4578, while AppCompatTheme_homeAsUpIndicator is 4729. Swapping the two
         * compiles without complaint because both are plain ints with the same annotation.
         */
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 4578;
        @StyleableRes
        public static final int ActionBar_homeLayout = 4579;
        @StyleableRes
        public static final int ActionBar_icon = 4580;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 4581;
        @StyleableRes
        public static final int ActionBar_itemPadding = 4582;
        @StyleableRes
        public static final int ActionBar_logo = 4583;
        @StyleableRes
        public static final int ActionBar_navigationMode = 4584;
        @StyleableRes
        public static final int ActionBar_popupTheme = 4585;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 4586;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 4587;
        @StyleableRes
        public static final int ActionBar_subtitle = 4588;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 4589;
        @StyleableRes
        public static final int ActionBar_title = 4590;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 4591;
        /**
         * The android_minWidth attribute appears here as 4593, and again as
         * CardView_android_minWidth at 4809. The android_ prefix does not make the index shared.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 4593;
        @StyleableRes
        public static final int ActionMode_background = 4594;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 4595;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 4596;
        @StyleableRes
        public static final int ActionMode_height = 4597;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 4598;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 4599;
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4600;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 4601;
        @StyleableRes
        public static final int AlertDialog_android_layout = 4602;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 4603;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 4604;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 4605;
        @StyleableRes
        public static final int AlertDialog_listLayout = 4606;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 4607;
        @StyleableRes
        public static final int AlertDialog_showTitle = 4608;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 4609;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4610;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 4611;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4612;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4613;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4614;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 4615;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 4616;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 4617;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4618;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4619;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4620;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 4621;
        /**
         * These four state entries (4628 to 4631) are declared before
         * AppBarLayout_android_background (4622) but have higher values. The AppBarLayout fields
         * together fill 4622 to 4633 with no gap: 6 plain entries, then 4 states, then 2 Layout
         * entries, which is 12 values.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 4628;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 4629;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 4630;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 4631;
        /**
         * AppBarLayout_Layout is its own group at 4632 and 4633, apart from the plain AppBarLayout
         * entries. Layout-parameter attributes must be read with these constants, not with the
         * AppBarLayout ones.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4632;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4633;
        /**
         * Entries with the android_ prefix sort among the others by name, not first. In
         * AppCompatTheme, for example, android_windowAnimationStyle sits at 4695, between
         * alertDialogTheme and autoCompleteTextViewStyle.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 4622;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4623;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4624;
        @StyleableRes
        public static final int AppBarLayout_elevation = 4625;
        @StyleableRes
        public static final int AppBarLayout_expanded = 4626;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 4627;
        @StyleableRes
        public static final int AppCompatImageView_android_src = 4634;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 4635;
        @StyleableRes
        public static final int AppCompatImageView_tint = 4636;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 4637;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 4638;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 4639;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 4640;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 4641;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 4642;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 4643;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 4644;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 4645;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 4646;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 4647;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 4648;
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 4649;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4650;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 4651;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 4652;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 4653;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 4654;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4655;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 4656;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4657;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 4658;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 4659;
        /**
         * AppCompatTheme is the largest group here. It runs from 4660 to 4780, which is 121
         * consecutive values. Any attribute added in its middle renumbers everything after it,
         * including every later group that continues upward from 4781.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 4660;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 4661;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 4662;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 4663;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 4664;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 4665;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 4666;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 4667;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 4668;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 4669;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 4670;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 4671;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 4672;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 4673;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 4674;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 4675;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4676;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 4677;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 4678;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 4679;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 4680;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 4681;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4682;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4683;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 4684;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 4685;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 4686;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4687;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4688;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4689;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 4690;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4691;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 4692;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 4693;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 4694;
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 4695;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 4696;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4697;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 4698;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 4699;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4700;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4701;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4702;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 4703;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 4704;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 4705;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 4706;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 4707;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 4708;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 4709;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 4710;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 4711;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 4712;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 4713;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 4714;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 4715;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 4716;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4717;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 4718;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 4719;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 4720;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 4721;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 4722;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 4723;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 4724;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4725;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 4726;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 4727;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 4728;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 4729;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 4730;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4731;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 4732;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 4733;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 4734;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 4735;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4736;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4737;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4738;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4739;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 4740;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 4741;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 4742;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 4743;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 4744;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 4745;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 4746;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4747;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 4748;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 4749;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 4750;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 4751;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4752;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4753;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 4754;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 4755;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4756;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 4757;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4758;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4759;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4760;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4761;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4762;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4763;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4764;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 4765;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4766;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 4767;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 4768;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 4769;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 4770;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 4771;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 4772;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 4773;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 4774;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 4775;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 4776;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 4777;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 4778;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 4779;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 4780;
        /**
         * BallPulseFooter and BezierRadarHeader both carry srlAccentColor and srlPrimaryColor.
         * Their values are 4781/4783 and 4784/4786 respectively. Reading a header attribute with a
         * footer constant would return a different slot.
         */
        @StyleableRes
        public static final int BallPulseFooter_srlAccentColor = 4781;
        @StyleableRes
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 4782;
        @StyleableRes
        public static final int BallPulseFooter_srlPrimaryColor = 4783;
        @StyleableRes
        public static final int BezierRadarHeader_srlAccentColor = 4784;
        /**
         * srlEnableHorizontalDrag exists only in the BezierRadarHeader group at 4785.
         * BallPulseFooter has no counterpart for it.
         */
        @StyleableRes
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 4785;
        @StyleableRes
        public static final int BezierRadarHeader_srlPrimaryColor = 4786;
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 4787;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 4788;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 4789;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4790;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 4791;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 4792;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 4793;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 4794;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4795;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 4796;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 4797;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 4798;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4799;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 4800;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 4801;
        @StyleableRes
        public static final int BottomNavigationView_menu = 4802;
        /**
         * The four BottomSheetBehavior_Layout entries (4803 to 4806) belong to a layout-parameter
         * group. Like AppBarLayout_Layout, they are distinct from any view group of a similar
         * name.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4803;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4804;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4805;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4806;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 4807;
        /**
         * CardView runs from 4808 to 4820, 13 entries in all. contentPadding (4816) and its four
         * side-specific variants (4817 to 4820) are separate indices. Each one has to be read on
         * its own.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 4808;
        @StyleableRes
        public static final int CardView_android_minWidth = 4809;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 4810;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 4811;
        @StyleableRes
        public static final int CardView_cardElevation = 4812;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 4813;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 4814;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 4815;
        @StyleableRes
        public static final int CardView_contentPadding = 4816;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 4817;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 4818;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 4819;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 4820;
        /**
         * Chip starts at 4821, and its last shown entry, Chip_closeIcon, is 4841. The values from
         * 4842 to 4854 belong to no field in this class.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 4821;
        @StyleableRes
        public static final int Chip_android_ellipsize = 4822;
        @StyleableRes
        public static final int Chip_android_maxWidth = 4823;
        @StyleableRes
        public static final int Chip_android_text = 4824;
        @StyleableRes
        public static final int Chip_android_textAppearance = 4825;
        @StyleableRes
        public static final int Chip_checkedIcon = 4826;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 4827;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 4828;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 4829;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 4830;
        @StyleableRes
        public static final int Chip_chipEndPadding = 4831;
        @StyleableRes
        public static final int Chip_chipIcon = 4832;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 4833;
        @StyleableRes
        public static final int Chip_chipIconSize = 4834;
        @StyleableRes
        public static final int Chip_chipIconTint = 4835;
        @StyleableRes
        public static final int Chip_chipIconVisible = 4836;
        @StyleableRes
        public static final int Chip_chipMinHeight = 4837;
        @StyleableRes
        public static final int Chip_chipStartPadding = 4838;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 4839;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 4840;
        @StyleableRes
        public static final int Chip_closeIcon = 4841;
        /**
         * ChipGroup starts at 4855, thirteen above Chip_closeIcon (4841). The start of a group is
         * a fixed value, not the end of the previous group plus one, so new constants cannot be
         * numbered by continuing from the line above.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 4855;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 4856;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 4857;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 4858;
        @StyleableRes
        public static final int ChipGroup_singleLine = 4859;
        /**
         * ChipGroup_singleSelection (4860) is the highest value in the class. ChipGroup_singleLine
         * (4859) is a separate attribute and must not be used in its place.
         */
        @StyleableRes
        public static final int ChipGroup_singleSelection = 4860;
    }
}
