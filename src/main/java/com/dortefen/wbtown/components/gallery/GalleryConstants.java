/*
 * Gathers intent extra keys, broadcast action names, preference keys, request and result codes,
 * and a few display strings into static nested classes and interfaces, grouped by feature area.
 * Nothing here runs logic: other code reads each value by name, so a key or action string has to
 * match exactly where it is written and where it is read. Several numeric codes and key strings
 * repeat across groups, and four static fields are not final, so they act as process-wide mutable
 * state.
 */
package com.dortefen.wbtown.components.gallery;

import java.text.SimpleDateFormat;

public class GalleryConstants {

    public static final class HistoryConstants {

        /**
         * An action name only reaches receivers whose filters use this exact string.
         */
        public static final String deleteAllHistoryAction = "delete_all_history";
    }

    public static final class LaunchCacheConstants {
        public final static String launchCacheKey = "launch_ad_cache";
    }

    public static final class ProviderConstants {

        /**
         * A provider authority must equal the one declared in the manifest for the provider, or
         * resolving the content URI fails.
         */
        public final static String providerPackageName = "com.dortefen_new_v5";
        public final static String AUTHORITY = "com.dortefen.android.provider.preference";
    }

    public static final class MapConstants {
        /**
         * Stored as the string "2", not an int, so it must be put into and read from extras as a
         * String under mapTypeKey.
         */
        public static final String MAPTYPE_VALUE = "2";

        public static final String mapTypeKey = "maptype";
        public static final String locationUpdateFailAction = "LOCATION_UPDATA_FAIL";
        public static final String markerTaskFailAction = "REQUEST_MARKER_TASK_FAIL";
        public static final String markerCmcsTaskFailAction = "REQUEST_MARKER_AND_CMCS_TASK_FAIL";
        public static final String cmcsTaskFailAction = "REQUEST_CMCS_TASK_FAIL";
        public static final String subKey = "sub";
        public static final int mapZoomLevel = 16;
        /**
         * Begins and ends with a slash, so string concatenation can place it between path segments
         * without adding separators.
         */
        public static final String localPathPrefix = "/@local@/";
    }


    public static final class LocationConstants {
        public static final String latKey = "lat";
        public static final String lonKey = "lon";
        public static final String verKey = "ver";
        public static final String fromLaunchKey = "from_launch";
        public static final String hasUsedAppKey = "has_used_app";
        /**
         * Not final: it is shared, mutable process state that starts false and persists until the
         * process ends.
         */
        public static boolean hasLocated;
    }

    /**
     * Each name embeds its value, so changing a value without renaming the constant leaves the
     * name misleading. Some values also match codes in other groups: 10, 13 and 23 appear in
     * CityConstants, SearchConstants and downloadRequestCode.
     */
    public static class RequestCodes {

        public static final int requestCode251 = 251;
        public static final int requestCode257 = 257;

        public static final int requestCode259 = 259;
        public static final int requestCode260 = 260;
        public static final int requestCode261 = 261;
        public static final int requestCode26 = 26;
        public static final int requestCode270 = 270;
        public static final int requestCode767 = 767;
        public static final int requestCode10 = 10;
        public static final int requestCode11 = 11;
        public static final int requestCode12 = 12;
        public static final int requestCode13 = 13;
        public static final int requestCode15 = 15;
        public static final int requestCode16 = 16;
        public static final int requestCode17 = 17;
        public static final int requestCode18 = 18;
        public static final int requestCode19 = 19;
        public static final int requestCode21 = 21;
        public static final int requestCode22 = 22;
        public static final int requestCode23 = 23;
        /**
         * Request codes passed through a FragmentActivity must fit in the lower 16 bits, so every
         * code here stays within 0 to 65535.
         */
        public static final int requestCode100 = 100;
        public static final int requestCode132 = 132;
        public static final int requestCode133 = 133;
        public static final int requestCode137 = 137;

        public static final int requestCode400 = 400;

    }


    public static final class IntentCodes {
        /**
         * 10000 lies within the 16-bit request code range, leaving room for offsets up to 55535.
         */
        public static final int intentRequestBase = 10000;
        public static final int intentFlagDefault = 1;
    }



    public static final class ImConstants {
        public static final String imMsgComeAction = "com.dortefen.intent.im.MSG_COME";
    }

    /**
     * Fields in an interface are implicitly public, static and final. The keys match
     * ActionDataKeys exactly, but the codes do not: 3 means delete here and save there, and 4
     * means repost here and share there.
     */
    public interface LegacyActionDataKeys {
        public static final String infoDataKey = "infodata";
        public static final String actionTypeKey = "action_type";
        public static final int actionTypeEdit = 2;
        public static final int actionTypeDelete = 3;
        public static final int actionTypeRepost = 4;
    }

    /**
     * A reader has to know which of the two sets produced a given action_type before interpreting
     * 3 or 4.
     */
    public interface ActionDataKeys {
        public static final String infoDataKey = "infodata";
        public static final String actionTypeKey = "action_type";
        public static final int actionTypeSave = 3;
        public static final int actionTypeShare = 4;
    }

    public static class FinanceConstants {
        public static final int financeRequestCode = 999;
        /**
         * 40 is also CaptureConstants.templateRequestCode, so results for both requests cannot be
         * told apart by code alone within one activity.
         */
        public static final int bindRequestCode = 40;
        public static final int bindResultCode = 58;
        public static final String appPlatformName = "58app-android";
        public static final String thirdWebBindKey = "third_web_bind";
        public static final String telBindAction = "TEL_BIND";
        public static final String financeBeanExtra = "FINANCE_BEAN";
        public static final String financeStatusExtra = "FINANCE_STATUS";
        public static final String financeBackExtra = "FINANCE_BACK";
        public static final String financeLoginExtra = "FINANCE_LOGIN";
        public static final String financeLoginStatusExtra = "FINANCE_LOGIN_STATUS";
        /**
         * Fully qualified class names stored as plain strings, so renaming or moving those classes
         * does not update these values.
         */
        public static final String publishActivityName = "com.dortefen.activity.publish.PublishActivity";
        public static final String accountActivityName = "com.dortefen.activity.account.UserAccountFragmentActivity";
        public static final String homePublishFragmentName = "com.dortefen.activity.publish.HomePublishFragment";
    }

    public static final class EncodedConstants {
        /**
         * Held verbatim as an opaque string; this class does no encoding or decoding.
         */
        public static final String encodedValue = "Mm1oc2ktMXNzM0A9c21AI3NqPTQ4KnNqdzAyamg=";
    }

    public static class AnimConstants {
        public static final String jumpAnimType = "jump_anim_type";
    }

    public static class PublishConstants {
        public static final String publishPageJumpSource = "publish_page_jump_source";
    }

    public static class JumpConstants {
        public static final String jumpBeanKey = "jump_bean";
        public static final String jumpProtocolKey = "jump_protocol";
        public static final String intentDataTagKey = "intent_data_tag_string";
    }

    /**
     * Extending JumpConstants makes the jump keys reachable through this class name too, for
     * example DetailConstants.jumpBeanKey.
     */
    public static final class DetailConstants extends JumpConstants {
        public static final String detailInfoIdsKey = "detail_info_ids";
        public static final String detailInfoTitlesKey = "detail_info_titles";
        public static final String detailInfoListNameKey = "detail_info_list_name";
        public static final String  detailReadedIdsKey = "detail_readed_ids";
    }

    /**
     * Also inherits the jump keys. Its cateIdKey is "cate_id", unlike SearchConstants.cateIdKey,
     * which is "cateId", so the two are not interchangeable.
     */
    public static final class ListConstants extends JumpConstants {
        public static final String listName = "list_name";
        public static final String cateIdKey = "cate_id";
        public static final String tagListUrlKey = "tag_list_url_key";
        public static final String tagListOrNearSift = "tag_list_or_near_sift";
        public static final String tagCateBean = "tag_cate_bean";
        public static final String tagNeedRecordFoot = "tag_need_record_foot";
        public static final String tagListNeedUpdate = "tag_list_nedd_update";
        public static final String tagMapSpanDistance = "tag_map_span_distance";
    }
    public static final class ShortcutConstants {
        public static final String shortcutTitle = "shortcut_title";
        public static final String shortcutIntent = "shortcut_intent";
        public static final String shortcutProtocol = "shortcut_protocol";
        public static final String fromNotify = "from_notify";
        public static final String shortcutIntentClass = "shortcut_intent_class";
        public static final String thirdFolderClassName = "third_folder_class_name";
        public static final String thirdFolderShortcutIntent = "third_folder_shortcut_intent";
        public static final String weatherShortcutIntent = "weather_shortcut_intent";
    }

    public static final class CaptureConstants {
        public static final int captureTypeDefault = 1;
        public static final String lastSelectedKey = "last_selected";
        public static final String edittedPathKey = "editted_path";
        public static final String coverKey = "cover";
        public static final int captureRequestCode = 24;
        public static final int editRequestCode = 37;
        public static final int cropRequestCode = 38;
        public static final int filterRequestCode = 39;
        public static final int templateRequestCode = 40;
        public static final int stickerRequestCode = 41;
        /**
         * Equals Activity.RESULT_FIRST_USER, the first result code available for custom use, and
         * differs from RESULT_OK, which is -1.
         */
        public static final int captureResultOk = 1;
        public static final int frameRequestCode = 42;
        /**
         * SimpleDateFormat is not thread-safe, so this shared, non-final instance needs outside
         * synchronization when several threads use it. The pattern produces 17 digits: a
         * four-digit year, then two digits each for month, day, hour (0 to 23), minute and second,
         * then three digits of milliseconds.
         */
        public static SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        public static final String captureFromKey = "from";
        public static final String captureExtraTags = "capture_extra_tags";

        public static final String templateCaptureExtra = "template_capture_extra";
        public static final String templateCaptureExtraShowing = "template_capture_extra_isShowing";

    }

    public static final class CityConstants {
        /**
         * Result codes 5, 6, 7 and 10 occupy the same small integer range as the RequestCodes
         * values.
         */
        public static final int cityListCode = 5;
        public static final int cityChangeCode = 6;
        public static final int cityDeleteCode = 7;
        public static final int cityRefreshCode = 10;
        public static final String cityIdKey = "city_id";
        public static final String cityDirKey = "city_dir";
        public static final String cityChangeNameKey = "city_change_name";
        public static final String cityChangeAbroadKey = "city_change_isabroad";
        public static final String homeIconPath = "home/icon";
        public static final String homeAdPath = "home/ad";
        /**
         * Upper case, so comparisons with equals are case-sensitive against this value.
         */
        public static final String allCityValue = "ALL";
        public static final String localFootKey = "localfoot";

    }

    public static final class RecentTypeConstants {
        /**
         * A relative path built like homeIconPath, with a slash between two segments and none at
         * either end.
         */
        public static final String recentSiftPath = "recent/sift";
        public static final String dialType = "dial";
        public static final String browseType = "browse";
    }

    public static final class PagingConstants {
        public static final int defaultPageSize = 2;
    }

    public static final class FolderConstants {
        public static final String thirdFolderNameKey = "third_folder_name";
        public static final String thirdFolderDirKey = "third_folder_dir";
        public static final String thirdFolderIdKey = "third_folder_id";

        public static final int folderTypeFile = 1;
        public static final int folderTypeDir = 2;
        public static final int folderTypeRoot = 3;
        /**
         * The same string as SearchConstants.searcherPromptItemTextKey, so both constants name one
         * extra.
         */
        public static final String searcherPromptItemTextKey = "searcherPromptItemText";
        public static final String cancelLabel = "cancel";
    }

    public static final class WebLoadingConstants {
        public static final String webLoadingStatKey = "webloadingmaidian";
    }

    public static final class SearchConstants {
        public static final String searchModeKey = "search_mode";
        public static final int searchModeNone = 0;
        public static final int searchModeText = 1;
        public static final int searchModeVoice = 2;
        public static final int searchModeImage = 3;
        public static final String searchResultAction = "SEARCH_RESULT";
        public static final String searcherPromptItemCount = "searcherPromptItemCount";
        public static final String searcherPromptItemTextKey = "searcherPromptItemText";
        /**
         * The same value as RequestCodes.requestCode13.
         */
        public static final int searchRequestCode = 13;
        public static final int searchResultRequestCode = 14;
        public static final String searchLogFromKey = "search_log_from_key";

        public static final int logFromNone = 0;
        public static final int logFromHistory = 1;
        public static final int logFromHot = 2;
        public static final int logFromRecent = 3;
        public static final String searchClickJumpAction = "SEARCH_CLICK_JUMP";
        public static final String fromResultSpeekAction = "FROM_RESULT_SPEEK_ACTION";
        public static final String fromSearchResultAction = "FROM_SEARCH_RESULT";
        public static final String searchFromListCate = "search_from_list_cate";
        /**
         * The same string as ListConstants.listName, so both address the same extra.
         */
        public static final String listNameKey = "list_name";
        public static final String cateIdKey = "cateId";
        public static final String lastCateName = "last_catename";
        public static final String cateNameKey = "cate_name";
        public static final String searchByTipKey = "search_by_tip";
        public static final String searchCateTypeKey = "search_cate_type";
        public static final String searchPreCateName = "search_pre_cate_name";
    }

    public static class CropConstants {
        public static final String uriExtra = "uri";
        /**
         * The key is spelled exactly as shown, and a reader must use this constant rather than
         * retyping the word.
         */
        public static final String sourceTypeExtra = "soucceType";
        public static final String circleCropExtra = "circleCrop";
        public static final String returnDataExtra = "returnData";
        public static final String outputFormatExtra = "outputformat";
        public static final String aspectXExtra = "aspectX";
        public static final String aspectYExtra = "aspectY";
        public static final String scaleUpExtra = "scaleUpIfNeeded";
        public static final String EXTRA_OUTPUT = "output";
    }

    public static class BindConstants {
        public static final String financeLoginKey = "finance_login_bean";
        public static final String bindDataKey = "bind_data_bean";
    }

    public static final class SubwayConstants {
        public static final String subwayKey = "subway";
    }

    public static class DownloadConstants {
        public static final String downloadSuccessAction = "DOWNLOAD_SUCCESS";
        public static final String downloadBackgroundSuccessAction = "DOWNLOAD_BACKGROUND_SUCCESS";
        public static final String md5Key = "md5";
        public static final String skipCheckKey = "skip_check";
        public static final String flagKey = "flag";
        public static final String showToastKey = "show_toast";
        public static final String workStyleKey = "work_style";
        /**
         * The states run from 0 to 4 and then from 8 to 12. No constant takes the values 5 to 7.
         */
        public static final int updateStateIdle = 0;
        public static final int updateStateChecking = 1;
        public static final int updateStateAvailable = 2;
        public static final int updateStateDownloading = 3;
        public static final int updateStateReady = 4;
        public static final int updateStatePending = 8;
        public static final int updateStateCanceled = 9;
        public static final int updateStateFailed = 10;
        public static final int updateStateRetry = 11;
        public static final int updateStateRestart = 12;

        /**
         * An upper bound on retries, counted by whatever code uses updateStateRetry.
         */
        public static final int maxRetryCount = 10;

        public static final String updatePromptTextKey = "update_prompt_text";
        public static final String newVersionNumberKey = "new_version_number";
    }

    /**
     * Action strings are matched exactly, so the "con." prefix must be reproduced as is by every
     * sender and receiver.
     */
    public final static String downloadApkAction = "con.wuba.intent.action.download.apk";
    /**
     * The same value as RequestCodes.requestCode23.
     */
    public final static int downloadRequestCode = 23;
    public final static String currentVersion = "1.0.6.8";
    public final static String legacyVersion = "1.0.5.1";
    public final static String minVersion = "0.9.9.9";
    public static final String refreshAlarmAction = "com.dortefen.intent.action.REFRESH_ALARM";

    public final static String oftenKey = "ofen";
    public final static String newsNotifyValue = "news_notify_value";
    public final static String newsRemindSound = "news_remind_sound";
    /**
     * Not final, so any code can switch this flag at runtime for the whole process.
     */
    public static boolean debugEnabled = false;
    public final static String sourceActivity = "source_activity";
    public static final String logAction = "com.dortefen.intent.plugins.LOG_ACTION";
    public final static String interphoneEntrance = "interphone_entrance";
    public static final String homeCenterNewsAction = "com.dortefen.intent.action.HOME_CENTER_NEWS";

    /**
     * The same string as CaptureConstants.captureFromKey.
     */
    public static final String fromKey = "from";
    public static final String savePublishPrefix = "savepublish_";
    public static final int splitCount = 2;
    public final static int updateRequestCode = 27;
    public final static String platformId = "9224";
    public final static String umengKey = "umeng";
    public final static String flag = "1";
    public final static String downloadApkBgPath = "down_load_apk_bg_path";
    public final static String installApkDialogTitle = "install_apk_dialog_title";
    public final static String installApkDialogContent = "install_apk_dialog_content";
    public final static String cityRecentList = "city_recent_list";
    public final static String abroadCityVersion = "abroad_city_verison";
    /**
     * A regular expression for String.split that matches a literal caret followed by a space. For
     * example, "a^ b".split(splitSeparator) yields "a" and "b".
     */
    public final static String splitSeparator = "\\^ ";
    public final static String areaListKey = "arealist";
    public final static String enabledFlag = "1";
    /**
     * These two labels are fixed strings in code rather than resources, so they are not localized.
     */
    public final static String pictureModeLabel = "图文模式";
    public final static String smartModeLabel = "智能模式(推荐)";
    public final static int maxImageWidth = 400;
    public final static String subscriptionOnKey = "key_subscription_on";
    public final static String newSubscriptionMsg = "new_subscription_msg";
    public final static String webPhoneKey = "key_web_phone";
    public final static String newAdvertiseMsg = "new_advertise_msg";
    public final static String personalNewsMsg = "personal_news_msg";
    public final static String personalNewsMsgShow = "personal_news_msg_show";
    /**
     * Also a shared, non-final SimpleDateFormat with the same thread-safety rule. The pattern
     * yields 14 characters: two-digit year, month and day separated by slashes, then a space and
     * hour:minute.
     */
    public static SimpleDateFormat shortDateFormat = new SimpleDateFormat("yy/MM/dd HH:mm");
    public static final String updateDialogShowAction = "UPDATE_DIALOG_SHOW";
    public static final String updateDialogShowData = "UPDATE_DIALOG_SHOW_DATA";

    public static final class BindDialogConstants {
        public final static String bindSuccessAction = "action_bind_success";
        public final static String headUriKey = "headUri";
        public final static String showBindDialogKey = "show_bind_dialog";
        public final static String showBangbangDialogKey = "show_bangbang_dialog";
        public final static String defaultHeadIdKey = "defaultHeadId";

        /**
         * The values 101, 122, 123, 103 and 104 overlap none of the constants in RequestCodes.
         */
        public static final int bindCode101 = 101;
        public static final int bindCode122 = 122;
        public static final int bindCode123 = 123;

        public static final int bindCode103 = 103;
        public static final int bindCode104 = 104;
    }
}
