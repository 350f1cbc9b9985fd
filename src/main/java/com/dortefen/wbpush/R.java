package com.dortefen.wbpush;

public final class R {
	private R() {}

	public static final class drawable {
		public static final int ic_launcher = 0x7f08011a;

		private drawable() {}
	}
	public static final class id {
		public static final int getui_big_bigtext_defaultView = 0x7f090184;
		public static final int getui_big_bigview_defaultView = 0x7f090185;
		public static final int getui_big_defaultView = 0x7f090186;
		public static final int getui_big_default_Content = 0x7f090187;
		public static final int getui_big_imageView_headsup = 0x7f090188;
		public static final int getui_big_imageView_headsup2 = 0x7f090189;
		public static final int getui_big_notification = 0x7f09018a;
		public static final int getui_big_notification_content = 0x7f09018b;
		public static final int getui_big_notification_date = 0x7f09018c;
		public static final int getui_big_notification_icon = 0x7f09018d;
		public static final int getui_big_notification_icon2 = 0x7f09018e;
		public static final int getui_big_notification_title = 0x7f09018f;
		public static final int getui_big_notification_title_center = 0x7f090190;
		public static final int getui_big_text_headsup = 0x7f090191;
		public static final int getui_bigview_banner = 0x7f090192;
		public static final int getui_bigview_expanded = 0x7f090193;
		public static final int getui_headsup_banner = 0x7f090194;
		public static final int getui_icon_headsup = 0x7f090195;
		public static final int getui_message_headsup = 0x7f090196;
		public static final int getui_notification_L = 0x7f090197;
		public static final int getui_notification_L_context = 0x7f090198;
		public static final int getui_notification_L_icon = 0x7f090199;
		public static final int getui_notification_L_line1 = 0x7f09019a;
		public static final int getui_notification_L_line2 = 0x7f09019b;
		public static final int getui_notification_L_line3 = 0x7f09019c;
		public static final int getui_notification_L_right_icon = 0x7f09019d;
		public static final int getui_notification_L_time = 0x7f09019e;
		public static final int getui_notification__style2_title = 0x7f09019f;
		public static final int getui_notification_bg = 0x7f0901a0;
		public static final int getui_notification_date = 0x7f0901a1;
		public static final int getui_notification_download_L = 0x7f0901a2;
		public static final int getui_notification_download_content = 0x7f0901a3;
		public static final int getui_notification_download_content_L = 0x7f0901a4;
		public static final int getui_notification_download_info_L = 0x7f0901a5;
		public static final int getui_notification_download_progressBar_L = 0x7f0901a6;
		public static final int getui_notification_download_progressbar = 0x7f0901a7;
		public static final int getui_notification_download_title_L = 0x7f0901a8;
		public static final int getui_notification_headsup = 0x7f0901a9;
		public static final int getui_notification_icon = 0x7f0901aa;
		public static final int getui_notification_icon2 = 0x7f0901ab;
		public static final int getui_notification_l_layout = 0x7f0901ac;
		public static final int getui_notification_style1 = 0x7f0901ad;
		public static final int getui_notification_style1_content = 0x7f0901ae;
		public static final int getui_notification_style1_title = 0x7f0901af;
		public static final int getui_notification_style2 = 0x7f0901b0;
		public static final int getui_notification_style3 = 0x7f0901b1;
		public static final int getui_notification_style3_content = 0x7f0901b2;
		public static final int getui_notification_style4 = 0x7f0901b3;
		public static final int getui_notification_title_L = 0x7f0901b4;
		public static final int getui_root_view = 0x7f0901b5;
		public static final int getui_time_headsup = 0x7f0901b6;
		public static final int getui_title_headsup = 0x7f0901b7;

		private id() {}
	}

	public static final class layout {
		public static final int getui_notification = 0x7f0c0081;

		private layout() {}
	}

	public static final class string {
		public static final int action_settings = 0x7f0f002b;
		public static final int hello_world = 0x7f0f0111;
		public static final int wpush_app_name = 0x7f0f03df;
		public static final int wpush_appid_empty = 0x7f0f03e0;
		public static final int wpush_arrive_notification_message = 0x7f0f03e1;
		public static final int wpush_authenticate_error = 0x7f0f03e2;
		public static final int wpush_bind_alias_ok = 0x7f0f03e3;
		public static final int wpush_bind_alias_uri = 0x7f0f03e4;
		public static final int wpush_bind_token_uri = 0x7f0f03e5;
		public static final int wpush_bind_user_id_deny = 0x7f0f03e6;
		public static final int wpush_bind_user_id_ok = 0x7f0f03e7;
		public static final int wpush_bind_user_uri = 0x7f0f03e8;
		public static final int wpush_click_notification_message = 0x7f0f03e9;
		public static final int wpush_current_env = 0x7f0f03ea;
		public static final int wpush_get_device_id_uri = 0x7f0f03eb;
		public static final int wpush_internal_error = 0x7f0f03ec;
		public static final int wpush_key = 0x7f0f03ed;
		public static final int wpush_live_report_uri = 0x7f0f03ee;
		public static final int wpush_log = 0x7f0f03ef;
		public static final int wpush_messageid_empty = 0x7f0f03f0;
		public static final int wpush_msg_report_uri = 0x7f0f03f1;
		public static final int wpush_network_error = 0x7f0f03f2;
		public static final int wpush_no_location = 0x7f0f03f3;
		public static final int wpush_official_env = 0x7f0f03f4;
		public static final int wpush_pause_push = 0x7f0f03f5;
		public static final int wpush_permission_deny = 0x7f0f03f6;
		public static final int wpush_recv_passthrough_message = 0x7f0f03f7;
		public static final int wpush_register_fail = 0x7f0f03f8;
		public static final int wpush_register_push_ok = 0x7f0f03f9;
		public static final int wpush_register_success = 0x7f0f03fa;
		public static final int wpush_resume_push = 0x7f0f03fb;
		public static final int wpush_sandbox_env = 0x7f0f03fc;
		public static final int wpush_set_accept_time = 0x7f0f03fd;
		public static final int wpush_set_accept_time_fail = 0x7f0f03fe;
		public static final int wpush_set_accept_time_success = 0x7f0f03ff;
		public static final int wpush_set_account = 0x7f0f0400;
		public static final int wpush_set_account_fail = 0x7f0f0401;
		public static final int wpush_set_account_success = 0x7f0f0402;
		public static final int wpush_set_alias = 0x7f0f0403;
		public static final int wpush_set_alias_fail = 0x7f0f0404;
		public static final int wpush_set_alias_success = 0x7f0f0405;
		public static final int wpush_set_env = 0x7f0f0406;
		public static final int wpush_settings = 0x7f0f0407;
		public static final int wpush_subscribe_topic = 0x7f0f0408;
		public static final int wpush_subscribe_topic_fail = 0x7f0f0409;
		public static final int wpush_subscribe_topic_success = 0x7f0f040a;
		public static final int wpush_unbinder = 0x7f0f040b;
		public static final int wpush_unset_account = 0x7f0f040c;
		public static final int wpush_unset_account_fail = 0x7f0f040d;
		public static final int wpush_unset_account_success = 0x7f0f040e;
		public static final int wpush_unset_alias = 0x7f0f040f;
		public static final int wpush_unset_alias_fail = 0x7f0f0410;
		public static final int wpush_unset_alias_success = 0x7f0f0411;
		public static final int wpush_unsubscribe_topic = 0x7f0f0412;
		public static final int wpush_unsubscribe_topic_fail = 0x7f0f0413;
		public static final int wpush_unsubscribe_topic_success = 0x7f0f0414;
		public static final int wpush_userid_empty = 0x7f0f0415;
		public static final int wpush_userid_had_binder = 0x7f0f0416;

		private string() {}
	}
}
