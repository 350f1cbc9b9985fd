package com.dortefen.wbtown.common;
import androidx.annotation.StyleRes;

/**
 * Holder for int resource ids grouped by resource kind. Every field is a static final int set from
 * a literal, so it is a compile-time constant. Java copies such values into each class that reads
 * them, so any class compiled against an old value keeps using it until it is recompiled.
 */
public final class ResourceIds {

  /** Resource ids related to styles. */
  public static final class StyleIds {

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
  }
}
