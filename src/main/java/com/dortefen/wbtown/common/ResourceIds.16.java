package com.dortefen.wbtown.common;

/**
 * Holds plain int constants only, with no state and no methods. Each field is static final with a
 * constant initializer, so it is a compile-time constant. javac copies the number into every class
 * that reads it, so a changed value reaches other classes only after they are recompiled.
 */
public final class ResourceIds {

    // Attribute resource ID constants.
    public static final class Attr {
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
    }
}
