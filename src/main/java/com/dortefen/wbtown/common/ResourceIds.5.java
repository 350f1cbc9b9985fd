package com.dortefen.wbtown.common;
import androidx.annotation.StyleRes;

/**
 * Every field in this class is a compile-time constant, so javac copies its literal value into
 * each class that reads it. After a number here changes, every dependent class must be recompiled,
 * or it keeps the old value. For the same reason the fields can serve as switch case labels and as
 * annotation arguments.
 */
public final class ResourceIds {

    public static final class StyleIds {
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
    }
}
