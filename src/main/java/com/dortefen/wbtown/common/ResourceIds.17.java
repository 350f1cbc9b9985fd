package com.dortefen.wbtown.common;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.IdRes;

/**
 * Resource ID constants for attributes, identifiers and animations.
 */
public final class ResourceIds {

    /**
     * Holds 239 attribute constants, 417 through 655 (655 − 417 + 1 = 239). Names are in
     * alphabetical order and each value is one more than the one before, so position in the list
     * gives the number. Every field is a static final int set from a constant, so javac copies the
     * number into each class that reads it. A changed value only reaches callers that are
     * recompiled. Inserting a name in its alphabetical place means either shifting every later
     * value by one or breaking the one-step sequence.
     */
    public static final class Attr {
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
