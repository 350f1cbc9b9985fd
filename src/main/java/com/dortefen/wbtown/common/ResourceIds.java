package com.dortefen.wbtown.common;

import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StringRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.DimenRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.AnimRes;

// Styleable attribute index constants used for view attributes.
public final class ResourceIds {
    /**
    * Holds integer constants only inside the nested Styleable class. Each name is a component prefix,
    * an underscore, then an attribute suffix.
    */
    // Resource identifier constants: styleable attribute indices and style resource ids.
    /**
    * Holder for int resource ids grouped by resource kind. Every field is a static final int set from
    * a literal, so it is a compile-time constant. Java copies such values into each class that reads
    * them, so any class compiled against an old value keeps using it until it is recompiled.
    */
    /**
    * Every field in this class is a compile-time constant, so javac copies its literal value into
    * each class that reads it. After a number here changes, every dependent class must be recompiled,
    * or it keeps the old value. For the same reason the fields can serve as switch case labels and as
    * annotation arguments.
    */
    /**
    * Holds int constants that name resources by id, grouped by resource type into nested classes.
    * Every field is static final int with a constant initializer, so Java inlines the number into
    * each class that reads it when that class is compiled. A changed value here reaches
    * already-compiled callers only after they are rebuilt. The same property lets these fields serve
    * as case labels in a switch.
    */
    /**
    * Each value is a compile-time constant, so javac copies the number into every class that reads
    * it. Changing a number here has no effect on code compiled earlier until that code is rebuilt.
    * The annotation only silences compiler and IDE warnings, such as those about the mixed naming
    * styles below. It changes nothing about the values.
    */
    @SuppressWarnings("ALL")
    /**
    * Holder for resource ids as plain int constants, grouped by resource kind into nested classes.
    * Every field is static final with a literal initializer, so it is a compile-time constant. Java
    * inlines such constants into each class that reads them, and they can serve as switch case
    * labels. If a value here changes, every class that uses it must be recompiled, or it keeps the
    * old number. No two constants in this file share a value across all four nested classes, so an
    * int alone picks out one entry here.
    */
    /**
    * Generated resource identifiers; holds the nested ViewIds holder of view
    * identifier constants.
    */
    /**
    * Holds resource ids as int constants, split by resource type into nested classes. Each field is
    * static final with a literal initializer, so javac copies the value into every class that reads
    * it. Changing a number here reaches a caller only once that caller is recompiled as well. The
    * same property lets these fields serve as case labels in a switch.
    */
    /**
    * Holds only nested classes of int constants. Each field is a static final int set from a literal,
    * so it is a compile-time constant that the compiler copies into every class that reads it. A
    * changed number here reaches a caller only when that caller is recompiled, and a stale caller
    * keeps the old value without any error.
    */
    /**
    * Constant resource ids, so code can refer to resources without using R directly.
    **/
    /*
    * Resource identifier constants for dimensions and colors.
    */
    // Generated resource ids; the nested Color2 class holds colour resource ids.
    /**
    * Every field here is a compile-time constant, so other classes copy the number into their own
    * compiled code instead of reading it from this class. After changing any value, rebuild
    * everything that uses it, or those callers will keep the old number. Because the values are
    * constants, they can also appear as switch case labels. Two labels with the same number in one
    * switch will not compile, so keep values unique across all nested groups.
    */
    /**
    * Holds plain int constants only, with no state and no methods. Each field is static final with a
    * constant initializer, so it is a compile-time constant. javac copies the number into every class
    * that reads it, so a changed value reaches other classes only after they are recompiled.
    */
    /**
    * Resource ID constants for attributes, identifiers and animations.
    */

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

        /**
     * Every field is a public static final int set from a literal, so javac copies the number into
     * each class that reads it. After changing a value, recompile every reader, or its old class
     * files keep the old number.
     */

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

        /**
   * Styleable attribute constants, 275 of them numbered 5136 through 5410 with no gaps. They are
   * grouped by the name before the first underscore-separated attribute part, and values rise by
   * one across the whole list. Because each is a compile-time constant it can be a switch case
   * label. Two equal values in one switch would fail to compile, which the gap-free numbering
   * rules out.
   */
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

        /** Resource ids related to styles. */

    @StyleRes public static final int Base_TextAppearance_AppCompat_Display1 = 4022;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Display2 = 4023;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Display3 = 4024;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Display4 = 4025;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Headline = 4026;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Inverse = 4027;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Large = 4028;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4029;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4030;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4031;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Medium = 4032;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4033;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Menu = 4034;

    @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult = 4035;

    @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4036;

    @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4037;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Small = 4038;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4039;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead = 4040;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4041;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Title = 4042;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4043;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Tooltip = 4044;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4045;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4046;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse =
        4047;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4048;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4049;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4050;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4051;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button = 4052;

    @StyleRes public static final int
        Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4053;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4054;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4055;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4056;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4057;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4058;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4059;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4060;

    @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4061;

    @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4062;

    @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4063;

    @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4064;

    /**
     * Values rise in the same order as the names sorted by character code, not by word. Here
     * Base_ThemeOverlay_AppCompat (4065) comes before Base_Theme_AppCompat (4074), because after
     * "Base_Theme" the letter 'O' (0x4F) sorts below '_' (0x5F). A new entry needs a value that
     * fits this ordering, or the ordering no longer holds.
     */
    @StyleRes public static final int Base_ThemeOverlay_AppCompat = 4065;

    @StyleRes public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4066;

    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark = 4067;

    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4068;

    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dialog = 4069;

    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4070;

    @StyleRes public static final int Base_ThemeOverlay_AppCompat_Light = 4071;

    @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4072;

    @StyleRes public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4073;

    @StyleRes public static final int Base_Theme_AppCompat = 4074;

    @StyleRes public static final int Base_Theme_AppCompat_CompactMenu = 4075;

    @StyleRes public static final int Base_Theme_AppCompat_Dialog = 4076;

    @StyleRes public static final int Base_Theme_AppCompat_DialogWhenLarge = 4077;

    @StyleRes public static final int Base_Theme_AppCompat_Dialog_Alert = 4078;

    @StyleRes public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4079;

    @StyleRes public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4080;

    @StyleRes public static final int Base_Theme_AppCompat_Light = 4081;

    @StyleRes public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4082;

    @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog = 4083;

    @StyleRes public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4084;

    @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4085;

    @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4086;

    @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4087;

    @StyleRes public static final int Base_Theme_MaterialComponents = 4088;

    @StyleRes public static final int Base_Theme_MaterialComponents_Bridge = 4089;

    @StyleRes public static final int Base_Theme_MaterialComponents_CompactMenu = 4090;

    @StyleRes public static final int Base_Theme_MaterialComponents_Dialog = 4091;

    @StyleRes public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4092;

    @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4093;

    @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4094;

    @StyleRes public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4095;

    @StyleRes public static final int Base_Theme_MaterialComponents_Light = 4096;

    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Bridge = 4097;

    @StyleRes public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4098;

    @StyleRes public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4099;

    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog = 4100;

    @StyleRes public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4101;

    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4102;

    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4103;

    @StyleRes public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4104;

    /**
     * The values skip from 4104 to 4110, so nothing in this class holds 4105 through 4109. The
     * name ordering still runs straight across the jump: every name above sorts before
     * Base_V14_ThemeOverlay_MaterialComponents_Dialog.
     */
    @StyleRes public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4110;

    @StyleRes public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4111;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents = 4112;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Bridge = 4113;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Dialog = 4114;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light = 4115;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4116;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4117;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4118;

    @StyleRes public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4119;

    /**
     * Within the versioned Base_V* names, each name keeps its digits as plain characters, so
     * Base_V14 sorts before Base_V21 by comparing '1' with '2'.
     */
    @StyleRes public static final int Base_V21_Theme_AppCompat = 4120;

    @StyleRes public static final int Base_V21_Theme_AppCompat_Dialog = 4121;

    @StyleRes public static final int Base_V21_Theme_AppCompat_Light = 4122;

    @StyleRes public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4123;

    @StyleRes public static final int Base_V22_Theme_AppCompat = 4124;

    @StyleRes public static final int Base_V22_Theme_AppCompat_Light = 4125;

    @StyleRes public static final int Base_V23_Theme_AppCompat = 4126;

    @StyleRes public static final int Base_V23_Theme_AppCompat_Light = 4127;

    /**
     * Base_V26_Theme_AppCompat_Light sorts before Base_V26_Widget_AppCompat_Toolbar on 'T' against
     * 'W', so its value is lower (4129 and 4130).
     */
    @StyleRes public static final int Base_V26_Theme_AppCompat = 4128;

    @StyleRes public static final int Base_V26_Theme_AppCompat_Light = 4129;

    @StyleRes public static final int Base_V26_Widget_AppCompat_Toolbar = 4130;

    @StyleRes public static final int Base_V28_Theme_AppCompat = 4131;

    @StyleRes public static final int Base_V28_Theme_AppCompat_Light = 4132;

    /**
     * Base_V7 follows Base_V28 because the comparison is by character, not by number. The '7' in
     * "V7" is greater than the '2' in "V28", so 4133 sits above 4132 even though 7 is smaller than
     * 28.
     */
    @StyleRes public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4133;

    @StyleRes public static final int Base_V7_Theme_AppCompat = 4134;

    @StyleRes public static final int Base_V7_Theme_AppCompat_Dialog = 4135;

    @StyleRes public static final int Base_V7_Theme_AppCompat_Light = 4136;

    @StyleRes public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4137;

    @StyleRes public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4138;

    @StyleRes public static final int Base_V7_Widget_AppCompat_EditText = 4139;

    @StyleRes public static final int Base_V7_Widget_AppCompat_Toolbar = 4140;

    @StyleRes public static final int Base_Widget_AppCompat_ActionBar = 4141;

    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_Solid = 4142;

    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4143;

    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabText = 4144;

    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabView = 4145;

    @StyleRes public static final int Base_Widget_AppCompat_ActionButton = 4146;

    @StyleRes public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4147;

    @StyleRes public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4148;

    @StyleRes public static final int Base_Widget_AppCompat_ActionMode = 4149;

    @StyleRes public static final int Base_Widget_AppCompat_ActivityChooserView = 4150;

    @StyleRes public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4151;

    @StyleRes public static final int Base_Widget_AppCompat_Button = 4152;

    @StyleRes public static final int Base_Widget_AppCompat_ButtonBar = 4153;

    @StyleRes public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4154;

    @StyleRes public static final int Base_Widget_AppCompat_Button_Borderless = 4155;

    @StyleRes public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4156;

    @StyleRes public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4157;

    @StyleRes public static final int Base_Widget_AppCompat_Button_Colored = 4158;

    @StyleRes public static final int Base_Widget_AppCompat_Button_Small = 4159;

    @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4160;

    @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4161;

    @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4162;

    @StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4163;

    @StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4164;

    @StyleRes public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4165;

    @StyleRes public static final int Base_Widget_AppCompat_EditText = 4166;

    @StyleRes public static final int Base_Widget_AppCompat_ImageButton = 4167;

    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar = 4168;

    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4169;

    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4170;

    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4171;

    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4172;

    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4173;

    @StyleRes public static final int Base_Widget_AppCompat_Light_PopupMenu = 4174;

    @StyleRes public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4175;

    @StyleRes public static final int Base_Widget_AppCompat_ListMenuView = 4176;

    @StyleRes public static final int Base_Widget_AppCompat_ListPopupWindow = 4177;

    @StyleRes public static final int Base_Widget_AppCompat_ListView = 4178;

    @StyleRes public static final int Base_Widget_AppCompat_ListView_DropDown = 4179;

    @StyleRes public static final int Base_Widget_AppCompat_ListView_Menu = 4180;

    @StyleRes public static final int Base_Widget_AppCompat_PopupMenu = 4181;

    @StyleRes public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4182;

    @StyleRes public static final int Base_Widget_AppCompat_PopupWindow = 4183;

    @StyleRes public static final int Base_Widget_AppCompat_ProgressBar = 4184;

    @StyleRes public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4185;

    @StyleRes public static final int Base_Widget_AppCompat_RatingBar = 4186;

    @StyleRes public static final int Base_Widget_AppCompat_RatingBar_Indicator = 4187;

    @StyleRes public static final int Base_Widget_AppCompat_RatingBar_Small = 4188;

    @StyleRes public static final int Base_Widget_AppCompat_SearchView = 4189;

    @StyleRes public static final int Base_Widget_AppCompat_SearchView_ActionBar = 4190;

    @StyleRes public static final int Base_Widget_AppCompat_SeekBar = 4191;

    @StyleRes public static final int Base_Widget_AppCompat_SeekBar_Discrete = 4192;

    @StyleRes public static final int Base_Widget_AppCompat_Spinner = 4193;

    @StyleRes public static final int Base_Widget_AppCompat_Spinner_Underlined = 4194;

    @StyleRes public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 4195;

    @StyleRes public static final int Base_Widget_AppCompat_Toolbar = 4196;

    @StyleRes public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4197;

    @StyleRes public static final int Base_Widget_Design_TabLayout = 4198;

    @StyleRes public static final int Base_Widget_MaterialComponents_Chip = 4199;

    @StyleRes public static final int Base_Widget_MaterialComponents_TextInputEditText = 4200;

    @StyleRes public static final int Base_Widget_MaterialComponents_TextInputLayout = 4201;

    /**
     * Names without the Base_ prefix start here and continue the same character-code order: 'C'
     * follows 'B', and the values carry on from 4201 to 4202 without a gap.
     */
    @StyleRes public static final int CardView = 4202;

    @StyleRes public static final int CardView_Dark = 4203;

    @StyleRes public static final int CardView_Light = 4204;

    @StyleRes public static final int LoginSDK = 4205;

    @StyleRes public static final int LoginSDK_Animation_Activity_TransWuba = 4206;

    @StyleRes public static final int LoginSDK_Animation_Activity_Wuba = 4207;

    @StyleRes public static final int LoginSDK_BaseTitle = 4208;

    @StyleRes public static final int LoginSDK_BindAcountDialog = 4209;

    @StyleRes public static final int LoginSDK_DialogButtonTextStyle = 4210;

    @StyleRes public static final int LoginSDK_InputRowEditStyle = 4211;

    @StyleRes public static final int LoginSDK_InputRowStyle = 4212;

    @StyleRes public static final int LoginSDK_InputRowStyle_DividerLine = 4213;

    @StyleRes public static final int LoginSDK_List = 4214;

    @StyleRes public static final int LoginSDK_Loginsdk_SeparatorLine = 4215;

    @StyleRes public static final int LoginSDK_ManagerButtonSquare = 4216;

    @StyleRes public static final int LoginSDK_PhoneRegisterDividerLine = 4217;

    @StyleRes public static final int LoginSDK_PhoneRegisterInputRowEditStyle = 4218;

    @StyleRes public static final int LoginSDK_PhoneRegisterInputStyle = 4219;

    @StyleRes public static final int LoginSDK_PwdToggleStyle = 4220;

    @StyleRes public static final int LoginSDK_RegButtonStyle = 4221;

    @StyleRes public static final int LoginSDK_RegisterEdit = 4222;

    @StyleRes public static final int LoginSDK_RegisterText = 4223;

    @StyleRes public static final int LoginSDK_RequestDialog = 4224;

    @StyleRes public static final int LoginSDK_RequestLoadingDialog = 4225;

    @StyleRes public static final int LoginSDK_SeparatorLine = 4226;

    @StyleRes public static final int LoginSDK_SyncWeiXinButtonStyle = 4227;

    @StyleRes public static final int LoginSDK_Theme_Dialog_Generic = 4228;

    @StyleRes public static final int LoginSDK_Theme_Translucent = 4229;

    @StyleRes public static final int LoginSDK_Theme_Translucent_ExceptO = 4230;

    @StyleRes public static final int LoginSDK_Theme_Wuba = 4231;

    @StyleRes public static final int LoginSDK_Theme_Wuba_Splash = 4232;

    @StyleRes public static final int LoginSDK_Theme_Wuba_Translucent = 4233;

    /**
     * Uppercase letters sort before lowercase ones. That is why LoginSDK_UnbindTextStyle (4234)
     * comes before LoginSDK_ui_parent_Full (4235), even though "un" would follow "ui" without
     * regard to case.
     */
    @StyleRes public static final int LoginSDK_UnbindTextStyle = 4234;

    @StyleRes public static final int LoginSDK_ui_parent_Full = 4235;

    @StyleRes public static final int LoginSDK_user_info_dialog = 4236;

    /**
     * LoginSDK_user_info_dialog sorts before this name because '_' (0x5F) is lower than 'i'
     * (0x69). "user_" therefore ranks below "useri", which gives 4236 against 4237.
     */
    @StyleRes public static final int LoginSDK_userinfo_dialog_animation = 4237;

    /**
     * NormalActiviyTheme is kept exactly as spelled, and its place in the order follows that
     * spelling. Changing the spelling of a name also changes where it belongs in the sequence.
     */
    @StyleRes public static final int NormalActiviyTheme = 4238;

    @StyleRes public static final int Platform_AppCompat = 4239;

    @StyleRes public static final int Platform_AppCompat_Light = 4240;

    @StyleRes public static final int Platform_MaterialComponents = 4241;

    @StyleRes public static final int Platform_MaterialComponents_Dialog = 4242;

    @StyleRes public static final int Platform_MaterialComponents_Light = 4243;

    @StyleRes public static final int Platform_MaterialComponents_Light_Dialog = 4244;

    @StyleRes public static final int Platform_ThemeOverlay_AppCompat = 4245;

    @StyleRes public static final int Platform_ThemeOverlay_AppCompat_Dark = 4246;

    @StyleRes public static final int Platform_ThemeOverlay_AppCompat_Light = 4247;

    /**
     * A second jump leaves 4248 through 4251 unused in this class. Platform_V21_AppCompat still
     * sorts after Platform_ThemeOverlay_AppCompat_Light ('V' follows 'T'), so the order is kept
     * across the gap.
     */
    @StyleRes public static final int Platform_V21_AppCompat = 4252;

    @StyleRes public static final int Platform_V21_AppCompat_Light = 4253;

    @StyleRes public static final int Platform_V25_AppCompat = 4254;

    @StyleRes public static final int Platform_V25_AppCompat_Light = 4255;

    @StyleRes public static final int Platform_Widget_AppCompat_Spinner = 4256;

    /**
     * QQAuth names fall between the Platform and RtlOverlay groups because 'Q' lies between 'P'
     * and 'R'. The values continue from 4256 to 4257 without a gap.
     */
    @StyleRes public static final int QQAuth_Theme_Translucent = 4257;

    @StyleRes public static final int QQAuth_Theme_Translucent_ExceptO = 4258;

    @StyleRes public static final int RtlOverlay_DialogWindowTitle_AppCompat = 4259;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 4260;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 4261;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 4262;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 4263;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 4264;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 4265;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 4266;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 4267;

    /**
     * SearchView_MagIcon comes before Search_DropDown because, after "Search", 'V' (0x56) is lower
     * than '_' (0x5F). This is the same rule that places ThemeOverlay before Theme_ higher up.
     */
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 4268;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 4269;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 4270;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 4271;

    /**
     * This is the highest value in the class. A name that sorts after this one would take a value
     * above 4272 to keep the order rising.
     */
    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 4272;

        /**
         * Names run in ASCII order, and values rise with that order. Because an uppercase letter
         * sorts before an underscore, ThemeOverlay comes before Theme_ and ButtonBar comes before
         * Button_Borderless. When adding an entry, keep both orders and keep every value unique.
         * Two equal values would also be rejected as duplicate case labels if both were used in
         * one switch.
         */
        @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 4273;
        @StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 4274;
        @StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 4275;
        @StyleRes public static final int SlideButtonStyle = 4276;
        @StyleRes public static final int TextAppearance_AppCompat = 4277;
        @StyleRes public static final int TextAppearance_AppCompat_Body1 = 4278;
        @StyleRes public static final int TextAppearance_AppCompat_Body2 = 4279;
        @StyleRes public static final int TextAppearance_AppCompat_Button = 4280;
        @StyleRes public static final int TextAppearance_AppCompat_Caption = 4281;
        @StyleRes public static final int TextAppearance_AppCompat_Display1 = 4282;
        @StyleRes public static final int TextAppearance_AppCompat_Display2 = 4283;
        @StyleRes public static final int TextAppearance_AppCompat_Display3 = 4284;
        @StyleRes public static final int TextAppearance_AppCompat_Display4 = 4285;
        @StyleRes public static final int TextAppearance_AppCompat_Headline = 4286;
        @StyleRes public static final int TextAppearance_AppCompat_Inverse = 4287;
        @StyleRes public static final int TextAppearance_AppCompat_Large = 4288;
        @StyleRes public static final int TextAppearance_AppCompat_Large_Inverse = 4289;
        @StyleRes public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 4290;
        @StyleRes public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 4291;
        @StyleRes public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4292;
        @StyleRes public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4293;
        @StyleRes public static final int TextAppearance_AppCompat_Medium = 4294;
        @StyleRes public static final int TextAppearance_AppCompat_Medium_Inverse = 4295;
        @StyleRes public static final int TextAppearance_AppCompat_Menu = 4296;
        /**
         * Values 4297 through 4306 belong to no constant here. Menu is 4296, so this entry is a
         * step of 11 from it.
         */
        @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 4307;
        @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Title = 4308;
        @StyleRes public static final int TextAppearance_AppCompat_Small = 4309;
        @StyleRes public static final int TextAppearance_AppCompat_Small_Inverse = 4310;
        @StyleRes public static final int TextAppearance_AppCompat_Subhead = 4311;
        @StyleRes public static final int TextAppearance_AppCompat_Subhead_Inverse = 4312;
        @StyleRes public static final int TextAppearance_AppCompat_Title = 4313;
        @StyleRes public static final int TextAppearance_AppCompat_Title_Inverse = 4314;
        @StyleRes public static final int TextAppearance_AppCompat_Tooltip = 4315;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 4316;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4317;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4318;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 4319;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4320;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4321;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 4322;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 4323;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 4324;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button = 4325;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4326;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Colored = 4327;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 4328;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_DropDownItem = 4329;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 4330;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 4331;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 4332;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_Switch = 4333;
        @StyleRes public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4334;
        @StyleRes public static final int TextAppearance_Compat_Notification = 4335;
        @StyleRes public static final int TextAppearance_Compat_Notification_Info = 4336;
        @StyleRes public static final int TextAppearance_Compat_Notification_Line2 = 4337;
        @StyleRes public static final int TextAppearance_Compat_Notification_Time = 4338;
        @StyleRes public static final int TextAppearance_Compat_Notification_Title = 4339;
        @StyleRes public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 4340;
        @StyleRes public static final int TextAppearance_Design_Counter = 4341;
        @StyleRes public static final int TextAppearance_Design_Counter_Overflow = 4342;
        @StyleRes public static final int TextAppearance_Design_Error = 4343;
        @StyleRes public static final int TextAppearance_Design_HelperText = 4344;
        @StyleRes public static final int TextAppearance_Design_Hint = 4345;
        @StyleRes public static final int TextAppearance_Design_Snackbar_Message = 4346;
        @StyleRes public static final int TextAppearance_Design_Tab = 4347;
        @StyleRes public static final int TextAppearance_MaterialComponents_Body1 = 4348;
        @StyleRes public static final int TextAppearance_MaterialComponents_Body2 = 4349;
        @StyleRes public static final int TextAppearance_MaterialComponents_Button = 4350;
        @StyleRes public static final int TextAppearance_MaterialComponents_Caption = 4351;
        @StyleRes public static final int TextAppearance_MaterialComponents_Chip = 4352;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline1 = 4353;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline2 = 4354;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline3 = 4355;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline4 = 4356;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline5 = 4357;
        @StyleRes public static final int TextAppearance_MaterialComponents_Headline6 = 4358;
        @StyleRes public static final int TextAppearance_MaterialComponents_Overline = 4359;
        @StyleRes public static final int TextAppearance_MaterialComponents_Subtitle1 = 4360;
        @StyleRes public static final int TextAppearance_MaterialComponents_Subtitle2 = 4361;
        @StyleRes public static final int TextAppearance_MaterialComponents_Tab = 4362;
        @StyleRes public static final int TextAppearance_StatusBar_EventContent = 4363;
        /**
         * This step is 4 rather than 1, so values 4364 through 4366 belong to no constant here.
         */
        @StyleRes public static final int TextAppearance_StatusBar_EventContent_Title = 4367;
        @StyleRes public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4368;
        @StyleRes public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4369;
        @StyleRes public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 4370;
        @StyleRes public static final int ThemeOverlay_AppCompat = 4371;
        @StyleRes public static final int ThemeOverlay_AppCompat_ActionBar = 4372;
        @StyleRes public static final int ThemeOverlay_AppCompat_Dark = 4373;
        @StyleRes public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 4374;
        @StyleRes public static final int ThemeOverlay_AppCompat_Dialog = 4375;
        @StyleRes public static final int ThemeOverlay_AppCompat_Dialog_Alert = 4376;
        @StyleRes public static final int ThemeOverlay_AppCompat_Light = 4377;
        @StyleRes public static final int ThemeOverlay_MaterialComponents = 4378;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_ActionBar = 4379;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dark = 4380;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 4381;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog = 4382;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 4383;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_Light = 4384;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 4385;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 4386;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 4387;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 4388;
        @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4389;
        @StyleRes public static final int Theme_AppCompat = 4390;
        @StyleRes public static final int Theme_AppCompat_CompactMenu = 4391;
        @StyleRes public static final int Theme_AppCompat_DayNight = 4392;
        @StyleRes public static final int Theme_AppCompat_DayNight_DarkActionBar = 4393;
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog = 4394;
        @StyleRes public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 4395;
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_Alert = 4396;
        @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 4397;
        @StyleRes public static final int Theme_AppCompat_DayNight_NoActionBar = 4398;
        @StyleRes public static final int Theme_AppCompat_Dialog = 4399;
        @StyleRes public static final int Theme_AppCompat_DialogWhenLarge = 4400;
        @StyleRes public static final int Theme_AppCompat_Dialog_Alert = 4401;
        @StyleRes public static final int Theme_AppCompat_Dialog_MinWidth = 4402;
        @StyleRes public static final int Theme_AppCompat_Light = 4403;
        @StyleRes public static final int Theme_AppCompat_Light_DarkActionBar = 4404;
        @StyleRes public static final int Theme_AppCompat_Light_Dialog = 4405;
        @StyleRes public static final int Theme_AppCompat_Light_DialogWhenLarge = 4406;
        @StyleRes public static final int Theme_AppCompat_Light_Dialog_Alert = 4407;
        @StyleRes public static final int Theme_AppCompat_Light_Dialog_MinWidth = 4408;
        @StyleRes public static final int Theme_AppCompat_Light_NoActionBar = 4409;
        @StyleRes public static final int Theme_AppCompat_NoActionBar = 4410;
        @StyleRes public static final int Theme_Design = 4411;
        @StyleRes public static final int Theme_Design_BottomSheetDialog = 4412;
        @StyleRes public static final int Theme_Design_Light = 4413;
        @StyleRes public static final int Theme_Design_Light_BottomSheetDialog = 4414;
        @StyleRes public static final int Theme_Design_Light_NoActionBar = 4415;
        @StyleRes public static final int Theme_Design_NoActionBar = 4416;
        @StyleRes public static final int Theme_MaterialComponents = 4417;
        @StyleRes public static final int Theme_MaterialComponents_BottomSheetDialog = 4418;
        @StyleRes public static final int Theme_MaterialComponents_Bridge = 4419;
        @StyleRes public static final int Theme_MaterialComponents_CompactMenu = 4420;
        @StyleRes public static final int Theme_MaterialComponents_Dialog = 4421;
        @StyleRes public static final int Theme_MaterialComponents_DialogWhenLarge = 4422;
        @StyleRes public static final int Theme_MaterialComponents_Dialog_Alert = 4423;
        @StyleRes public static final int Theme_MaterialComponents_Dialog_MinWidth = 4424;
        @StyleRes public static final int Theme_MaterialComponents_Light = 4425;
        @StyleRes public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 4426;
        @StyleRes public static final int Theme_MaterialComponents_Light_Bridge = 4427;
        @StyleRes public static final int Theme_MaterialComponents_Light_DarkActionBar = 4428;
        @StyleRes public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4429;
        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog = 4430;
        @StyleRes public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 4431;
        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_Alert = 4432;
        @StyleRes public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 4433;
        @StyleRes public static final int Theme_MaterialComponents_Light_NoActionBar = 4434;
        @StyleRes public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 4435;
        @StyleRes public static final int Theme_MaterialComponents_NoActionBar = 4436;
        @StyleRes public static final int Theme_MaterialComponents_NoActionBar_Bridge = 4437;
        @StyleRes public static final int Theme_shareTranslucent = 4438;
        @StyleRes public static final int WXAuth_Theme_Translucent = 4439;
        @StyleRes public static final int Widget_AppCompat_ActionBar = 4440;
        @StyleRes public static final int Widget_AppCompat_ActionBar_Solid = 4441;
        @StyleRes public static final int Widget_AppCompat_ActionBar_TabBar = 4442;
        @StyleRes public static final int Widget_AppCompat_ActionBar_TabText = 4443;
        @StyleRes public static final int Widget_AppCompat_ActionBar_TabView = 4444;
        @StyleRes public static final int Widget_AppCompat_ActionButton = 4445;
        @StyleRes public static final int Widget_AppCompat_ActionButton_CloseMode = 4446;
        @StyleRes public static final int Widget_AppCompat_ActionButton_Overflow = 4447;
        @StyleRes public static final int Widget_AppCompat_ActionMode = 4448;
        @StyleRes public static final int Widget_AppCompat_ActivityChooserView = 4449;
        @StyleRes public static final int Widget_AppCompat_AutoCompleteTextView = 4450;
        @StyleRes public static final int Widget_AppCompat_Button = 4451;
        @StyleRes public static final int Widget_AppCompat_ButtonBar = 4452;
        @StyleRes public static final int Widget_AppCompat_ButtonBar_AlertDialog = 4453;
        @StyleRes public static final int Widget_AppCompat_Button_Borderless = 4454;
        @StyleRes public static final int Widget_AppCompat_Button_Borderless_Colored = 4455;
        @StyleRes public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 4456;
        @StyleRes public static final int Widget_AppCompat_Button_Colored = 4457;
        @StyleRes public static final int Widget_AppCompat_Button_Small = 4458;
        @StyleRes public static final int Widget_AppCompat_CompoundButton_CheckBox = 4459;
        @StyleRes public static final int Widget_AppCompat_CompoundButton_RadioButton = 4460;
        @StyleRes public static final int Widget_AppCompat_CompoundButton_Switch = 4461;
        @StyleRes public static final int Widget_AppCompat_DrawerArrowToggle = 4462;
        @StyleRes public static final int Widget_AppCompat_DropDownItem_Spinner = 4463;
        @StyleRes public static final int Widget_AppCompat_EditText = 4464;
        @StyleRes public static final int Widget_AppCompat_ImageButton = 4465;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar = 4466;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_Solid = 4467;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 4468;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabBar = 4469;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 4470;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabText = 4471;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4472;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabView = 4473;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 4474;
        @StyleRes public static final int Widget_AppCompat_Light_ActionButton = 4475;
        @StyleRes public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 4476;
        @StyleRes public static final int Widget_AppCompat_Light_ActionButton_Overflow = 4477;
        @StyleRes public static final int Widget_AppCompat_Light_ActionMode_Inverse = 4478;
        @StyleRes public static final int Widget_AppCompat_Light_ActivityChooserView = 4479;
        @StyleRes public static final int Widget_AppCompat_Light_AutoCompleteTextView = 4480;
        @StyleRes public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 4481;
        @StyleRes public static final int Widget_AppCompat_Light_ListPopupWindow = 4482;
        @StyleRes public static final int Widget_AppCompat_Light_ListView_DropDown = 4483;
        @StyleRes public static final int Widget_AppCompat_Light_PopupMenu = 4484;
        @StyleRes public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 4485;
        @StyleRes public static final int Widget_AppCompat_Light_SearchView = 4486;
        @StyleRes public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 4487;
        @StyleRes public static final int Widget_AppCompat_ListMenuView = 4488;
        @StyleRes public static final int Widget_AppCompat_ListPopupWindow = 4489;
        @StyleRes public static final int Widget_AppCompat_ListView = 4490;
        @StyleRes public static final int Widget_AppCompat_ListView_DropDown = 4491;
        @StyleRes public static final int Widget_AppCompat_ListView_Menu = 4492;
        /**
         * This step is 3 rather than 1, so values 4493 and 4494 belong to no constant here.
         */
        @StyleRes public static final int Widget_AppCompat_PopupMenu = 4495;
        @StyleRes public static final int Widget_AppCompat_PopupMenu_Overflow = 4496;
        @StyleRes public static final int Widget_AppCompat_PopupWindow = 4497;
        @StyleRes public static final int Widget_AppCompat_ProgressBar = 4498;
        @StyleRes public static final int Widget_AppCompat_ProgressBar_Horizontal = 4499;
        @StyleRes public static final int Widget_AppCompat_RatingBar = 4500;
        @StyleRes public static final int Widget_AppCompat_RatingBar_Indicator = 4501;
        @StyleRes public static final int Widget_AppCompat_RatingBar_Small = 4502;
        @StyleRes public static final int Widget_AppCompat_SearchView = 4503;
        @StyleRes public static final int Widget_AppCompat_SearchView_ActionBar = 4504;
        @StyleRes public static final int Widget_AppCompat_SeekBar = 4505;
        @StyleRes public static final int Widget_AppCompat_SeekBar_Discrete = 4506;
        @StyleRes public static final int Widget_AppCompat_Spinner = 4507;
        @StyleRes public static final int Widget_AppCompat_Spinner_DropDown = 4508;
        @StyleRes public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 4509;
        @StyleRes public static final int Widget_AppCompat_Spinner_Underlined = 4510;
        @StyleRes public static final int Widget_AppCompat_TextView_SpinnerItem = 4511;
        @StyleRes public static final int Widget_AppCompat_Toolbar = 4512;
        @StyleRes public static final int Widget_AppCompat_Toolbar_Button_Navigation = 4513;
        @StyleRes public static final int Widget_Compat_NotificationActionContainer = 4514;
        @StyleRes public static final int Widget_Compat_NotificationActionText = 4515;
        @StyleRes public static final int Widget_Design_AppBarLayout = 4516;
        @StyleRes public static final int Widget_Design_BottomNavigationView = 4517;
        @StyleRes public static final int Widget_Design_BottomSheet_Modal = 4518;
        @StyleRes public static final int Widget_Design_CollapsingToolbar = 4519;
        @StyleRes public static final int Widget_Design_FloatingActionButton = 4520;
        @StyleRes public static final int Widget_Design_NavigationView = 4521;
        @StyleRes public static final int Widget_Design_ScrimInsetsFrameLayout = 4522;
        @StyleRes public static final int Widget_Design_Snackbar = 4523;
        @StyleRes public static final int Widget_Design_TabLayout = 4524;
        @StyleRes public static final int Widget_Design_TextInputLayout = 4525;
        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar = 4526;
        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar_Colored = 4527;
        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView = 4528;
        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 4529;
        @StyleRes public static final int Widget_MaterialComponents_BottomSheet_Modal = 4530;
        @StyleRes public static final int Widget_MaterialComponents_Button = 4531;
        @StyleRes public static final int Widget_MaterialComponents_Button_Icon = 4532;
        @StyleRes public static final int Widget_MaterialComponents_Button_OutlinedButton = 4533;
        @StyleRes public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4534;
        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton = 4535;
        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4536;
        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4537;
        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Icon = 4538;

        /**
   * Style resource ids. Unlike StringIds, the values come in separate runs with gaps between them:
   * 4105–4109, 4248–4251, 4297–4306, 4364–4366, 4493–4494 and 4539–4562. No number in this class
   * is used twice.
   */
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

        /**
     * String ids run in one unbroken sequence. Each value is exactly one more than the value
     * before it. The names are in ascending character-code order, not case-insensitive or numeric
     * order. From 3593 to 3968 that gives 3968 - 3593 + 1 = 376 entries with no gaps and no
     * repeats. Java does not enforce either rule, so a new or renamed entry has to be placed and
     * numbered by hand. Two names sharing a value would silently resolve to the same string.
     * Because every value is a distinct constant int, these names can also be used as switch case
     * labels. A duplicate value would make such a switch fail to compile.
     */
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

        @StringRes
        public static final int update_dialog_setup = 3969;
        @StringRes
        public static final int update_dialog_title = 3970;
        @StringRes
        public static final int update_dialog_update = 3971;
        @StringRes
        public static final int update_dialog_update_js = 3972;
        @StringRes
        public static final int update_dialog_version_propmt = 3973;
        @StringRes
        public static final int update_dialog_wifi_propmt = 3974;
        @StringRes
        public static final int update_notification_text_in = 3975;
        @StringRes
        public static final int update_notification_text_up = 3976;
        @StringRes
        public static final int update_toast_loadding_wait = 3977;
        @StringRes
        public static final int update_toast_update_fail = 3978;
        @StringRes
        public static final int useable_balance = 3979;
        @StringRes
        public static final int verification_tip = 3980;
        @StringRes
        public static final int verified_img_unable = 3981;
        @StringRes
        public static final int verrify_tip = 3982;
        @StringRes
        public static final int version_code_str = 3983;
        @StringRes
        public static final int wait_to_pay = 3984;
        @StringRes
        public static final int warning_info = 3985;
        @StringRes
        public static final int ways_to_pay = 3986;
        @StringRes
        public static final int wb_email_fail = 3987;
        @StringRes
        public static final int weather_shortcut_title = 3988;
        @StringRes
        public static final int weather_source = 3989;
        @StringRes
        public static final int weixin_pay = 3990;
        @StringRes
        public static final int weixin_pay_explain = 3991;
        @StringRes
        public static final int wx_uninstall_remind = 3992;
        @StringRes
        public static final int wx_version_low = 3993;
        @StringRes
        public static final int zhifubao_app = 3994;
        @StringRes
        public static final int zhifubao_app_explain = 3995;
        @StringRes
        public static final int zhifubao_web = 3996;
        @StringRes
        public static final int zhifubao_web_explain = 3997;
        /**
         * Last string id. 3998 is the top of this block. No other class in this file uses values
         * in 3969..3998.
         */
        @StringRes
        public static final int zxing_view_finder_text = 3998;
    }

    public static final class LayoutIds {

        @LayoutRes
        public static final int abc_action_bar_title_item = 3110;
        @LayoutRes
        public static final int abc_action_bar_up_container = 3111;
        /**
         * 3112 is skipped here. It is declared at the end of this class as layout_3112.
         */
        @LayoutRes
        public static final int abc_action_menu_item_layout = 3113;
        @LayoutRes
        public static final int abc_action_menu_layout = 3114;
        @LayoutRes
        public static final int abc_action_mode_bar = 3115;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 3116;
        @LayoutRes
        public static final int abc_activity_chooser_view = 3117;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 3118;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 3119;
        @LayoutRes
        public static final int abc_alert_dialog_material = 3120;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 3121;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 3122;
        @LayoutRes
        public static final int abc_dialog_title_material = 3123;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 3124;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 3125;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 3126;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 3127;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 3128;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 3129;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 3130;
        @LayoutRes
        public static final int abc_screen_content_include = 3131;
        @LayoutRes
        public static final int abc_screen_simple = 3132;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 3133;
        @LayoutRes
        public static final int abc_screen_toolbar = 3134;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 3135;
        @LayoutRes
        public static final int abc_search_view = 3136;
        @LayoutRes
        public static final int abc_select_dialog_material = 3137;
        @LayoutRes
        public static final int abc_tooltip = 3138;
        @LayoutRes
        public static final int activity_auth_provider = 3139;
        @LayoutRes
        public static final int activity_check_provider_config = 3140;
        @LayoutRes
        public static final int activity_common_web = 3141;
        @LayoutRes
        public static final int activity_receiver_auth_login = 3142;
        @LayoutRes
        public static final int activity_verify_code = 3143;
        @LayoutRes
        public static final int btown_title = 3144;
        @LayoutRes
        public static final int custom_dialog = 3145;
        @LayoutRes
        public static final int design_bottom_navigation_item = 3146;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 3147;
        @LayoutRes
        public static final int design_layout_snackbar = 3148;
        @LayoutRes
        public static final int design_layout_snackbar_include = 3149;
        @LayoutRes
        public static final int design_layout_tab_icon = 3150;
        @LayoutRes
        public static final int design_layout_tab_text = 3151;
        @LayoutRes
        public static final int design_menu_item_action_area = 3152;
        @LayoutRes
        public static final int design_navigation_item = 3153;
        @LayoutRes
        public static final int design_navigation_item_header = 3154;
        @LayoutRes
        public static final int design_navigation_item_separator = 3155;
        @LayoutRes
        public static final int design_navigation_item_subheader = 3156;
        @LayoutRes
        public static final int design_navigation_menu = 3157;
        @LayoutRes
        public static final int design_navigation_menu_item = 3158;
        @LayoutRes
        public static final int design_text_input_password_icon = 3159;
        @LayoutRes
        public static final int dialog_wheel_date_picker = 3160;
        @LayoutRes
        public static final int loginsdk_account_auth_login_view = 3161;
        @LayoutRes
        public static final int loginsdk_account_bind_tencent_dialog = 3162;
        @LayoutRes
        public static final int loginsdk_account_bindregister_view = 3163;
        @LayoutRes
        public static final int loginsdk_account_dangerlogin_webview = 3164;
        @LayoutRes
        public static final int loginsdk_account_finlogin_view = 3165;
        @LayoutRes
        public static final int loginsdk_account_fragment_group = 3166;
        @LayoutRes
        public static final int loginsdk_account_gateway_login = 3167;
        @LayoutRes
        public static final int loginsdk_account_gateway_login_view = 3168;
        @LayoutRes
        public static final int loginsdk_account_login_bind = 3169;
        @LayoutRes
        public static final int loginsdk_account_login_bind_state = 3170;
        @LayoutRes
        public static final int loginsdk_account_login_bind_type = 3171;
        @LayoutRes
        public static final int loginsdk_account_login_oauth_nickname = 3172;
        @LayoutRes
        public static final int loginsdk_account_login_passport_safeguard = 3173;
        @LayoutRes
        public static final int loginsdk_account_login_resetpwd_safeguard = 3174;
        @LayoutRes
        public static final int loginsdk_account_login_telverify_safeguard = 3175;
        @LayoutRes
        public static final int loginsdk_account_login_third = 3176;
        @LayoutRes
        public static final int loginsdk_account_login_view = 3177;
        @LayoutRes
        public static final int loginsdk_account_login_weberror = 3178;
        @LayoutRes
        public static final int loginsdk_account_newlogin_userlist = 3179;
        @LayoutRes
        public static final int loginsdk_account_newlogin_view = 3180;
        @LayoutRes
        public static final int loginsdk_account_protocal_view = 3181;
        @LayoutRes
        public static final int loginsdk_account_ressure_password_view = 3182;
        @LayoutRes
        public static final int loginsdk_account_retrieve_password = 3183;
        @LayoutRes
        public static final int loginsdk_account_retrieve_password_view = 3184;
        @LayoutRes
        public static final int loginsdk_account_userlist = 3185;
        @LayoutRes
        public static final int loginsdk_account_userlist_item = 3186;
        @LayoutRes
        public static final int loginsdk_account_usernew_login = 3187;
        @LayoutRes
        public static final int loginsdk_account_verify_code_view = 3188;
        @LayoutRes
        public static final int loginsdk_account_weixin_login_view = 3189;
        @LayoutRes
        public static final int loginsdk_activity_crop_image = 3190;
        @LayoutRes
        public static final int loginsdk_activity_reset_nick_name = 3191;
        @LayoutRes
        public static final int loginsdk_auth_login_bind_account_list_dialog = 3192;
        @LayoutRes
        public static final int loginsdk_auth_login_bind_account_list_item = 3193;
        @LayoutRes
        public static final int loginsdk_authentication_dialog = 3194;
        @LayoutRes
        public static final int loginsdk_default_login_logo_layout = 3195;
        @LayoutRes
        public static final int loginsdk_dialog_userinfo_birth = 3196;
        @LayoutRes
        public static final int loginsdk_fingerverify_dialog = 3197;
        @LayoutRes
        public static final int loginsdk_forget_password_view = 3198;
        @LayoutRes
        public static final int loginsdk_fragment_crop_image = 3199;
        @LayoutRes
        public static final int loginsdk_fragment_nickname_reset = 3200;
        @LayoutRes
        public static final int loginsdk_native_loading_view = 3201;
        @LayoutRes
        public static final int loginsdk_phone_dynamic_finlogin_view = 3202;
        @LayoutRes
        public static final int loginsdk_phone_dynamic_login_layout = 3203;
        @LayoutRes
        public static final int loginsdk_phone_dynamic_login_view = 3204;
        @LayoutRes
        public static final int loginsdk_phone_register_layout = 3205;
        @LayoutRes
        public static final int loginsdk_phone_retrieve_pwd_view = 3206;
        @LayoutRes
        public static final int loginsdk_phonebind_layout = 3207;
        @LayoutRes
        public static final int loginsdk_public_requestloading_web = 3208;
        @LayoutRes
        public static final int loginsdk_public_title = 3209;
        @LayoutRes
        public static final int loginsdk_publish_select_main_view = 3210;
        @LayoutRes
        public static final int loginsdk_quick_financeregister = 3211;
        @LayoutRes
        public static final int loginsdk_quick_register = 3212;
        @LayoutRes
        public static final int loginsdk_request_dialog = 3213;
        @LayoutRes
        public static final int loginsdk_request_dialog_listview = 3214;
        @LayoutRes
        public static final int loginsdk_request_dialog_no_title = 3215;
        @LayoutRes
        public static final int loginsdk_request_dialog_progress = 3216;
        @LayoutRes
        public static final int loginsdk_reset_password_view = 3217;
        @LayoutRes
        public static final int loginsdk_third_bind_register = 3218;
        @LayoutRes
        public static final int loginsdk_wechat_register_guide = 3219;
        @LayoutRes
        public static final int loginsdk_wuba_bind_layout = 3220;
        @LayoutRes
        public static final int mtrl_layout_snackbar = 3221;
        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 3222;
        @LayoutRes
        public static final int n_share_item = 3223;
        @LayoutRes
        public static final int n_view_share_popup = 3224;
        @LayoutRes
        public static final int native_loading_view = 3225;
        @LayoutRes
        public static final int notification_action = 3226;
        @LayoutRes
        public static final int notification_action_tombstone = 3227;
        /**
         * The value jumps from 3227 to 3234. The six ids between them are declared further down as
         * layout_3228 through layout_3233, not here.
         */
        @LayoutRes
        public static final int notification_template_custom_big = 3234;
        @LayoutRes
        public static final int notification_template_icon_group = 3235;
        /**
         * The value jumps from 3235 to 3239. 3236..3238 are declared further down as layout_3236
         * through layout_3238.
         */
        @LayoutRes
        public static final int notification_template_part_chronometer = 3239;
        @LayoutRes
        public static final int notification_template_part_time = 3240;
        @LayoutRes
        public static final int pay58sdk_agents_pay_dialog = 3241;
        @LayoutRes
        public static final int pay58sdk_common_dialog = 3242;
        @LayoutRes
        public static final int pay58sdk_contract_layout = 3243;
        @LayoutRes
        public static final int pay58sdk_error_message_layout = 3244;
        @LayoutRes
        public static final int pay58sdk_fail_layout = 3245;
        @LayoutRes
        public static final int pay58sdk_fail_view = 3246;
        @LayoutRes
        public static final int pay58sdk_key_layout = 3247;
        @LayoutRes
        public static final int pay58sdk_loading_dialog = 3248;
        @LayoutRes
        public static final int pay58sdk_net_error_dialog = 3249;
        @LayoutRes
        public static final int pay58sdk_order_detail_dialog = 3250;
        @LayoutRes
        public static final int pay58sdk_order_detail_dialog_item = 3251;
        @LayoutRes
        public static final int pay58sdk_payment_layout = 3252;
        @LayoutRes
        public static final int pay58sdk_payment_tuiguang_bi_item = 3253;
        @LayoutRes
        public static final int pay58sdk_payment_way_alipay_item = 3254;
        @LayoutRes
        public static final int pay58sdk_payment_way_cash_item = 3255;
        @LayoutRes
        public static final int pay58sdk_payment_way_layout = 3256;
        @LayoutRes
        public static final int pay58sdk_payment_way_wechat_item = 3257;
        @LayoutRes
        public static final int pay58sdk_rec_gift_dialog = 3258;
        @LayoutRes
        public static final int pay58sdk_rec_limit_dialog = 3259;
        @LayoutRes
        public static final int pay58sdk_recharge_layout = 3260;
        @LayoutRes
        public static final int pay58sdk_recharge_preferential_dialog = 3261;
        @LayoutRes
        public static final int pay58sdk_refresh_view = 3262;
        @LayoutRes
        public static final int pay58sdk_request_fail_dialog = 3263;
        @LayoutRes
        public static final int pay58sdk_success_layout = 3264;
        @LayoutRes
        public static final int select_dialog_item_material = 3265;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 3266;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 3267;
        @LayoutRes
        public static final int slide_captcha = 3268;
        @LayoutRes
        public static final int slide_code = 3269;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 3270;
        @LayoutRes
        public static final int task_center_coin_flow = 3271;
        @LayoutRes
        public static final int touch_captcha = 3272;
        @LayoutRes
        public static final int touch_path = 3273;
        @LayoutRes
        public static final int town_actionfloat_view = 3274;
        @LayoutRes
        public static final int view_share_popup = 3275;
        @LayoutRes
        public static final int view_wbtown_loading_view = 3276;
        @LayoutRes
        public static final int view_wuba_dialog_content = 3277;
        @LayoutRes
        public static final int view_wuba_dialog_double_bottom = 3278;
        /**
         * Highest layout id and the end of the unbroken run that starts at 3091 in DimenIds2.
         * Appending 3280 stays clear of every other class in this file. The nearest higher value
         * in use is 3969, in StringIds.
         */
        @LayoutRes
        public static final int view_wuba_dialog_single_bottom = 3279;
        // Fields from 'layout' folder
        @LayoutRes
        public static final int layout_3112 = 3112;
        /**
         * These numbered layout fields fill the holes left in the named sequence above. 3112 sits
         * between abc_action_bar_up_container (3111) and abc_action_menu_item_layout (3113).
         * 3228..3233 sit between notification_action_tombstone (3227) and
         * notification_template_custom_big (3234). 3236..3238 sit between
         * notification_template_icon_group (3235) and notification_template_part_chronometer
         * (3239). Each field name only repeats its own value, so renaming one leaves the number,
         * and every inlined use, unchanged.
         */
        @LayoutRes
        public static final int layout_3228 = 3228;
        @LayoutRes
        public static final int layout_3229 = 3229;
        @LayoutRes
        public static final int layout_3230 = 3230;
        @LayoutRes
        public static final int layout_3231 = 3231;
        @LayoutRes
        public static final int layout_3232 = 3232;
        @LayoutRes
        public static final int layout_3233 = 3233;
        @LayoutRes
        public static final int layout_3236 = 3236;
        @LayoutRes
        public static final int layout_3237 = 3237;
        @LayoutRes
        public static final int layout_3238 = 3238;
    }

    public static final class ViewIds {

        /**
         * The lowest value in this file, 2375. No other class reaches down into the ViewIds range.
         */
        @IdRes
        public static final int FixedBehind = 2375;
        @IdRes
        public static final int FixedFront = 2376;
        @IdRes
        public static final int RequestError = 2377;
        @IdRes
        public static final int RequestLoadingErrorText = 2378;
        @IdRes
        public static final int RequestLoadingLayout = 2379;
        @IdRes
        public static final int RequestLoadingRetryText = 2380;
        @IdRes
        public static final int Scale = 2381;
        @IdRes
        public static final int TransitionDialogBackground = 2382;
        @IdRes
        public static final int Translate = 2383;
        @IdRes
        public static final int abroad_view_holder = 2384;
        @IdRes
        public static final int accessibility_action_clickable_span = 2385;
        /**
         * The accessibility_custom_action entries run from suffix 0 to 31, 32 ids in all, and
         * occupy 2386..2417 without gaps: 2417 - 2386 + 1 = 32.
         */
        @IdRes
        public static final int accessibility_custom_action_0 = 2386;
        @IdRes
        public static final int accessibility_custom_action_1 = 2387;
        @IdRes
        public static final int accessibility_custom_action_10 = 2388;
        @IdRes
        public static final int accessibility_custom_action_11 = 2389;
        @IdRes
        public static final int accessibility_custom_action_12 = 2390;
        @IdRes
        public static final int accessibility_custom_action_13 = 2391;
        @IdRes
        public static final int accessibility_custom_action_14 = 2392;
        @IdRes
        public static final int accessibility_custom_action_15 = 2393;
        @IdRes
        public static final int accessibility_custom_action_16 = 2394;
        @IdRes
        public static final int accessibility_custom_action_17 = 2395;
        @IdRes
        public static final int accessibility_custom_action_18 = 2396;
        @IdRes
        public static final int accessibility_custom_action_19 = 2397;
        /**
         * Names here sort as text, not as numbers, and values rise in that order. So
         * accessibility_custom_action_2 (2398) comes after _19 (2397), and _10 (2388) comes right
         * after _1 (2387). Inserting a new suffix in numeric order would break the ascending run.
         */
        @IdRes
        public static final int accessibility_custom_action_2 = 2398;
        @IdRes
        public static final int accessibility_custom_action_20 = 2399;
        @IdRes
        public static final int accessibility_custom_action_21 = 2400;
        @IdRes
        public static final int accessibility_custom_action_22 = 2401;
        @IdRes
        public static final int accessibility_custom_action_23 = 2402;
        @IdRes
        public static final int accessibility_custom_action_24 = 2403;
        @IdRes
        public static final int accessibility_custom_action_25 = 2404;
        @IdRes
        public static final int accessibility_custom_action_26 = 2405;
        @IdRes
        public static final int accessibility_custom_action_27 = 2406;
        @IdRes
        public static final int accessibility_custom_action_28 = 2407;
        @IdRes
        public static final int accessibility_custom_action_29 = 2408;
        @IdRes
        public static final int accessibility_custom_action_3 = 2409;
        @IdRes
        public static final int accessibility_custom_action_30 = 2410;
        @IdRes
        public static final int accessibility_custom_action_31 = 2411;
        @IdRes
        public static final int accessibility_custom_action_4 = 2412;
        @IdRes
        public static final int accessibility_custom_action_5 = 2413;
        @IdRes
        public static final int accessibility_custom_action_6 = 2414;
        @IdRes
        public static final int accessibility_custom_action_7 = 2415;
        @IdRes
        public static final int accessibility_custom_action_8 = 2416;
        @IdRes
        public static final int accessibility_custom_action_9 = 2417;
        @IdRes
        public static final int accountLogin = 2418;
        @IdRes
        public static final int account_appeal = 2419;
        @IdRes
        public static final int account_appeal_container = 2420;
        @IdRes
        public static final int account_login_bind = 2421;
        @IdRes
        public static final int account_login_singlebind = 2422;

        /**
         * The value skips 2423: account_login_singlebind is 2422 and this is 2424. It is the only
         * hole in the ViewIds range 2375..2502. Filling it with a new id would keep the range
         * dense, but only if 2423 is not already used by any other kind in this file. It is not.
         */
        @IdRes
        public static final int action_bar = 2424;
        @IdRes
        public static final int action_bar_activity_content = 2425;
        @IdRes
        public static final int action_bar_container = 2426;
        @IdRes
        public static final int action_bar_root = 2427;
        @IdRes
        public static final int action_bar_spinner = 2428;
        @IdRes
        public static final int action_bar_subtitle = 2429;
        @IdRes
        public static final int action_bar_title = 2430;
        @IdRes
        public static final int action_container = 2431;
        @IdRes
        public static final int action_context_bar = 2432;
        @IdRes
        public static final int action_divider = 2433;
        @IdRes
        public static final int action_image = 2434;
        @IdRes
        public static final int action_menu_divider = 2435;
        @IdRes
        public static final int action_menu_presenter = 2436;
        @IdRes
        public static final int action_mode_bar = 2437;
        @IdRes
        public static final int action_mode_bar_stub = 2438;
        @IdRes
        public static final int action_mode_close_button = 2439;
        @IdRes
        public static final int action_text = 2440;
        @IdRes
        public static final int actions = 2441;
        @IdRes
        public static final int activity_chooser_view_content = 2442;
        @IdRes
        public static final int ad_layout = 2443;
        @IdRes
        public static final int add = 2444;
        @IdRes
        public static final int affirm_dynamic_divider = 2445;
        @IdRes
        public static final int affirm_dynamic_layout = 2446;
        @IdRes
        public static final int affirm_dynamic_phone = 2447;
        @IdRes
        public static final int affirm_password_view = 2448;
        @IdRes
        public static final int affirm_pwd_divider = 2449;
        @IdRes
        public static final int affirm_pwd_layout = 2450;
        @IdRes
        public static final int affirm_pwd_phone = 2451;
        @IdRes
        public static final int affirm_retrieve_phone = 2452;
        @IdRes
        public static final int alertTitle = 2453;
        @IdRes
        public static final int always = 2454;
        @IdRes
        public static final int app_icon = 2455;
        @IdRes
        public static final int async = 2456;
        @IdRes
        public static final int auth_info_desc = 2457;
        @IdRes
        public static final int auth_info_layout = 2458;
        @IdRes
        public static final int auth_login_bind_accout_item_text = 2459;
        @IdRes
        public static final int auth_login_bind_accout_listview = 2460;
        @IdRes
        public static final int auth_login_button = 2461;
        @IdRes
        public static final int auth_login_request_loading = 2462;
        @IdRes
        public static final int auth_login_title_layout = 2463;
        @IdRes
        public static final int auth_phone_edit = 2464;
        @IdRes
        public static final int auth_provider_title = 2465;
        @IdRes
        public static final int auth_pwd_edit = 2466;
        @IdRes
        public static final int auth_user_password_layout = 2467;
        @IdRes
        public static final int auto = 2468;
        @IdRes
        public static final int beginning = 2469;
        @IdRes
        public static final int bind_account_finsh = 2470;
        @IdRes
        public static final int bind_account_text = 2471;
        @IdRes
        public static final int bind_register_get_affirm_button = 2472;
        @IdRes
        public static final int bind_register_phone_view = 2473;
        @IdRes
        public static final int bind_register_pwd_remind = 2474;
        @IdRes
        public static final int bind_register_pwd_view = 2475;
        @IdRes
        public static final int bind_register_verify_view = 2476;
        @IdRes
        public static final int bind_tencent_bg = 2477;
        @IdRes
        public static final int bind_tencent_cancel_btn = 2478;
        @IdRes
        public static final int bind_tencent_ok_btn = 2479;
        @IdRes
        public static final int bind_username = 2480;
        @IdRes
        public static final int bindregister_title_layout = 2481;
        @IdRes
        public static final int bindstate_listview = 2482;
        @IdRes
        public static final int blocking = 2483;
        @IdRes
        public static final int bottom = 2484;
        @IdRes
        public static final int btn_bind = 2485;
        @IdRes
        public static final int btn_cancel = 2486;
        @IdRes
        public static final int btn_close = 2487;
        @IdRes
        public static final int btn_common_cancel = 2488;
        @IdRes
        public static final int btn_common_enter = 2489;
        @IdRes
        public static final int btn_common_line = 2490;
        @IdRes
        public static final int btn_continue_recharge = 2491;
        @IdRes
        public static final int btn_croper_cancel = 2492;
        @IdRes
        public static final int btn_croper_save = 2493;
        @IdRes
        public static final int btn_enter = 2494;
        @IdRes
        public static final int btn_ok = 2495;
        @IdRes
        public static final int btn_rec_gift_cancel = 2496;
        @IdRes
        public static final int btn_rec_gift_continue = 2497;
        @IdRes
        public static final int btn_refresh = 2498;
        @IdRes
        public static final int btn_register = 2499;
        @IdRes
        public static final int btn_simple_cancel = 2500;
        @IdRes
        public static final int btn_simple_enter = 2501;
        /**
         * Highest view id. The next value, 2503, is not taken by any class in this file, so
         * appending here cannot clash with another entry.
         */
        @IdRes
        public static final int btn_simple_line = 2502;

    /**
     * Apart from the cx_view entries, values rise by one in declaration order from 2503 here to
     * 2887 at the end. Any new entry placed in the middle would have to renumber everything after
     * it.
     */
    @IdRes public static final int btn_sms_code = 2503;

    @IdRes public static final int btn_wechat_register = 2504;

    @IdRes public static final int btns_layout = 2505;

    @IdRes public static final int buttonPanel = 2506;

    /**
     * The cx_view values do not follow their neighbours. cx_view_f, at 2423, lies below the
     * sequential run starting at 2503, so it cannot collide with any entry in that run.
     */
    @IdRes public static final int cx_view_f = 2423;

    /**
     * 2507 fills the slot between buttonPanel (2506) and cancel_text (2508). Without it the run
     * would have a hole there.
     */
    @IdRes public static final int cx_view_g = 2507;

    /**
     * 2560 fills the slot between end (2559) and ensure_telverify_vericode (2561).
     */
    @IdRes public static final int cx_view_h = 2560;

    /**
     * 2676 fills the slot between maxHeightScrollView (2675) and message (2677). With cx_view_g,
     * cx_view_h and cx_view_i in place, every number from 2503 to 2887 is taken exactly once.
     */
    @IdRes public static final int cx_view_i = 2676;

    /**
     * 2956 lies above the run: 2887 + 69 = 2956. If 69 more ids are appended one by one after
     * 2887, the last of them would land on 2956 and clash with this one.
     */
    @IdRes public static final int cx_view_j = 2956;

    @IdRes public static final int cancel_text = 2508;

    @IdRes public static final int center = 2509;

    @IdRes public static final int centerCrop = 2510;

    @IdRes public static final int centerInside = 2511;

    @IdRes public static final int checkbox = 2512;

    @IdRes public static final int chronometer = 2513;

    @IdRes public static final int codeSendMethod = 2514;

    @IdRes public static final int coin_increase_num = 2515;

    @IdRes public static final int collapseActionView = 2516;

    @IdRes public static final int commit_auth = 2517;

    @IdRes public static final int common_loading_container = 2518;

    @IdRes public static final int common_loading_progressbar = 2519;

    @IdRes public static final int common_loading_text = 2520;

    @IdRes public static final int confirm_text = 2521;

    @IdRes public static final int container = 2522;

    @IdRes public static final int content = 2523;

    @IdRes public static final int contentPanel = 2524;

    @IdRes public static final int content_layout = 2525;

    @IdRes public static final int content_view = 2526;

    @IdRes public static final int content_wrap = 2527;

    @IdRes public static final int coordinator = 2528;

    @IdRes public static final int corp_login_btn = 2529;

    @IdRes public static final int custom = 2530;

    @IdRes public static final int customPanel = 2531;

    @IdRes public static final int custom_status_bar_view = 2532;

    @IdRes public static final int cv_croper_image = 2533;

    @IdRes public static final int decor_content_parent = 2534;

    @IdRes public static final int default_activity_button = 2535;

    @IdRes public static final int design_bottom_sheet = 2536;

    @IdRes public static final int design_menu_item_action_area = 2537;

    @IdRes public static final int design_menu_item_action_area_stub = 2538;

    @IdRes public static final int design_menu_item_text = 2539;

    @IdRes public static final int design_navigation_view = 2540;

    @IdRes public static final int dialog_btn_divider = 2541;

    @IdRes public static final int dialog_button = 2542;

    @IdRes public static final int dialog_layout = 2543;

    @IdRes public static final int dialog_result = 2544;

    @IdRes public static final int disableHome = 2545;

    @IdRes public static final int dynamic_divider = 2546;

    @IdRes public static final int dynamic_finance_layout = 2547;

    @IdRes public static final int dynamic_layout = 2548;

    @IdRes public static final int dynamic_login = 2549;

    @IdRes public static final int dynamic_phone = 2550;

    @IdRes public static final int dynamic_relogin = 2551;

    @IdRes public static final int dynamic_relogin_view = 2552;

    @IdRes public static final int edit_query = 2553;

    @IdRes public static final int edt_password = 2554;

    @IdRes public static final int edt_phone = 2555;

    @IdRes public static final int edt_sms_code = 2556;

    /**
     * edt_uesrname (2557) and edt_user_name (2558) are separate ids with separate values. A lookup
     * with one never finds a view tagged with the other, so the two names are not interchangeable.
     */
    @IdRes public static final int edt_uesrname = 2557;

    @IdRes public static final int edt_user_name = 2558;

    @IdRes public static final int end = 2559;

    @IdRes public static final int ensure_telverify_vericode = 2561;

    @IdRes public static final int expand_activities_button = 2562;

    @IdRes public static final int expanded_menu = 2563;

    @IdRes public static final int fill = 2564;

    @IdRes public static final int filled = 2565;

    @IdRes public static final int findpass_toggle = 2566;

    @IdRes public static final int fingerverify_message = 2567;

    @IdRes public static final int fingerverify_printer = 2568;

    @IdRes public static final int fingerverify_tips = 2569;

    @IdRes public static final int fingerverify_title = 2570;

    @IdRes public static final int fitBottomStart = 2571;

    @IdRes public static final int fitCenter = 2572;

    @IdRes public static final int fitEnd = 2573;

    @IdRes public static final int fitStart = 2574;

    @IdRes public static final int fitXY = 2575;

    @IdRes public static final int fixed = 2576;

    @IdRes public static final int focusCrop = 2577;

    @IdRes public static final int forever = 2578;

    @IdRes public static final int forget_password = 2579;

    @IdRes public static final int friendly_tip = 2580;

    @IdRes public static final int gateway_bind_button = 2581;

    @IdRes public static final int gateway_bind_container = 2582;

    @IdRes public static final int gateway_login_button = 2583;

    @IdRes public static final int getVerifyCode = 2584;

    @IdRes public static final int getVerifyCodeBtn = 2585;

    @IdRes public static final int getVoiceVerify = 2586;

    @IdRes public static final int get_affirm_button = 2587;

    @IdRes public static final int get_affirm_view = 2588;

    @IdRes public static final int ghost_view = 2589;

    @IdRes public static final int group_divider = 2590;

    @IdRes public static final int home = 2591;

    @IdRes public static final int homeAsUp = 2592;

    @IdRes public static final int icon = 2593;

    @IdRes public static final int icon_group = 2594;

    @IdRes public static final int ifRoom = 2595;

    @IdRes public static final int image = 2596;

    @IdRes public static final int imageView = 2597;

    @IdRes public static final int img_touch = 2598;

    @IdRes public static final int img_word = 2599;

    @IdRes public static final int info = 2600;

    @IdRes public static final int infoContainer = 2601;

    @IdRes public static final int isAutoLogin = 2602;

    @IdRes public static final int italic = 2603;

    @IdRes public static final int item_touch_helper_previous_elevation = 2604;

    @IdRes public static final int iv_common_icon = 2605;

    @IdRes public static final int iv_logo = 2606;

    @IdRes public static final int iv_simple_icon = 2607;

    /**
     * key_0 to key_9 run from 2608 to 2617 in digit order, so key_0 + n equals key_n for n from 0
     * to 9. For example, key_0 + 7 = 2615 = key_7. Only declaration order keeps this true;
     * inserting or renumbering an entry among them would break any code that computes a key id
     * this way.
     */
    @IdRes public static final int key_0 = 2608;

    @IdRes public static final int key_1 = 2609;

    @IdRes public static final int key_2 = 2610;

    @IdRes public static final int key_3 = 2611;

    @IdRes public static final int key_4 = 2612;

    @IdRes public static final int key_5 = 2613;

    @IdRes public static final int key_6 = 2614;

    @IdRes public static final int key_7 = 2615;

    @IdRes public static final int key_8 = 2616;

    @IdRes public static final int key_9 = 2617;

    /**
     * key_del, key_dot and key_enter sit directly after the digits, at 2618 to 2620. A range test
     * from key_0 to key_9 therefore takes in only the ten digit keys, and it would pull in a new
     * entry placed inside that range.
     */
    @IdRes public static final int key_del = 2618;

    @IdRes public static final int key_dot = 2619;

    @IdRes public static final int key_enter = 2620;

    @IdRes public static final int labeled = 2621;

    @IdRes public static final int largeLabel = 2622;

    @IdRes public static final int layout_extra_user_name = 2623;

    @IdRes public static final int left = 2624;

    @IdRes public static final int leftSpacer = 2625;

    @IdRes public static final int line1 = 2626;

    @IdRes public static final int line2_layout = 2627;

    @IdRes public static final int line3 = 2628;

    @IdRes public static final int listMode = 2629;

    @IdRes public static final int list_item = 2630;

    @IdRes public static final int list_layout = 2631;

    @IdRes public static final int listview = 2632;

    @IdRes public static final int loading = 2633;

    @IdRes public static final int loadingError_image = 2634;

    @IdRes public static final int loading_dialog_content = 2635;

    @IdRes public static final int loading_dialog_content_layout = 2636;

    @IdRes public static final int loading_message = 2637;

    @IdRes public static final int loading_view = 2638;

    @IdRes public static final int login_bind_password = 2639;

    @IdRes public static final int login_bind_text = 2640;

    @IdRes public static final int login_bind_username = 2641;

    @IdRes public static final int login_fingerlayout = 2642;

    @IdRes public static final int login_input_pwd = 2643;

    @IdRes public static final int login_left_close = 2644;

    @IdRes public static final int login_login = 2645;

    @IdRes public static final int login_login_bind = 2646;

    @IdRes public static final int login_login_button = 2647;

    @IdRes public static final int login_login_finsh = 2648;

    @IdRes public static final int login_login_layout = 2649;

    @IdRes public static final int login_no_fingerlayout = 2650;

    @IdRes public static final int login_pass_toggle = 2651;

    @IdRes public static final int login_password = 2652;

    @IdRes public static final int login_sdk_logo = 2653;

    @IdRes public static final int login_skip_menu = 2654;

    @IdRes public static final int login_title_layout = 2655;

    @IdRes public static final int login_total_layout = 2656;

    @IdRes public static final int login_user_toggle = 2657;

    @IdRes public static final int login_username = 2658;

    @IdRes public static final int login_username_txt = 2659;

    @IdRes public static final int loginsdk_account_view = 2660;

    @IdRes public static final int loginsdk_protocol = 2661;

    @IdRes public static final int loginsdk_protocol_text = 2662;

    @IdRes public static final int loginsdk_request_loading = 2663;

    @IdRes public static final int loginsdk_thirdlogin = 2664;

    @IdRes public static final int loginsdk_user_head = 2665;

    @IdRes public static final int loginsdk_user_head_layout = 2666;

    @IdRes public static final int loginsdk_user_head_test = 2667;

    @IdRes public static final int loginsdk_user_name = 2668;

    @IdRes public static final int loginsdk_wb_retry = 2669;

    @IdRes public static final int loginsdk_weberror = 2670;

    @IdRes public static final int loginsdk_weberror_container = 2671;

    @IdRes public static final int loginsdk_webview = 2672;

    @IdRes public static final int loginsdk_wuba_bind = 2673;

    @IdRes public static final int masked = 2674;

    @IdRes public static final int maxHeightScrollView = 2675;

    @IdRes public static final int message = 2677;

    @IdRes public static final int message_hint = 2678;

    @IdRes public static final int message_layout = 2679;

    @IdRes public static final int middle = 2680;

    @IdRes public static final int mini = 2681;

    @IdRes public static final int mobileTxt = 2682;

    @IdRes public static final int mtrl_child_content_container = 2683;

    @IdRes public static final int mtrl_internal_children_alpha_tag = 2684;

    @IdRes public static final int multiply = 2685;

    @IdRes public static final int nav_divide = 2686;

    @IdRes public static final int nav_left_icon_image = 2687;

    @IdRes public static final int nav_left_text = 2688;

    @IdRes public static final int nav_right_text = 2689;

    @IdRes public static final int navigation_header_container = 2690;

    @IdRes public static final int negativeButton = 2691;

    @IdRes public static final int never = 2692;

    @IdRes public static final int new_password_layout = 2693;

    @IdRes public static final int nickname_edit_text = 2694;

    @IdRes public static final int none = 2695;

    @IdRes public static final int normal = 2696;

    @IdRes public static final int notification_background = 2697;

    @IdRes public static final int notification_main_column = 2698;

    @IdRes public static final int notification_main_column_container = 2699;

    @IdRes public static final int off = 2700;

    @IdRes public static final int on = 2701;

    @IdRes public static final int onTouch = 2702;

    @IdRes public static final int outline = 2703;

    @IdRes public static final int parallax = 2704;

    @IdRes public static final int parentPanel = 2705;

    @IdRes public static final int parent_matrix = 2706;

    @IdRes public static final int passport_get_affirm_button = 2707;

    @IdRes public static final int passport_input_telephone = 2708;

    @IdRes public static final int passport_line_five = 2709;

    @IdRes public static final int passport_line_four = 2710;

    @IdRes public static final int passport_line_one = 2711;

    @IdRes public static final int passport_line_two = 2712;

    @IdRes public static final int passport_login_button = 2713;

    @IdRes public static final int passport_request_loading = 2714;

    @IdRes public static final int passport_resetpwd_layout = 2715;

    @IdRes public static final int passport_safeguard_layout = 2716;

    @IdRes public static final int passport_telephone = 2717;

    @IdRes public static final int passport_telverify_layout = 2718;

    @IdRes public static final int passport_tip_icon = 2719;

    @IdRes public static final int passport_title_layout = 2720;

    @IdRes public static final int passwordContainer = 2721;

    @IdRes public static final int password_bind = 2722;

    @IdRes public static final int password_divider = 2723;

    @IdRes public static final int password_input_tip = 2724;

    @IdRes public static final int password_layout = 2725;

    @IdRes public static final int password_ressure_layout = 2726;

    @IdRes public static final int pay58sdk_err_dialog_layout = 2727;

    @IdRes public static final int pay58sdk_err_msg_layout = 2728;

    @IdRes public static final int pay58sdk_fail_finish = 2729;

    @IdRes public static final int pay58sdk_fail_progress_bar = 2730;

    @IdRes public static final int pay58sdk_fail_result_content = 2731;

    @IdRes public static final int pay58sdk_fail_result_icon = 2732;

    @IdRes public static final int pay58sdk_fail_result_title = 2733;

    @IdRes public static final int pay58sdk_fail_title = 2734;

    @IdRes public static final int pay58sdk_get_gift_info_progress = 2735;

    @IdRes public static final int pay58sdk_order_detail_dialog_close = 2736;

    @IdRes public static final int pay58sdk_order_detail_dialog_content = 2737;

    @IdRes public static final int pay58sdk_order_detail_dialog_content_key = 2738;

    @IdRes public static final int pay58sdk_order_detail_dialog_content_value = 2739;

    @IdRes public static final int pay58sdk_order_detail_dialog_title = 2740;

    @IdRes public static final int pay58sdk_pay_help = 2741;

    @IdRes public static final int pay58sdk_payment_account_balance = 2742;

    @IdRes public static final int pay58sdk_payment_account_info_layout = 2743;

    @IdRes public static final int pay58sdk_payment_account_name = 2744;

    @IdRes public static final int pay58sdk_payment_close_text = 2745;

    @IdRes public static final int pay58sdk_payment_layout = 2746;

    @IdRes public static final int pay58sdk_payment_need_to_pay = 2747;

    @IdRes public static final int pay58sdk_payment_order_detail_btn = 2748;

    @IdRes public static final int pay58sdk_payment_order_money = 2749;

    @IdRes public static final int pay58sdk_payment_order_title = 2750;

    @IdRes public static final int pay58sdk_payment_refresh_view = 2751;

    @IdRes public static final int pay58sdk_payment_surplus_time_layout = 2752;

    /**
     * minute_1, minute_2, second_1 and second_2 are consecutive, at 2753 to 2756 in that order.
     * Any code that steps from one to the next by adding 1 depends on them staying adjacent.
     */
    @IdRes public static final int pay58sdk_payment_surplus_time_minute_1 = 2753;

    @IdRes public static final int pay58sdk_payment_surplus_time_minute_2 = 2754;

    @IdRes public static final int pay58sdk_payment_surplus_time_second_1 = 2755;

    @IdRes public static final int pay58sdk_payment_surplus_time_second_2 = 2756;

    @IdRes public static final int pay58sdk_payment_switch = 2757;

    @IdRes public static final int pay58sdk_payment_to_pay = 2758;

    @IdRes public static final int pay58sdk_payment_to_pay_progress = 2759;

    @IdRes public static final int pay58sdk_payment_to_pay_text = 2760;

    @IdRes public static final int pay58sdk_payment_tuiguang_bi_balance = 2761;

    @IdRes public static final int pay58sdk_payment_tuiguang_bi_detail_imageview = 2762;

    @IdRes public static final int pay58sdk_payment_tuiguang_bi_detail_layout = 2763;

    @IdRes public static final int pay58sdk_payment_tuiguang_bi_name = 2764;

    @IdRes public static final int pay58sdk_payment_way_alipay_layout = 2765;

    @IdRes public static final int pay58sdk_payment_way_all_layout = 2766;

    @IdRes public static final int pay58sdk_payment_way_cash_icon = 2767;

    @IdRes public static final int pay58sdk_payment_way_cash_layout = 2768;

    @IdRes public static final int pay58sdk_payment_way_cash_money = 2769;

    @IdRes public static final int pay58sdk_payment_way_cash_money_text = 2770;

    @IdRes public static final int pay58sdk_payment_way_cash_name = 2771;

    @IdRes public static final int pay58sdk_payment_way_layout = 2772;

    @IdRes public static final int pay58sdk_payment_way_layout_close = 2773;

    @IdRes public static final int pay58sdk_payment_way_recycler_view = 2774;

    @IdRes public static final int pay58sdk_payment_way_selected_icon = 2775;

    @IdRes public static final int pay58sdk_payment_way_wechat_layout = 2776;

    @IdRes public static final int pay58sdk_recharge_clear_money_icon = 2777;

    @IdRes public static final int pay58sdk_recharge_close_text = 2778;

    @IdRes public static final int pay58sdk_recharge_fail_view = 2779;

    @IdRes public static final int pay58sdk_recharge_gift_count = 2780;

    @IdRes public static final int pay58sdk_recharge_gift_error = 2781;

    @IdRes public static final int pay58sdk_recharge_gift_layout = 2782;

    @IdRes public static final int pay58sdk_recharge_gift_refresh = 2783;

    @IdRes public static final int pay58sdk_recharge_gift_text = 2784;

    @IdRes public static final int pay58sdk_recharge_layout = 2785;

    @IdRes public static final int pay58sdk_recharge_money = 2786;

    @IdRes public static final int pay58sdk_recharge_payment_way_layout = 2787;

    @IdRes public static final int pay58sdk_recharge_payment_way_text = 2788;

    @IdRes public static final int pay58sdk_recharge_refresh_view = 2789;

    @IdRes public static final int pay58sdk_recharge_title_text = 2790;

    @IdRes public static final int pay58sdk_recharge_to_pay = 2791;

    @IdRes public static final int pay58sdk_recharge_to_pay_money = 2792;

    @IdRes public static final int pay58sdk_recharge_to_pay_text = 2793;

    @IdRes public static final int pay58sdk_recharge_type_text = 2794;

    @IdRes public static final int pay58sdk_refresh_refresh = 2795;

    @IdRes public static final int pay58sdk_refresh_return = 2796;

    @IdRes public static final int pay58sdk_success_account_balance_all = 2797;

    @IdRes public static final int pay58sdk_success_account_balance_all_layout = 2798;

    @IdRes public static final int pay58sdk_success_account_balance_all_text = 2799;

    @IdRes public static final int pay58sdk_success_account_type = 2800;

    @IdRes public static final int pay58sdk_success_account_type_name = 2801;

    @IdRes public static final int pay58sdk_success_finish = 2802;

    @IdRes public static final int pay58sdk_success_money = 2803;

    @IdRes public static final int pay58sdk_success_money_unit = 2804;

    @IdRes public static final int pay58sdk_success_pay_time = 2805;

    @IdRes public static final int pay58sdk_success_pay_time_layout = 2806;

    @IdRes public static final int pay58sdk_success_serial_number = 2807;

    @IdRes public static final int pay58sdk_success_serial_number_copy = 2808;

    @IdRes public static final int pay58sdk_success_title = 2809;

    @IdRes public static final int pay58sdk_way_desc = 2810;

    @IdRes public static final int phoneEdt = 2811;

    @IdRes public static final int phoneLogin = 2812;

    @IdRes public static final int phone_affirm_layout = 2813;

    @IdRes public static final int phone_affirm_view = 2814;

    @IdRes public static final int phone_bind_container = 2815;

    @IdRes public static final int phone_bind_title = 2816;

    @IdRes public static final int phone_dynamic_login_layout = 2817;

    @IdRes public static final int phone_dynamic_login_view = 2818;

    @IdRes public static final int phone_dynamic_password_button = 2819;

    @IdRes public static final int phone_dynamic_reg_layout = 2820;

    @IdRes public static final int phone_dynamic_reg_view = 2821;

    @IdRes public static final int phone_hasbind_hint = 2822;

    @IdRes public static final int phone_login_container = 2823;

    @IdRes public static final int phone_num_layout = 2824;

    @IdRes public static final int phone_number_login = 2825;

    @IdRes public static final int phone_refresh_view = 2826;

    @IdRes public static final int phone_register_label = 2827;

    @IdRes public static final int phone_relogin_layout = 2828;

    @IdRes public static final int phone_retrieve_password_button = 2829;

    @IdRes public static final int phone_unbind_hint = 2830;

    @IdRes public static final int phone_verify_divider = 2831;

    @IdRes public static final int pin = 2832;

    @IdRes public static final int positiveButton = 2833;

    @IdRes public static final int progress_circular = 2834;

    @IdRes public static final int progress_horizontal = 2835;

    @IdRes public static final int protocolTextViewID = 2836;

    @IdRes public static final int provider_icon = 2837;

    @IdRes public static final int provider_name = 2838;

    @IdRes public static final int public_request_loading_view = 2839;

    @IdRes public static final int publish_cancel = 2840;

    @IdRes public static final int publish_select_pictrue = 2841;

    @IdRes public static final int publish_take_pictrue = 2842;

    @IdRes public static final int pwd_button_divider = 2843;

    @IdRes public static final int pwd_separator_line = 2844;

    @IdRes public static final int qq_login_btn = 2845;

    @IdRes public static final int qq_login_btn_img = 2846;

    @IdRes public static final int qq_login_icon = 2847;

    @IdRes public static final int qq_login_img = 2848;

    @IdRes public static final int quick_register_page = 2849;

    @IdRes public static final int quick_register_title = 2850;

    @IdRes public static final int radio = 2851;

    @IdRes public static final int rec_gift_count_msg = 2852;

    @IdRes public static final int rec_gift_gift_count_msg = 2853;

    @IdRes public static final int rec_gift_vip_msg = 2854;

    @IdRes public static final int rec_gift_vip_tip = 2855;

    @IdRes public static final int receiver_auth_title = 2856;

    @IdRes public static final int receiver_icon = 2857;

    @IdRes public static final int receiver_name = 2858;

    @IdRes public static final int recycleImageView = 2859;

    @IdRes public static final int refresh_affirm_view = 2860;

    @IdRes public static final int reg_dynamic_password_button = 2861;

    @IdRes public static final int reg_separator_line = 2862;

    @IdRes public static final int remember_forget_layout = 2863;

    @IdRes public static final int request_loading = 2864;

    @IdRes public static final int reset_affirm_layout = 2865;

    @IdRes public static final int reset_layout = 2866;

    @IdRes public static final int reset_nick_name_divider_bottom = 2867;

    @IdRes public static final int reset_nick_name_divider_up = 2868;

    @IdRes public static final int reset_nick_name_edit_layout = 2869;

    @IdRes public static final int reset_nick_name_title = 2870;

    @IdRes public static final int reset_nickname_title_layout = 2871;

    @IdRes public static final int reset_passport_password = 2872;

    @IdRes public static final int reset_password_affirm_layout = 2873;

    @IdRes public static final int reset_password_button = 2874;

    @IdRes public static final int reset_password_layout = 2875;

    @IdRes public static final int reset_password_view = 2876;

    @IdRes public static final int reset_resetpwd_password = 2877;

    @IdRes public static final int resetpwd_line_one = 2878;

    @IdRes public static final int resetpwd_line_two = 2879;

    @IdRes public static final int resetpwd_login_button = 2880;

    @IdRes public static final int resetpwd_request_loading = 2881;

    @IdRes public static final int resetpwd_tip_icon = 2882;

    @IdRes public static final int resetpwd_title_layout = 2883;

    @IdRes public static final int ressure_password_button = 2884;

    @IdRes public static final int ressure_password_info = 2885;

    @IdRes public static final int ressurepwd_line_one = 2886;

    /**
     * 2887 is the highest value in the sequential run, and no lower number in the run is free. A
     * new id needs 2888 or above, and must not be 2956.
     */
    @IdRes public static final int resure_passport_vericode = 2887;

        /**
     * View ids are listed in name order, and each value is one above the line before it. The range
     * runs from 2888 to 3090. That span holds 203 values for 202 fields, because one value in it
     * is skipped. Two fields with the same value could not be told apart by an id lookup, so every
     * value here must stay distinct.
     */

        @IdRes
        public static final int resure_password = 2888;
        @IdRes
        public static final int resure_telverify_vericode = 2889;
        @IdRes
        public static final int retrieve_by_email = 2890;
        @IdRes
        public static final int retrieve_by_phone = 2891;
        @IdRes
        public static final int retrieve_cancel = 2892;
        @IdRes
        public static final int retrieve_email = 2893;
        @IdRes
        public static final int retrieve_layout = 2894;
        @IdRes
        public static final int retrieve_password_button = 2895;
        @IdRes
        public static final int retrieve_password_layout = 2896;
        @IdRes
        public static final int retrieve_phone = 2897;
        @IdRes
        public static final int right = 2898;
        @IdRes
        public static final int rightSpacer = 2899;
        @IdRes
        public static final int right_icon = 2900;
        @IdRes
        public static final int right_side = 2901;
        @IdRes
        public static final int rl_content = 2902;
        @IdRes
        public static final int rl_success = 2903;
        @IdRes
        public static final int rl_word = 2904;
        @IdRes
        public static final int rotate_view = 2905;
        @IdRes
        public static final int rr = 2906;
        @IdRes
        public static final int save_image_matrix = 2907;
        @IdRes
        public static final int save_non_transition_alpha = 2908;
        @IdRes
        public static final int save_scale_type = 2909;
        @IdRes
        public static final int screen = 2910;
        @IdRes
        public static final int scrollIndicatorDown = 2911;
        @IdRes
        public static final int scrollIndicatorUp = 2912;
        @IdRes
        public static final int scrollView = 2913;
        @IdRes
        public static final int scrollable = 2914;
        @IdRes
        public static final int search_badge = 2915;
        @IdRes
        public static final int search_bar = 2916;
        @IdRes
        public static final int search_button = 2917;
        @IdRes
        public static final int search_close_btn = 2918;
        @IdRes
        public static final int search_edit_frame = 2919;
        @IdRes
        public static final int search_go_btn = 2920;
        @IdRes
        public static final int search_mag_icon = 2921;
        @IdRes
        public static final int search_plate = 2922;
        @IdRes
        public static final int search_src_text = 2923;
        @IdRes
        public static final int search_voice_btn = 2924;
        @IdRes
        public static final int security_phone = 2925;
        @IdRes
        public static final int select_dialog_listview = 2926;
        @IdRes
        public static final int selected = 2927;
        @IdRes
        public static final int separator_one = 2928;
        @IdRes
        public static final int separator_three = 2929;
        @IdRes
        public static final int set_new_password = 2930;
        @IdRes
        public static final int share_gridview = 2931;
        @IdRes
        public static final int share_panel_close_icon_btn = 2932;
        @IdRes
        public static final int share_task_name = 2933;
        @IdRes
        public static final int share_to_qq_text = 2934;
        @IdRes
        public static final int share_to_qzone_text = 2935;
        @IdRes
        public static final int share_to_timeLine_text = 2936;
        @IdRes
        public static final int share_to_wxgroup_text = 2937;
        @IdRes
        public static final int shortcut = 2938;
        @IdRes
        public static final int showCustom = 2939;
        @IdRes
        public static final int showHome = 2940;
        @IdRes
        public static final int showTitle = 2941;
        @IdRes
        public static final int sina_login_btn = 2942;
        @IdRes
        public static final int sina_login_icon = 2943;
        @IdRes
        public static final int sina_login_img = 2944;
        @IdRes
        public static final int slide = 2945;
        @IdRes
        public static final int smallLabel = 2946;
        @IdRes
        public static final int snackbar_action = 2947;
        @IdRes
        public static final int snackbar_text = 2948;
        @IdRes
        public static final int spacer = 2949;
        @IdRes
        public static final int specialTip = 2950;
        @IdRes
        public static final int split_action_bar = 2951;
        @IdRes
        public static final int src_atop = 2952;
        @IdRes
        public static final int src_in = 2953;
        @IdRes
        public static final int src_over = 2954;
        /**
         * The one-step sequence breaks here. start is 2955 and the next field, stretch, is 2957,
         * so no field in this class holds 2956. A field inserted in name order must still take a
         * number that no other field here already uses.
         */
        @IdRes
        public static final int start = 2955;
        @IdRes
        public static final int stretch = 2957;
        @IdRes
        public static final int submenuarrow = 2958;
        @IdRes
        public static final int submit_area = 2959;
        @IdRes
        public static final int switch_account = 2960;
        @IdRes
        public static final int switch_phone = 2961;
        @IdRes
        public static final int tabMode = 2962;
        @IdRes
        public static final int tag_accessibility_actions = 2963;
        @IdRes
        public static final int tag_accessibility_clickable_spans = 2964;
        @IdRes
        public static final int tag_accessibility_heading = 2965;
        @IdRes
        public static final int tag_accessibility_pane_title = 2966;
        @IdRes
        public static final int tag_screen_reader_focusable = 2967;
        @IdRes
        public static final int tag_transition_group = 2968;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 2969;
        @IdRes
        public static final int tag_unhandled_key_listeners = 2970;
        @IdRes
        public static final int telverify_divider = 2971;
        @IdRes
        public static final int telverify_get_affirm_button = 2972;
        @IdRes
        public static final int telverify_hasbind_hint = 2973;
        @IdRes
        public static final int telverify_input_telephone = 2974;
        @IdRes
        public static final int telverify_line_one = 2975;
        @IdRes
        public static final int telverify_line_three = 2976;
        @IdRes
        public static final int telverify_line_two = 2977;
        @IdRes
        public static final int telverify_login_button = 2978;
        @IdRes
        public static final int telverify_request_loading = 2979;
        @IdRes
        public static final int telverify_telephone = 2980;
        @IdRes
        public static final int telverify_three = 2981;
        @IdRes
        public static final int telverify_tip_icon = 2982;
        @IdRes
        public static final int telverify_title_layout = 2983;
        @IdRes
        public static final int text = 2984;
        @IdRes
        public static final int text2 = 2985;
        @IdRes
        public static final int textSpacerNoButtons = 2986;
        @IdRes
        public static final int textSpacerNoTitle = 2987;
        @IdRes
        public static final int text_input_password_toggle = 2988;
        @IdRes
        public static final int textinput_counter = 2989;
        @IdRes
        public static final int textinput_error = 2990;
        @IdRes
        public static final int textinput_helper_text = 2991;
        @IdRes
        public static final int third_login_icons_layout = 2992;
        @IdRes
        public static final int time = 2993;
        @IdRes
        public static final int tip = 2994;
        @IdRes
        public static final int title = 2995;
        @IdRes
        public static final int titleDividerNoCustom = 2996;
        @IdRes
        public static final int title_center_layout = 2997;
        @IdRes
        public static final int title_filter_text = 2998;
        @IdRes
        public static final int title_layout = 2999;
        @IdRes
        public static final int title_left_btn = 3000;
        @IdRes
        public static final int title_right_btn = 3001;
        @IdRes
        public static final int title_right_btn_layout = 3002;
        @IdRes
        public static final int title_right_btns_layout = 3003;
        @IdRes
        public static final int title_right_probar = 3004;
        @IdRes
        public static final int title_right_txt_btn = 3005;
        @IdRes
        public static final int title_share_btn = 3006;
        @IdRes
        public static final int title_template = 3007;
        @IdRes
        public static final int toolbar = 3008;
        @IdRes
        public static final int top = 3009;
        @IdRes
        public static final int topPanel = 3010;
        @IdRes
        public static final int touch_outside = 3011;
        @IdRes
        public static final int town_action_clear_btn = 3012;
        @IdRes
        public static final int town_action_close_btn = 3013;
        @IdRes
        public static final int town_action_move_btn = 3014;
        @IdRes
        public static final int town_action_scroll_view = 3015;
        @IdRes
        public static final int town_action_shouqi_btn = 3016;
        @IdRes
        public static final int town_action_text_view = 3017;
        @IdRes
        public static final int transition_current_scene = 3018;
        @IdRes
        public static final int transition_layout_save = 3019;
        @IdRes
        public static final int transition_position = 3020;
        @IdRes
        public static final int transition_scene_layoutid_cache = 3021;
        @IdRes
        public static final int transition_transform = 3022;
        @IdRes
        public static final int tv_agents_name = 3023;
        @IdRes
        public static final int tv_cell_phone = 3024;
        @IdRes
        public static final int tv_center_title = 3025;
        @IdRes
        public static final int tv_common_message = 3026;
        @IdRes
        public static final int tv_contacts = 3027;
        @IdRes
        public static final int tv_dialog_content = 3028;
        @IdRes
        public static final int tv_dialog_title = 3029;
        @IdRes
        public static final int tv_landlines = 3030;
        @IdRes
        public static final int tv_message = 3031;
        @IdRes
        public static final int tv_rec_gift = 3032;
        @IdRes
        public static final int tv_rec_money = 3033;
        @IdRes
        public static final int tv_recharge_amount = 3034;
        @IdRes
        public static final int tv_recharge_gift_amount = 3035;
        @IdRes
        public static final int tv_recharge_preferential_message = 3036;
        @IdRes
        public static final int tv_simple_message = 3037;
        @IdRes
        public static final int txt_error = 3038;
        @IdRes
        public static final int txt_error_info = 3039;
        @IdRes
        public static final int txt_msg = 3040;
        @IdRes
        public static final int txt_success = 3041;
        @IdRes
        public static final int txt_title = 3042;
        @IdRes
        public static final int uniform = 3043;
        @IdRes
        public static final int unlabeled = 3044;
        @IdRes
        public static final int up = 3045;
        @IdRes
        public static final int useLogo = 3046;
        @IdRes
        public static final int user_account = 3047;
        @IdRes
        public static final int user_close = 3048;
        @IdRes
        public static final int user_head = 3049;
        @IdRes
        public static final int user_info_birth_day = 3050;
        @IdRes
        public static final int user_info_birth_month = 3051;
        @IdRes
        public static final int user_info_birth_selected = 3052;
        @IdRes
        public static final int user_info_birth_year = 3053;
        @IdRes
        public static final int user_list = 3054;
        @IdRes
        public static final int user_name = 3055;
        @IdRes
        public static final int user_password_bind = 3056;
        @IdRes
        public static final int user_password_layout = 3057;
        @IdRes
        public static final int user_password_oauth = 3058;
        @IdRes
        public static final int user_phone = 3059;
        @IdRes
        public static final int user_red_point = 3060;
        @IdRes
        public static final int user_right_arrow = 3061;
        @IdRes
        public static final int useraccount_listview = 3062;
        @IdRes
        public static final int username_bind = 3063;
        @IdRes
        public static final int username_divider = 3064;
        @IdRes
        public static final int username_layout = 3065;
        @IdRes
        public static final int username_oauth = 3066;
        @IdRes
        public static final int ver_split_line = 3067;
        @IdRes
        public static final int verified_divider = 3068;
        @IdRes
        public static final int verified_img_unable = 3069;
        @IdRes
        public static final int verifyCodeTip = 3070;
        @IdRes
        public static final int verifyInput = 3071;
        @IdRes
        public static final int verify_pwd_divider = 3072;
        @IdRes
        public static final int verify_tip = 3073;
        @IdRes
        public static final int verifytip_affirm_layout = 3074;
        @IdRes
        public static final int vertical_seperator_line = 3075;
        @IdRes
        public static final int view_holder = 3076;
        @IdRes
        public static final int view_offset_helper = 3077;
        @IdRes
        public static final int visible = 3078;
        @IdRes
        public static final int voiceVerifyLayout = 3079;
        @IdRes
        public static final int voiceVerifyTip = 3080;
        @IdRes
        public static final int weberror_text1 = 3081;
        @IdRes
        public static final int weberror_text2 = 3082;
        @IdRes
        public static final int wheel_date_picker_title_text = 3083;
        @IdRes
        public static final int withText = 3084;
        @IdRes
        public static final int wrap_content = 3085;
        @IdRes
        public static final int wuba_bind_container = 3086;
        @IdRes
        public static final int wx_login_btn = 3087;
        @IdRes
        public static final int wx_login_btn_img = 3088;
        @IdRes
        public static final int wx_login_icon = 3089;
        /**
         * This is the last view id, 3090. Appending after it keeps every existing value unchanged,
         * which matters because callers compiled earlier still carry the old numbers inlined.
         * Inserting a name mid-list and renumbering the fields below it would shift those values.
         */
        @IdRes
        public static final int wx_login_img = 3090;
    }

    public static final class DimenIds2 {


        @IntegerRes
        public static final int abc_config_activityDefaultDur = 3091;
        @IntegerRes
        public static final int abc_config_activityShortDur = 3092;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 3093;
        @IntegerRes
        public static final int bind_state_convertview_tag_type_holder = 3094;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 3095;
        @IntegerRes
        public static final int cancel_button_image_alpha = 3096;
        @IntegerRes
        public static final int config_tooltipAnimTime = 3097;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 3098;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 3099;
        @IntegerRes
        public static final int hide_password_duration = 3100;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 3101;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 3102;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 3103;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 3104;
        @IntegerRes
        public static final int progress_paint_width = 3105;
        @IntegerRes
        public static final int publish_add_image_convertview_tag_position = 3106;
        @IntegerRes
        public static final int publish_add_image_convertview_tag_type = 3107;
        @IntegerRes
        public static final int show_password_duration = 3108;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 3109;
    }

    public static final class DrawableIds {


        /**
         * The position in the list decides the number. Putting a new name into its sorted place
         * means either renumbering every later field or breaking the one-step order, and
         * renumbering changes values that other classes may already have inlined.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2013;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2014;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2015;
        @DrawableRes
        public static final int abc_btn_check_material = 2016;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2017;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2018;
        @DrawableRes
        public static final int abc_btn_colored_material = 2019;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2020;
        @DrawableRes
        public static final int abc_btn_radio_material = 2021;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2022;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2023;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2024;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2025;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2026;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2027;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2028;
        @DrawableRes
        public static final int abc_control_background_material = 2029;
        @DrawableRes
        public static final int abc_dialog_material_background = 2030;
        @DrawableRes
        public static final int abc_edit_text_material = 2031;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2032;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2033;
        @DrawableRes
        public static final int abc_ic_clear_material = 2034;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2035;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2036;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2037;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2038;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2039;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2040;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2041;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2042;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2043;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2044;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2045;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2046;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2047;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2048;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2049;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2050;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2051;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2052;
        @DrawableRes
        public static final int abc_list_divider_material = 2053;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2054;
        @DrawableRes
        public static final int abc_list_focused_holo = 2055;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2056;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2057;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2058;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2059;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2060;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2061;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2062;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2063;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2064;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2065;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2066;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2067;
        @DrawableRes
        public static final int abc_ratingbar_material = 2068;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2069;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2070;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2071;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2072;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2073;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2074;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2075;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2076;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2077;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2078;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2079;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2080;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2081;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2082;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2083;
        @DrawableRes
        public static final int abc_text_cursor_material = 2084;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2085;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2086;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2087;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2088;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2089;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2090;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2091;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2092;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2093;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2094;
        @DrawableRes
        public static final int abc_textfield_search_material = 2095;
        @DrawableRes
        public static final int abc_vector_test = 2096;
        @DrawableRes
        public static final int action_btn_bg = 2097;
        @DrawableRes
        public static final int app_share_logo = 2098;
        @DrawableRes
        public static final int avd_hide_password = 2099;
        @DrawableRes
        public static final int avd_show_password = 2100;
        @DrawableRes
        public static final int back_icon = 2101;
        @DrawableRes
        public static final int background_slidebutton = 2102;
        @DrawableRes
        public static final int captcha_1 = 2103;
        @DrawableRes
        public static final int captcha_2 = 2104;
        @DrawableRes
        public static final int captcha_3 = 2105;
        @DrawableRes
        public static final int captcha_4 = 2106;
        @DrawableRes
        public static final int captcha_5 = 2107;
        @DrawableRes
        public static final int captcha_check_error = 2108;
        @DrawableRes
        public static final int captcha_error = 2109;
        @DrawableRes
        public static final int captcha_success = 2110;
        @DrawableRes
        public static final int captcha_thumb = 2111;
        @DrawableRes
        public static final int code_dialog_close = 2112;
        @DrawableRes
        public static final int code_dialog_icon = 2113;
        @DrawableRes
        public static final int code_slide_refresh = 2114;
        @DrawableRes
        public static final int code_touch_refresh = 2115;
        @DrawableRes
        public static final int common_loading_bg = 2116;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2117;
        @DrawableRes
        public static final int design_fab_background = 2118;
        @DrawableRes
        public static final int design_ic_visibility = 2119;
        @DrawableRes
        public static final int design_ic_visibility_off = 2120;
        @DrawableRes
        public static final int design_password_eye = 2121;
        @DrawableRes
        public static final int design_snackbar_background = 2122;
        @DrawableRes
        public static final int gray_circle_loading_bg = 2123;
        @DrawableRes
        public static final int gray_circle_loading_icon = 2124;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_black = 2125;
        @DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 2126;
        @DrawableRes
        public static final int ic_mtrl_chip_close_circle = 2127;
        @DrawableRes
        public static final int login_fill_default_avatar = 2128;
        @DrawableRes
        public static final int login_fill_preview_camera = 2129;
        @DrawableRes
        public static final int loginsdk_account_downarrow = 2130;
        @DrawableRes
        public static final int loginsdk_account_gateway = 2131;
        @DrawableRes
        public static final int loginsdk_account_newlogin_ipwd = 2132;
        @DrawableRes
        public static final int loginsdk_account_newlogin_logo = 2133;
        @DrawableRes
        public static final int loginsdk_account_newlogin_qq = 2134;
        @DrawableRes
        public static final int loginsdk_account_newlogin_vpwd = 2135;
        @DrawableRes
        public static final int loginsdk_account_newlogin_wb = 2136;
        @DrawableRes
        public static final int loginsdk_account_newlogin_wx = 2137;
        @DrawableRes
        public static final int loginsdk_account_phone_dynamic = 2138;
        @DrawableRes
        public static final int loginsdk_account_redpoint = 2139;
        @DrawableRes
        public static final int loginsdk_account_rightarrow = 2140;
        @DrawableRes
        public static final int loginsdk_account_uparrow = 2141;
        @DrawableRes
        public static final int loginsdk_account_userlist_close = 2142;
        @DrawableRes
        public static final int loginsdk_account_weberror = 2143;
        @DrawableRes
        public static final int loginsdk_auth_logo_link = 2144;
        @DrawableRes
        public static final int loginsdk_auto_clear_edit_icon = 2145;
        @DrawableRes
        public static final int loginsdk_bind_account = 2146;
        @DrawableRes
        public static final int loginsdk_bind_tencent_bg = 2147;
        @DrawableRes
        public static final int loginsdk_bind_tencent_btn_ok = 2148;
        @DrawableRes
        public static final int loginsdk_bind_tencent_btn_ok_press = 2149;
        @DrawableRes
        public static final int loginsdk_bind_tencent_ok_selector = 2150;
        @DrawableRes
        public static final int loginsdk_bind_tip = 2151;
        @DrawableRes
        public static final int loginsdk_bind_wx = 2152;
        @DrawableRes
        public static final int loginsdk_bindregister_button = 2153;
        @DrawableRes
        public static final int loginsdk_city_switch_pressed = 2154;
        @DrawableRes
        public static final int loginsdk_coin_flow_icon = 2155;
        @DrawableRes
        public static final int loginsdk_del_button_white = 2156;
        @DrawableRes
        public static final int loginsdk_finance_login_pic = 2157;
        @DrawableRes
        public static final int loginsdk_finance_registe_pic = 2158;
        @DrawableRes
        public static final int loginsdk_findpass_hide = 2159;
        @DrawableRes
        public static final int loginsdk_findpass_on = 2160;
        @DrawableRes
        public static final int loginsdk_fingerprint_verify = 2161;
        @DrawableRes
        public static final int loginsdk_home_guess_like_list_bg = 2162;
        @DrawableRes
        public static final int loginsdk_home_selfpalt_left_arrow = 2163;
        @DrawableRes
        public static final int loginsdk_home_selfplat_more_arrow = 2164;
        @DrawableRes
        public static final int loginsdk_login_background = 2165;
        @DrawableRes
        public static final int loginsdk_loginpassword_visiable = 2166;
        @DrawableRes
        public static final int loginsdk_loginuserlist_visiable = 2167;
        @DrawableRes
        public static final int loginsdk_more_main_img = 2168;
        @DrawableRes
        public static final int loginsdk_passport_tip = 2169;
        @DrawableRes
        public static final int loginsdk_password_visiable = 2170;
        @DrawableRes
        public static final int loginsdk_personal_list_selector = 2171;
        @DrawableRes
        public static final int loginsdk_phone_bind_tips = 2172;
        @DrawableRes
        public static final int loginsdk_phone_normal = 2173;
        @DrawableRes
        public static final int loginsdk_phone_press = 2174;
        @DrawableRes
        public static final int loginsdk_profile_female = 2175;
        @DrawableRes
        public static final int loginsdk_profile_male = 2176;
        @DrawableRes
        public static final int loginsdk_publish_bottom_btn_nomal = 2177;
        /**
         * This is the last drawable id, 2178. The next used value in this file is the first view
         * id, 2888, which leaves 709 unused values between the two ranges. Either class can grow
         * into that space until the ranges would meet.
         */
        @DrawableRes
        public static final int loginsdk_publish_bottom_btn_pressed = 2178;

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

        /**
     * Dimension resource ids only, one per name, running 1356 to 1714 with no gaps and no repeats
     * (359 entries). Each value is one more than the one before, in the ASCII order of the names.
     * Adding an entry at its sorted place therefore moves every later value up by one.
     */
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

        /**
   * Each field is a static final int set from a literal, so Java treats it as a compile-time
   * constant. Its value is copied into every class that reads it, so changing a number here has no
   * effect on those classes until they are recompiled too. Because the fields are constants, they
   * can also serve as case labels in a switch.
   */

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

        // Attribute resource ID constants.
        @androidx.annotation.AttrRes
        public static final int behavior_autoHide = 115;
        @androidx.annotation.AttrRes
        public static final int behavior_fitToContents = 116;
        @androidx.annotation.AttrRes
        public static final int behavior_hideable = 117;
        @androidx.annotation.AttrRes
        public static final int behavior_overlapTop = 118;
        @androidx.annotation.AttrRes
        public static final int behavior_peekHeight = 119;
        @androidx.annotation.AttrRes
        public static final int behavior_skipCollapsed = 120;
        @androidx.annotation.AttrRes
        public static final int big_circle_color = 121;
        @androidx.annotation.AttrRes
        public static final int big_circle_radio = 122;
        @androidx.annotation.AttrRes
        public static final int big_circle_width = 123;
        /**
         * borderWidth (124) and border_width (126) are separate constants with different values.
         * Java names are case-sensitive and '_' counts as a character, so the two are never
         * interchangeable.
         */
        @androidx.annotation.AttrRes
        public static final int borderWidth = 124;
        /**
         * border_color comes between borderWidth and border_width because '_' (0x5F) sorts after
         * 'W' (0x57) but before lowercase letters.
         */
        @androidx.annotation.AttrRes
        public static final int border_color = 125;
        @androidx.annotation.AttrRes
        public static final int border_width = 126;
        @androidx.annotation.AttrRes
        public static final int borderlessButtonStyle = 127;
        @androidx.annotation.AttrRes
        public static final int bottomAppBarStyle = 128;
        @androidx.annotation.AttrRes
        public static final int bottomNavigationStyle = 129;
        @androidx.annotation.AttrRes
        public static final int bottomSheetDialogTheme = 130;
        @androidx.annotation.AttrRes
        public static final int bottomSheetStyle = 131;
        @androidx.annotation.AttrRes
        public static final int boxBackgroundColor = 132;
        @androidx.annotation.AttrRes
        public static final int boxBackgroundMode = 133;
        @androidx.annotation.AttrRes
        public static final int boxCollapsedPaddingTop = 134;
        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusBottomEnd = 135;
        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusBottomStart = 136;
        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusTopEnd = 137;
        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusTopStart = 138;
        @androidx.annotation.AttrRes
        public static final int boxStrokeColor = 139;
        @androidx.annotation.AttrRes
        public static final int boxStrokeWidth = 140;
        /**
         * The box_ entries come after boxStrokeWidth for the same reason: 'S' sorts before '_'.
         * The two naming styles for box settings are not grouped together.
         */
        @androidx.annotation.AttrRes
        public static final int box_bg = 141;
        @androidx.annotation.AttrRes
        public static final int box_count = 142;
        @androidx.annotation.AttrRes
        public static final int box_h_padding = 143;
        @androidx.annotation.AttrRes
        public static final int box_height = 144;
        @androidx.annotation.AttrRes
        public static final int box_v_padding = 145;
        @androidx.annotation.AttrRes
        public static final int box_width = 146;
        @androidx.annotation.AttrRes
        public static final int buttonBarButtonStyle = 147;
        @androidx.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle = 148;
        @androidx.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle = 149;
        @androidx.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle = 150;
        @androidx.annotation.AttrRes
        public static final int buttonBarStyle = 151;
        @androidx.annotation.AttrRes
        public static final int buttonGravity = 152;
        @androidx.annotation.AttrRes
        public static final int buttonIconDimen = 153;
        @androidx.annotation.AttrRes
        public static final int buttonPanelSideLayout = 154;
        @androidx.annotation.AttrRes
        public static final int buttonStyle = 155;
        @androidx.annotation.AttrRes
        public static final int buttonStyleSmall = 156;
        @androidx.annotation.AttrRes
        public static final int buttonTint = 157;
        @androidx.annotation.AttrRes
        public static final int buttonTintMode = 158;
        @androidx.annotation.AttrRes
        public static final int cardBackgroundColor = 159;
        @androidx.annotation.AttrRes
        public static final int cardCornerRadius = 160;
        @androidx.annotation.AttrRes
        public static final int cardElevation = 161;
        @androidx.annotation.AttrRes
        public static final int cardMaxElevation = 162;
        @androidx.annotation.AttrRes
        public static final int cardPreventCornerOverlap = 163;
        @androidx.annotation.AttrRes
        public static final int cardUseCompatPadding = 164;
        @androidx.annotation.AttrRes
        public static final int cardViewStyle = 165;
        @androidx.annotation.AttrRes
        public static final int checkboxStyle = 166;
        @androidx.annotation.AttrRes
        public static final int checkedChip = 167;
        @androidx.annotation.AttrRes
        public static final int checkedIcon = 168;
        @androidx.annotation.AttrRes
        public static final int checkedIconEnabled = 169;
        @androidx.annotation.AttrRes
        public static final int checkedIconVisible = 170;
        @androidx.annotation.AttrRes
        public static final int checkedTextViewStyle = 171;
        @androidx.annotation.AttrRes
        public static final int chipBackgroundColor = 172;
        @androidx.annotation.AttrRes
        public static final int chipCornerRadius = 173;
        @androidx.annotation.AttrRes
        public static final int chipEndPadding = 174;
        @androidx.annotation.AttrRes
        public static final int chipGroupStyle = 175;
        @androidx.annotation.AttrRes
        public static final int chipIcon = 176;
        @androidx.annotation.AttrRes
        public static final int chipIconEnabled = 177;
        @androidx.annotation.AttrRes
        public static final int chipIconSize = 178;
        @androidx.annotation.AttrRes
        public static final int chipIconTint = 179;
        @androidx.annotation.AttrRes
        public static final int chipIconVisible = 180;
        @androidx.annotation.AttrRes
        public static final int chipMinHeight = 181;
        @androidx.annotation.AttrRes
        public static final int chipSpacing = 182;
        @androidx.annotation.AttrRes
        public static final int chipSpacingHorizontal = 183;
        @androidx.annotation.AttrRes
        public static final int chipSpacingVertical = 184;
        @androidx.annotation.AttrRes
        public static final int chipStandaloneStyle = 185;
        @androidx.annotation.AttrRes
        public static final int chipStartPadding = 186;
        @androidx.annotation.AttrRes
        public static final int chipStrokeColor = 187;
        @androidx.annotation.AttrRes
        public static final int chipStrokeWidth = 188;
        @androidx.annotation.AttrRes
        public static final int chipStyle = 189;
        /**
         * circle_time comes after chipStyle because 'i' sorts after 'h'. The separate circle
         * settings near the top of the list (big_circle_*) are sorted under 'b'.
         */
        @androidx.annotation.AttrRes
        public static final int circle_time = 190;
        @androidx.annotation.AttrRes
        public static final int closeIcon = 191;
        @androidx.annotation.AttrRes
        public static final int closeIconEnabled = 192;
        @androidx.annotation.AttrRes
        public static final int closeIconEndPadding = 193;
        @androidx.annotation.AttrRes
        public static final int closeIconSize = 194;
        @androidx.annotation.AttrRes
        public static final int closeIconStartPadding = 195;
        @androidx.annotation.AttrRes
        public static final int closeIconTint = 196;
        @androidx.annotation.AttrRes
        public static final int closeIconVisible = 197;
        @androidx.annotation.AttrRes
        public static final int closeItemLayout = 198;
        @androidx.annotation.AttrRes
        public static final int collapseContentDescription = 199;
        @androidx.annotation.AttrRes
        public static final int collapseIcon = 200;
        @androidx.annotation.AttrRes
        public static final int collapsedTitleGravity = 201;
        @androidx.annotation.AttrRes
        public static final int collapsedTitleTextAppearance = 202;
        /**
         * The names color (203) and colorAccent (204) share a prefix but are separate IDs. A
         * switch can list both as case labels because both are compile-time constants with
         * distinct values.
         */
        @androidx.annotation.AttrRes
        public static final int color = 203;
        @androidx.annotation.AttrRes
        public static final int colorAccent = 204;
        @androidx.annotation.AttrRes
        public static final int colorBackgroundFloating = 205;
        @androidx.annotation.AttrRes
        public static final int colorButtonNormal = 206;
        @androidx.annotation.AttrRes
        public static final int colorControlActivated = 207;
        @androidx.annotation.AttrRes
        public static final int colorControlHighlight = 208;
        @androidx.annotation.AttrRes
        public static final int colorControlNormal = 209;
        @androidx.annotation.AttrRes
        public static final int colorError = 210;
        @androidx.annotation.AttrRes
        public static final int colorPrimary = 211;
        @androidx.annotation.AttrRes
        public static final int colorPrimaryDark = 212;
        @androidx.annotation.AttrRes
        public static final int colorSecondary = 213;
        @androidx.annotation.AttrRes
        public static final int colorSwitchThumbNormal = 214;
        @androidx.annotation.AttrRes
        public static final int commitIcon = 215;
        @androidx.annotation.AttrRes
        public static final int contentDescription = 216;
        @androidx.annotation.AttrRes
        public static final int contentInsetEnd = 217;
        @androidx.annotation.AttrRes
        public static final int contentInsetEndWithActions = 218;
        @androidx.annotation.AttrRes
        public static final int contentInsetLeft = 219;
        @androidx.annotation.AttrRes
        public static final int contentInsetRight = 220;
        @androidx.annotation.AttrRes
        public static final int contentInsetStart = 221;
        @androidx.annotation.AttrRes
        public static final int contentInsetStartWithNavigation = 222;
        @androidx.annotation.AttrRes
        public static final int contentPadding = 223;
        @androidx.annotation.AttrRes
        public static final int contentPaddingBottom = 224;
        @androidx.annotation.AttrRes
        public static final int contentPaddingLeft = 225;
        @androidx.annotation.AttrRes
        public static final int contentPaddingRight = 226;
        @androidx.annotation.AttrRes
        public static final int contentPaddingTop = 227;
        @androidx.annotation.AttrRes
        public static final int contentScrim = 228;
        @androidx.annotation.AttrRes
        public static final int controlBackground = 229;
        @androidx.annotation.AttrRes
        public static final int coordinatorLayoutStyle = 230;
        @androidx.annotation.AttrRes
        public static final int cornerRadius = 231;
        @androidx.annotation.AttrRes
        public static final int counterEnabled = 232;
        @androidx.annotation.AttrRes
        public static final int counterMaxLength = 233;
        @androidx.annotation.AttrRes
        public static final int counterOverflowTextAppearance = 234;
        @androidx.annotation.AttrRes
        public static final int counterTextAppearance = 235;
        /**
         * cover (236) comes after counterTextAppearance because "cou" sorts before "cov". Sorting
         * is character by character, not by word.
         */
        @androidx.annotation.AttrRes
        public static final int cover = 236;
        @androidx.annotation.AttrRes
        public static final int customNavigationLayout = 237;
        @androidx.annotation.AttrRes
        public static final int defaultQueryHint = 238;
        /**
         * dhDrawable1 to dhDrawable3 hold consecutive values 239 to 241. Code that computes one
         * from another by adding an offset depends on the +1 spacing staying intact.
         */
        @androidx.annotation.AttrRes
        public static final int dhDrawable1 = 239;
        @androidx.annotation.AttrRes
        public static final int dhDrawable2 = 240;
        @androidx.annotation.AttrRes
        public static final int dhDrawable3 = 241;
        @androidx.annotation.AttrRes
        public static final int dialogCornerRadius = 242;
        @androidx.annotation.AttrRes
        public static final int dialogPreferredPadding = 243;
        @androidx.annotation.AttrRes
        public static final int dialogTheme = 244;
        @androidx.annotation.AttrRes
        public static final int displayOptions = 245;
        @androidx.annotation.AttrRes
        public static final int divider = 246;
        @androidx.annotation.AttrRes
        public static final int dividerHorizontal = 247;
        @androidx.annotation.AttrRes
        public static final int dividerPadding = 248;
        @androidx.annotation.AttrRes
        public static final int dividerVertical = 249;
        @androidx.annotation.AttrRes
        public static final int drawableSize = 250;
        @androidx.annotation.AttrRes
        public static final int drawerArrowStyle = 251;
        @androidx.annotation.AttrRes
        public static final int dropDownListViewStyle = 252;
        @androidx.annotation.AttrRes
        public static final int dropdownListPreferredItemHeight = 253;
        @androidx.annotation.AttrRes
        public static final int editTextBackground = 254;
        @androidx.annotation.AttrRes
        public static final int editTextColor = 255;
        @androidx.annotation.AttrRes
        public static final int editTextStyle = 256;
        @androidx.annotation.AttrRes
        public static final int elevation = 257;
        @androidx.annotation.AttrRes
        public static final int enforceMaterialTheme = 258;
        @androidx.annotation.AttrRes
        public static final int enforceTextAppearance = 259;
        @androidx.annotation.AttrRes
        public static final int errorEnabled = 260;
        @androidx.annotation.AttrRes
        public static final int errorTextAppearance = 261;
        @androidx.annotation.AttrRes
        public static final int expandActivityOverflowButtonDrawable = 262;
        @androidx.annotation.AttrRes
        public static final int expanded = 263;
        @androidx.annotation.AttrRes
        public static final int expandedTitleGravity = 264;
        @androidx.annotation.AttrRes
        public static final int expandedTitleMargin = 265;
        @androidx.annotation.AttrRes
        public static final int expandedTitleMarginBottom = 266;
        @androidx.annotation.AttrRes
        public static final int expandedTitleMarginEnd = 267;
        @androidx.annotation.AttrRes
        public static final int expandedTitleMarginStart = 268;
        @androidx.annotation.AttrRes
        public static final int expandedTitleMarginTop = 269;
        @androidx.annotation.AttrRes
        public static final int expandedTitleTextAppearance = 270;
        @androidx.annotation.AttrRes
        public static final int fabAlignmentMode = 271;
        @androidx.annotation.AttrRes
        public static final int fabCradleMargin = 272;
        @androidx.annotation.AttrRes
        public static final int fabCradleRoundedCornerRadius = 273;
        @androidx.annotation.AttrRes
        public static final int fabCradleVerticalOffset = 274;
        @androidx.annotation.AttrRes
        public static final int fabCustomSize = 275;
        @androidx.annotation.AttrRes
        public static final int fabSize = 276;
        @androidx.annotation.AttrRes
        public static final int fadeDuration = 277;
        @androidx.annotation.AttrRes
        public static final int failureImage = 278;
        @androidx.annotation.AttrRes
        public static final int failureImageScaleType = 279;
        @androidx.annotation.AttrRes
        public static final int fastScrollEnabled = 280;
        @androidx.annotation.AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 281;
        @androidx.annotation.AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 282;
        @androidx.annotation.AttrRes
        public static final int fastScrollVerticalThumbDrawable = 283;
        @androidx.annotation.AttrRes
        public static final int fastScrollVerticalTrackDrawable = 284;
        /**
         * The fgv entries (285 to 297) follow the fastScroll entries because 'g' sorts after 'a'.
         * They sit as one run of consecutive values.
         */
        @androidx.annotation.AttrRes
        public static final int fgvBackColor = 285;
        @androidx.annotation.AttrRes
        public static final int fgvBallSpeed = 286;
        @androidx.annotation.AttrRes
        public static final int fgvBlockHorizontalNum = 287;
        @androidx.annotation.AttrRes
        public static final int fgvBottomTextSize = 288;
        @androidx.annotation.AttrRes
        public static final int fgvLeftColor = 289;
        @androidx.annotation.AttrRes
        public static final int fgvMaskBottomText = 290;
        @androidx.annotation.AttrRes
        public static final int fgvMaskTopText = 291;
        @androidx.annotation.AttrRes
        public static final int fgvMiddleColor = 292;
        @androidx.annotation.AttrRes
        public static final int fgvRightColor = 293;
        @androidx.annotation.AttrRes
        public static final int fgvTextGameOver = 294;
        @androidx.annotation.AttrRes
        public static final int fgvTextLoading = 295;
        @androidx.annotation.AttrRes
        public static final int fgvTextLoadingFinished = 296;
        @androidx.annotation.AttrRes
        public static final int fgvTopTextSize = 297;
        @androidx.annotation.AttrRes
        public static final int firstBaselineToTopHeight = 298;
        @androidx.annotation.AttrRes
        public static final int fixAspectRatio = 299;
        @androidx.annotation.AttrRes
        public static final int floatingActionButtonStyle = 300;
        @androidx.annotation.AttrRes
        public static final int font = 301;
        @androidx.annotation.AttrRes
        public static final int fontFamily = 302;
        @androidx.annotation.AttrRes
        public static final int fontProviderAuthority = 303;
        @androidx.annotation.AttrRes
        public static final int fontProviderCerts = 304;
        @androidx.annotation.AttrRes
        public static final int fontProviderFetchStrategy = 305;
        @androidx.annotation.AttrRes
        public static final int fontProviderFetchTimeout = 306;
        @androidx.annotation.AttrRes
        public static final int fontProviderPackage = 307;
        @androidx.annotation.AttrRes
        public static final int fontProviderQuery = 308;
        @androidx.annotation.AttrRes
        public static final int fontStyle = 309;
        @androidx.annotation.AttrRes
        public static final int fontVariationSettings = 310;
        @androidx.annotation.AttrRes
        public static final int fontWeight = 311;
        @androidx.annotation.AttrRes
        public static final int foregroundInsidePadding = 312;
        @androidx.annotation.AttrRes
        public static final int gapBetweenBars = 313;
        @androidx.annotation.AttrRes
        public static final int goIcon = 314;
        @androidx.annotation.AttrRes
        public static final int grid_item = 315;
        @androidx.annotation.AttrRes
        public static final int guidelines = 316;
        @androidx.annotation.AttrRes
        public static final int headerLayout = 317;
        @androidx.annotation.AttrRes
        public static final int height = 318;
        @androidx.annotation.AttrRes
        public static final int helperText = 319;
        @androidx.annotation.AttrRes
        public static final int helperTextEnabled = 320;
        @androidx.annotation.AttrRes
        public static final int helperTextTextAppearance = 321;
        @androidx.annotation.AttrRes
        public static final int hideMotionSpec = 322;
        @androidx.annotation.AttrRes
        public static final int hideOnContentScroll = 323;
        @androidx.annotation.AttrRes
        public static final int hideOnScroll = 324;
        @androidx.annotation.AttrRes
        public static final int hintAnimationEnabled = 325;
        @androidx.annotation.AttrRes
        public static final int hintEnabled = 326;
        @androidx.annotation.AttrRes
        public static final int hintTextAppearance = 327;
        @androidx.annotation.AttrRes
        public static final int homeAsUpIndicator = 328;
        @androidx.annotation.AttrRes
        public static final int homeLayout = 329;
        @androidx.annotation.AttrRes
        public static final int hoveredFocusedTranslationZ = 330;
        @androidx.annotation.AttrRes
        public static final int icon = 331;
        @androidx.annotation.AttrRes
        public static final int iconEndPadding = 332;
        @androidx.annotation.AttrRes
        public static final int iconGravity = 333;
        @androidx.annotation.AttrRes
        public static final int iconPadding = 334;
        @androidx.annotation.AttrRes
        public static final int iconSize = 335;
        @androidx.annotation.AttrRes
        public static final int iconStartPadding = 336;
        @androidx.annotation.AttrRes
        public static final int iconTint = 337;
        @androidx.annotation.AttrRes
        public static final int iconTintMode = 338;
        @androidx.annotation.AttrRes
        public static final int iconifiedByDefault = 339;
        @androidx.annotation.AttrRes
        public static final int identifier = 340;
        @androidx.annotation.AttrRes
        public static final int imageButtonStyle = 341;
        @androidx.annotation.AttrRes
        public static final int imageResource = 342;
        @androidx.annotation.AttrRes
        public static final int indeterminateProgressStyle = 343;
        @androidx.annotation.AttrRes
        public static final int initialActivityCount = 344;
        @androidx.annotation.AttrRes
        public static final int inputType = 345;
        @androidx.annotation.AttrRes
        public static final int insetForeground = 346;
        @androidx.annotation.AttrRes
        public static final int isLightTheme = 347;
        @androidx.annotation.AttrRes
        public static final int itemBackground = 348;
        @androidx.annotation.AttrRes
        public static final int itemHorizontalPadding = 349;
        @androidx.annotation.AttrRes
        public static final int itemHorizontalTranslationEnabled = 350;
        @androidx.annotation.AttrRes
        public static final int itemIconPadding = 351;
        @androidx.annotation.AttrRes
        public static final int itemIconSize = 352;
        @androidx.annotation.AttrRes
        public static final int itemIconTint = 353;
        @androidx.annotation.AttrRes
        public static final int itemPadding = 354;
        @androidx.annotation.AttrRes
        public static final int itemSpacing = 355;
        @androidx.annotation.AttrRes
        public static final int itemTextAppearance = 356;
        @androidx.annotation.AttrRes
        public static final int itemTextAppearanceActive = 357;
        @androidx.annotation.AttrRes
        public static final int itemTextAppearanceInactive = 358;
        @androidx.annotation.AttrRes
        public static final int itemTextColor = 359;
        @androidx.annotation.AttrRes
        public static final int keylines = 360;
        @androidx.annotation.AttrRes
        public static final int labelVisibilityMode = 361;
        @androidx.annotation.AttrRes
        public static final int lastBaselineToBottomHeight = 362;
        @androidx.annotation.AttrRes
        public static final int layout = 363;
        /**
         * layoutManager (364) comes before layout_anchor (365) because 'M' sorts before '_'.
         * layout (363) comes first of all, since a shorter prefix sorts first.
         */
        @androidx.annotation.AttrRes
        public static final int layoutManager = 364;
        @androidx.annotation.AttrRes
        public static final int layout_anchor = 365;
        @androidx.annotation.AttrRes
        public static final int layout_anchorGravity = 366;
        @androidx.annotation.AttrRes
        public static final int layout_behavior = 367;
        @androidx.annotation.AttrRes
        public static final int layout_collapseMode = 368;
        @androidx.annotation.AttrRes
        public static final int layout_collapseParallaxMultiplier = 369;
        @androidx.annotation.AttrRes
        public static final int layout_dodgeInsetEdges = 370;
        @androidx.annotation.AttrRes
        public static final int layout_insetEdge = 371;
        @androidx.annotation.AttrRes
        public static final int layout_keyline = 372;
        @androidx.annotation.AttrRes
        public static final int layout_scrollFlags = 373;
        @androidx.annotation.AttrRes
        public static final int layout_scrollInterpolator = 374;
        @androidx.annotation.AttrRes
        public static final int liftOnScroll = 375;
        @androidx.annotation.AttrRes
        public static final int lineHeight = 376;
        @androidx.annotation.AttrRes
        public static final int lineSpacing = 377;
        @androidx.annotation.AttrRes
        public static final int listChoiceBackgroundIndicator = 378;
        @androidx.annotation.AttrRes
        public static final int listDividerAlertDialog = 379;
        @androidx.annotation.AttrRes
        public static final int listItemLayout = 380;
        @androidx.annotation.AttrRes
        public static final int listLayout = 381;
        @androidx.annotation.AttrRes
        public static final int listMenuViewStyle = 382;
        @androidx.annotation.AttrRes
        public static final int listPopupWindowStyle = 383;
        @androidx.annotation.AttrRes
        public static final int listPreferredItemHeight = 384;
        @androidx.annotation.AttrRes
        public static final int listPreferredItemHeightLarge = 385;
        @androidx.annotation.AttrRes
        public static final int listPreferredItemHeightSmall = 386;
        @androidx.annotation.AttrRes
        public static final int listPreferredItemPaddingLeft = 387;
        @androidx.annotation.AttrRes
        public static final int listPreferredItemPaddingRight = 388;
        @androidx.annotation.AttrRes
        public static final int logo = 389;
        @androidx.annotation.AttrRes
        public static final int logoDescription = 390;
        @androidx.annotation.AttrRes
        public static final int materialButtonStyle = 391;
        @androidx.annotation.AttrRes
        public static final int materialCardViewStyle = 392;
        @androidx.annotation.AttrRes
        public static final int maxActionInlineWidth = 393;
        @androidx.annotation.AttrRes
        public static final int maxButtonHeight = 394;
        @androidx.annotation.AttrRes
        public static final int maxImageSize = 395;
        @androidx.annotation.AttrRes
        public static final int measureWithLargestChild = 396;
        @androidx.annotation.AttrRes
        public static final int menu = 397;
        /**
         * The mh entries (398 to 401) and msv entries (402 to 403) form two adjacent runs.
         * mhShowBezierWave and msvPrimaryColor differ by one value, even though the names belong
         * to different prefixes.
         */
        @androidx.annotation.AttrRes
        public static final int mhPrimaryColor = 398;
        @androidx.annotation.AttrRes
        public static final int mhShadowColor = 399;
        @androidx.annotation.AttrRes
        public static final int mhShadowRadius = 400;
        @androidx.annotation.AttrRes
        public static final int mhShowBezierWave = 401;
        @androidx.annotation.AttrRes
        public static final int msvPrimaryColor = 402;
        @androidx.annotation.AttrRes
        public static final int msvViewportHeight = 403;
        @androidx.annotation.AttrRes
        public static final int multiChoiceItemLayout = 404;
        @androidx.annotation.AttrRes
        public static final int navigationContentDescription = 405;
        @androidx.annotation.AttrRes
        public static final int navigationIcon = 406;
        @androidx.annotation.AttrRes
        public static final int navigationMode = 407;
        @androidx.annotation.AttrRes
        public static final int navigationViewStyle = 408;
        @androidx.annotation.AttrRes
        public static final int noClearButton = 409;
        /**
         * num_column (410) comes before numericModifiers (411) because '_' sorts before 'e'.
         */
        @androidx.annotation.AttrRes
        public static final int num_column = 410;
        @androidx.annotation.AttrRes
        public static final int numericModifiers = 411;
        @androidx.annotation.AttrRes
        public static final int overlapAnchor = 412;
        @androidx.annotation.AttrRes
        public static final int overlayImage = 413;
        @androidx.annotation.AttrRes
        public static final int paddingBottomNoButtons = 414;
        @androidx.annotation.AttrRes
        public static final int paddingEnd = 415;
        /**
         * paddingStart (416) is the highest value in the class. A new name that sorts after it
         * would take 417 and keep the run unbroken.
         */
        @androidx.annotation.AttrRes
        public static final int paddingStart = 416;

        /**
     * Holds 239 attribute constants, 417 through 655 (655 − 417 + 1 = 239). Names are in
     * alphabetical order and each value is one more than the one before, so position in the list
     * gives the number. Every field is a static final int set from a constant, so javac copies the
     * number into each class that reads it. A changed value only reaches callers that are
     * recompiled. Inserting a name in its alphabetical place means either shifting every later
     * value by one or breaking the one-step sequence.
     */
        /**
         * The annotation marks the int as an attribute reference for static analysis. The value
         * stored is the literal on the field line.
         */
        @AttrRes
        public static final int paddingTopNoTitle = 417;
        @AttrRes
        public static final int panelBackground = 418;
        @AttrRes
        public static final int panelMenuListTheme = 419;
        @AttrRes
        public static final int panelMenuListWidth = 420;
        @AttrRes
        public static final int panningDurationInMs = 421;
        @AttrRes
        public static final int passwordToggleContentDescription = 422;
        @AttrRes
        public static final int passwordToggleDrawable = 423;
        @AttrRes
        public static final int passwordToggleEnabled = 424;
        @AttrRes
        public static final int passwordToggleTint = 425;
        @AttrRes
        public static final int passwordToggleTintMode = 426;
        @AttrRes
        public static final int phAccentColor = 427;
        @AttrRes
        public static final int phPrimaryColor = 428;
        @AttrRes
        public static final int placeholderImage = 429;
        @AttrRes
        public static final int placeholderImageScaleType = 430;
        @AttrRes
        public static final int popupMenuStyle = 431;
        @AttrRes
        public static final int popupTheme = 432;
        @AttrRes
        public static final int popupWindowStyle = 433;
        @AttrRes
        public static final int preserveIconSpacing = 434;
        @AttrRes
        public static final int pressedStateOverlayImage = 435;
        @AttrRes
        public static final int pressedTranslationZ = 436;
        @AttrRes
        public static final int progressBarAutoRotateInterval = 437;
        @AttrRes
        public static final int progressBarImage = 438;
        @AttrRes
        public static final int progressBarImageScaleType = 439;
        @AttrRes
        public static final int progressBarPadding = 440;
        @AttrRes
        public static final int progressBarStyle = 441;
        @AttrRes
        public static final int queryBackground = 442;
        @AttrRes
        public static final int queryHint = 443;
        @AttrRes
        public static final int radioButtonStyle = 444;
        @AttrRes
        public static final int ratingBarStyle = 445;
        @AttrRes
        public static final int ratingBarStyleIndicator = 446;
        @AttrRes
        public static final int ratingBarStyleSmall = 447;
        @AttrRes
        public static final int retryImage = 448;
        @AttrRes
        public static final int retryImageScaleType = 449;
        @AttrRes
        public static final int reverseLayout = 450;
        @AttrRes
        public static final int rippleColor = 451;
        @AttrRes
        public static final int roundAsCircle = 452;
        @AttrRes
        public static final int roundBottomEnd = 453;
        @AttrRes
        public static final int roundBottomLeft = 454;
        @AttrRes
        public static final int roundBottomRight = 455;
        @AttrRes
        public static final int roundBottomStart = 456;
        @AttrRes
        public static final int roundTopEnd = 457;
        @AttrRes
        public static final int roundTopLeft = 458;
        @AttrRes
        public static final int roundTopRight = 459;
        @AttrRes
        public static final int roundTopStart = 460;
        @AttrRes
        public static final int roundWithOverlayColor = 461;
        @AttrRes
        public static final int roundedCornerRadius = 462;
        @AttrRes
        public static final int roundingBorderColor = 463;
        @AttrRes
        public static final int roundingBorderPadding = 464;
        @AttrRes
        public static final int roundingBorderWidth = 465;
        /**
         * Snake-case names sit in the same character-order sequence as the camel-case ones;
         * row_height follows roundingBorderWidth because 'u' sorts before 'w'.
         */
        @AttrRes
        public static final int row_height = 466;
        @AttrRes
        public static final int scrimAnimationDuration = 467;
        @AttrRes
        public static final int scrimBackground = 468;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 469;
        @AttrRes
        public static final int searchHintIcon = 470;
        @AttrRes
        public static final int searchIcon = 471;
        @AttrRes
        public static final int searchViewStyle = 472;
        @AttrRes
        public static final int second_bg = 473;
        @AttrRes
        public static final int second_item_height = 474;
        @AttrRes
        public static final int second_item_row = 475;
        @AttrRes
        public static final int seekBarStyle = 476;
        @AttrRes
        public static final int selectableItemBackground = 477;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 478;
        @AttrRes
        public static final int shhDropHeight = 479;
        @AttrRes
        public static final int shhLineWidth = 480;
        @AttrRes
        public static final int shhText = 481;
        @AttrRes
        public static final int showAsAction = 482;
        @AttrRes
        public static final int showDividers = 483;
        @AttrRes
        public static final int showMotionSpec = 484;
        @AttrRes
        public static final int showText = 485;
        @AttrRes
        public static final int showTitle = 486;
        @AttrRes
        public static final int singleChoiceItemLayout = 487;
        @AttrRes
        public static final int singleLine = 488;
        @AttrRes
        public static final int singleSelection = 489;
        @AttrRes
        public static final int small_circle_color = 490;
        @AttrRes
        public static final int small_circle_radio = 491;
        @AttrRes
        public static final int small_circle_width = 492;
        @AttrRes
        public static final int snackbarButtonStyle = 493;
        @AttrRes
        public static final int snackbarStyle = 494;
        @AttrRes
        public static final int spanCount = 495;
        @AttrRes
        public static final int spinBars = 496;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 497;
        @AttrRes
        public static final int spinnerStyle = 498;
        @AttrRes
        public static final int splitTrack = 499;
        /**
         * Worked example of the sequence. src is entry 83 counting from zero at paddingTopNoTitle,
         * so its value is 417 + 83 = 500.
         */
        @AttrRes
        public static final int src = 500;
        @AttrRes
        public static final int srcCompat = 501;
        @AttrRes
        public static final int srlAccentColor = 502;
        @AttrRes
        public static final int srlArrowDrawable = 503;
        @AttrRes
        public static final int srlBackgroundColor = 504;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 505;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 506;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 507;
        @AttrRes
        public static final int srlDragRate = 508;
        @AttrRes
        public static final int srlEnableAutoLoadmore = 509;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 510;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 511;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 512;
        @AttrRes
        public static final int srlEnableLoadmore = 513;
        @AttrRes
        public static final int srlEnableLoadmoreWhenContentNotFull = 514;
        @AttrRes
        public static final int srlEnableNestedScrolling = 515;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 516;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 517;
        @AttrRes
        public static final int srlEnablePureScrollMode = 518;
        @AttrRes
        public static final int srlEnableRefresh = 519;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 520;
        @AttrRes
        public static final int srlFixedFooterViewId = 521;
        @AttrRes
        public static final int srlFixedHeaderViewId = 522;
        @AttrRes
        public static final int srlFooterHeight = 523;
        @AttrRes
        public static final int srlFooterMaxDragRate = 524;
        @AttrRes
        public static final int srlHeaderHeight = 525;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 526;
        @AttrRes
        public static final int srlPrimaryColor = 527;
        @AttrRes
        public static final int srlProgressDrawable = 528;
        @AttrRes
        public static final int srlReboundDuration = 529;
        @AttrRes
        public static final int srlSpinnerStyle = 530;
        @AttrRes
        public static final int stackFromEnd = 531;
        @AttrRes
        public static final int state_above_anchor = 532;
        @AttrRes
        public static final int state_collapsed = 533;
        @AttrRes
        public static final int state_collapsible = 534;
        @AttrRes
        public static final int state_liftable = 535;
        @AttrRes
        public static final int state_lifted = 536;
        @AttrRes
        public static final int statusBarBackground = 537;
        @AttrRes
        public static final int statusBarScrim = 538;
        @AttrRes
        public static final int strokeColor = 539;
        @AttrRes
        public static final int strokeWidth = 540;
        @AttrRes
        public static final int subMenuArrow = 541;
        @AttrRes
        public static final int submitBackground = 542;
        @AttrRes
        public static final int subtitle = 543;
        @AttrRes
        public static final int subtitleTextAppearance = 544;
        @AttrRes
        public static final int subtitleTextColor = 545;
        @AttrRes
        public static final int subtitleTextStyle = 546;
        @AttrRes
        public static final int suggestionRowLayout = 547;
        @AttrRes
        public static final int switchMinWidth = 548;
        @AttrRes
        public static final int switchPadding = 549;
        @AttrRes
        public static final int switchStyle = 550;
        @AttrRes
        public static final int switchTextAppearance = 551;
        @AttrRes
        public static final int tabBackground = 552;
        @AttrRes
        public static final int tabContentStart = 553;
        @AttrRes
        public static final int tabGravity = 554;
        @AttrRes
        public static final int tabIconTint = 555;
        @AttrRes
        public static final int tabIconTintMode = 556;
        @AttrRes
        public static final int tabIndicator = 557;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 558;
        @AttrRes
        public static final int tabIndicatorColor = 559;
        @AttrRes
        public static final int tabIndicatorFullWidth = 560;
        @AttrRes
        public static final int tabIndicatorGravity = 561;
        @AttrRes
        public static final int tabIndicatorHeight = 562;
        @AttrRes
        public static final int tabInlineLabel = 563;
        @AttrRes
        public static final int tabMaxWidth = 564;
        @AttrRes
        public static final int tabMinWidth = 565;
        @AttrRes
        public static final int tabMode = 566;
        @AttrRes
        public static final int tabPadding = 567;
        @AttrRes
        public static final int tabPaddingBottom = 568;
        @AttrRes
        public static final int tabPaddingEnd = 569;
        @AttrRes
        public static final int tabPaddingStart = 570;
        @AttrRes
        public static final int tabPaddingTop = 571;
        @AttrRes
        public static final int tabRippleColor = 572;
        @AttrRes
        public static final int tabSelectedTextColor = 573;
        @AttrRes
        public static final int tabStyle = 574;
        @AttrRes
        public static final int tabTextAppearance = 575;
        @AttrRes
        public static final int tabTextColor = 576;
        @AttrRes
        public static final int tabUnboundedRipple = 577;
        @AttrRes
        public static final int textAllCaps = 578;
        @AttrRes
        public static final int textAppearanceBody1 = 579;
        @AttrRes
        public static final int textAppearanceBody2 = 580;
        @AttrRes
        public static final int textAppearanceButton = 581;
        @AttrRes
        public static final int textAppearanceCaption = 582;
        @AttrRes
        public static final int textAppearanceHeadline1 = 583;
        @AttrRes
        public static final int textAppearanceHeadline2 = 584;
        @AttrRes
        public static final int textAppearanceHeadline3 = 585;
        @AttrRes
        public static final int textAppearanceHeadline4 = 586;
        @AttrRes
        public static final int textAppearanceHeadline5 = 587;
        @AttrRes
        public static final int textAppearanceHeadline6 = 588;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 589;
        @AttrRes
        public static final int textAppearanceListItem = 590;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 591;
        @AttrRes
        public static final int textAppearanceListItemSmall = 592;
        @AttrRes
        public static final int textAppearanceOverline = 593;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 594;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 595;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 596;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 597;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 598;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 599;
        @AttrRes
        public static final int textColorAlertDialogListItem = 600;
        @AttrRes
        public static final int textColorSearchUrl = 601;
        @AttrRes
        public static final int textEndPadding = 602;
        @AttrRes
        public static final int textInputStyle = 603;
        @AttrRes
        public static final int textStartPadding = 604;
        @AttrRes
        public static final int thPrimaryColor = 605;
        @AttrRes
        public static final int theme = 606;
        @AttrRes
        public static final int thickness = 607;
        @AttrRes
        public static final int thumbTextPadding = 608;
        @AttrRes
        public static final int thumbTint = 609;
        @AttrRes
        public static final int thumbTintMode = 610;
        @AttrRes
        public static final int tickMark = 611;
        @AttrRes
        public static final int tickMarkTint = 612;
        @AttrRes
        public static final int tickMarkTintMode = 613;
        @AttrRes
        public static final int tint = 614;
        @AttrRes
        public static final int tintMode = 615;
        @AttrRes
        public static final int title = 616;
        @AttrRes
        public static final int titleEnabled = 617;
        @AttrRes
        public static final int titleMargin = 618;
        @AttrRes
        public static final int titleMarginBottom = 619;
        @AttrRes
        public static final int titleMarginEnd = 620;
        @AttrRes
        public static final int titleMarginStart = 621;
        @AttrRes
        public static final int titleMarginTop = 622;
        @AttrRes
        public static final int titleMargins = 623;
        @AttrRes
        public static final int titleTextAppearance = 624;
        @AttrRes
        public static final int titleTextColor = 625;
        @AttrRes
        public static final int titleTextStyle = 626;
        @AttrRes
        public static final int toolbarId = 627;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 628;
        @AttrRes
        public static final int toolbarStyle = 629;
        @AttrRes
        public static final int tooltipForegroundColor = 630;
        @AttrRes
        public static final int tooltipFrameBackground = 631;
        @AttrRes
        public static final int tooltipText = 632;
        @AttrRes
        public static final int track = 633;
        @AttrRes
        public static final int trackTint = 634;
        @AttrRes
        public static final int trackTintMode = 635;
        @AttrRes
        public static final int triangle_offset = 636;
        @AttrRes
        public static final int ttcIndex = 637;
        @AttrRes
        public static final int useCompatPadding = 638;
        @AttrRes
        public static final int viewAspectRatio = 639;
        @AttrRes
        public static final int viewInflaterClass = 640;
        @AttrRes
        public static final int voiceIcon = 641;
        @AttrRes
        public static final int windowActionBar = 642;
        @AttrRes
        public static final int windowActionBarOverlay = 643;
        @AttrRes
        public static final int windowActionModeOverlay = 644;
        @AttrRes
        public static final int windowFixedHeightMajor = 645;
        @AttrRes
        public static final int windowFixedHeightMinor = 646;
        @AttrRes
        public static final int windowFixedWidthMajor = 647;
        @AttrRes
        public static final int windowFixedWidthMinor = 648;
        @AttrRes
        public static final int windowMinWidthMajor = 649;
        @AttrRes
        public static final int windowMinWidthMinor = 650;
        @AttrRes
        public static final int windowNoTitle = 651;
        @AttrRes
        public static final int wshAccentColor = 652;
        @AttrRes
        public static final int wshPrimaryColor = 653;
        @AttrRes
        public static final int wshShadowColor = 654;
        @AttrRes
        public static final int wshShadowRadius = 655;
    }


    /**
     * These four values, 50 to 53, start right after Anim's last value, 49. Anim and Id together
     * therefore cover 1 to 53 with no gap and no number used twice. A new Anim entry numbered 50
     * would share its value with channel_value. The Attr range starts at 417 and overlaps neither
     * class.
     */
    public static final class Id {

        /**
         * The annotation marks the int as an id reference for static analysis. The value stored is
         * the literal on the field line.
         */
        @IdRes
        public static final int channel_value = 50;
        @IdRes
        public static final int port = 51;
        @IdRes
        public static final int status_key = 52;
        /**
         * Highest value across Anim and Id. A new constant in either class would need a number
         * above 53 to keep values unique.
         */
        @IdRes
        public static final int value = 53;
    }


    /**
     * Holds 49 animation constants numbered 1 to 49, in alphabetical order, so each name prefix
     * forms one contiguous run. abc_ is 1–12, design_ 13–16, loginsdk_ 17–42, msp_ 43–47 and
     * popup_ 48–49. An entry added inside a run means renumbering everything after it, and that
     * includes the Id range that starts at 50.
     */
    public static final class Anim {

        /**
         * The annotation marks the int as an animation reference for static analysis. The value
         * stored is the literal on the field line.
         */
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 13;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 14;
        @AnimRes
        public static final int design_snackbar_in = 15;
        @AnimRes
        public static final int design_snackbar_out = 16;
        @AnimRes
        public static final int loginsdk_activity_close_enter = 17;
        @AnimRes
        public static final int loginsdk_activity_close_exit = 18;
        @AnimRes
        public static final int loginsdk_activity_open_enter = 19;
        @AnimRes
        public static final int loginsdk_activity_open_exit = 20;
        @AnimRes
        public static final int loginsdk_area_refresh_rotate = 21;
        @AnimRes
        public static final int loginsdk_cycle_7 = 22;
        @AnimRes
        public static final int loginsdk_dialog_activity_close_exit = 23;
        @AnimRes
        public static final int loginsdk_dialog_bottom_in = 24;
        @AnimRes
        public static final int loginsdk_dialog_bottom_out = 25;
        @AnimRes
        public static final int loginsdk_dialog_enter = 26;
        @AnimRes
        public static final int loginsdk_dialog_out = 27;
        @AnimRes
        public static final int loginsdk_dialog_overshoot_interpolator = 28;
        @AnimRes
        public static final int loginsdk_fade_in = 29;
        @AnimRes
        public static final int loginsdk_fade_out = 30;
        @AnimRes
        public static final int loginsdk_push_left_in = 31;
        @AnimRes
        public static final int loginsdk_push_left_out = 32;
        @AnimRes
        public static final int loginsdk_push_right_in = 33;
        @AnimRes
        public static final int loginsdk_push_right_out = 34;
        @AnimRes
        public static final int loginsdk_shake = 35;
        @AnimRes
        public static final int loginsdk_slide_in_bottom = 36;
        @AnimRes
        public static final int loginsdk_slide_in_left = 37;
        @AnimRes
        public static final int loginsdk_slide_in_right = 38;
        @AnimRes
        public static final int loginsdk_slide_out_bottom = 39;
        @AnimRes
        public static final int loginsdk_slide_out_left = 40;
        @AnimRes
        public static final int loginsdk_slide_out_right = 41;
        @AnimRes
        public static final int loginsdk_slide_out_top = 42;
        @AnimRes
        public static final int msp_alpha_out = 43;
        @AnimRes
        public static final int msp_left_in = 44;
        @AnimRes
        public static final int msp_left_out = 45;
        @AnimRes
        public static final int msp_right_in = 46;
        @AnimRes
        public static final int msp_right_out = 47;
        @AnimRes
        public static final int popup_in = 48;
        @AnimRes
        public static final int popup_out = 49;
    }
}
