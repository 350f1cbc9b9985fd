// Stand-in: part of the local server that answers for the app's servers (see StandInServer). The
// app's API (the Retrofit interfaces of com.dortefen.wbtown.repo.api and the other *Api
// interfaces): every answer is the envelope {"code":0,"msg":...,"data":...} of
// com.dortefen.commons.network.bean.ApiResult unless the interface reads a bare body. The login
// travels as the "ppu" header (HeaderUtils); an endpoint that needs one answers HTTP 401 to an
// unknown or absent ticket, the answer LoginRedirectInterceptor takes for "not logged in".
// Content comes from data/app.json (home feed, workbench, coins, pop-ups, tabs...), data/users.json
// (each user's profile, settings, decoration) and data/messages.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

final class AppApi {

    /** What the app takes for "not logged in" (LoginRedirectInterceptor). */
    static final int HTTP_UNAUTHORIZED = 401;
    /** A request the server turns down (ApiResult code other than 0). */
    static final int CODE_REFUSED = 1;

    private interface UserHandler {
        Reply handle(Call call, JsonObject user) throws Exception;
    }

    private final Store store;

    AppApi(Store store) {
        this.store = store;
    }

    Routes routes() {
        Routes r = new Routes();
        // LoginApi, UserInfoApi
        r.get("/stationmgr/login", user(this::loginUser));
        r.get("/usersetting/info", user(this::settingInfo));
        r.get("/usersetting/personalinfo", user((call, user) -> Reply.ok(Store.child(user, "setting").deepCopy())));
        r.get("/stationmgr/personalprofile", user(this::updateProfile));
        r.post("/benefit/idcard", user(this::uploadIdCard));
        // HomeApi
        r.get("/home/indexdata", user(this::homeIndex));
        r.post("/index/readguidecontent", user(this::readGuideContent));
        r.get("/index/gradepop", user((call, user) -> Reply.ok(app("gradePop"))));
        r.post("/index/unlock/info", user(this::unlock));
        // WorkBenchApi
        r.get("/stationmgr/index", user(this::workbenchIndex));
        r.get("/stationmgr/listpage", user(this::workbenchListPage));
        r.post("/stationmgr/reportfriends", user(this::reportFriends));
        r.get("/index/sharetask/report", user(this::reportShareTask));
        r.get("/index/shareClick/{taskId}", user(this::clickShare));
        r.get("/index/replace/info", user(this::replaceShareItem));
        // CoinsApi and the flash-task URLs its items carry
        r.post("/index/getgoldlist", user(this::goldList));
        r.post("/index/getnewgoldlist", user(this::goldList));
        r.get("/index/flashtask/grab", user(this::grabFlashTask));
        r.get("/index/flashtask/shared", user(this::sharedFlashTask));
        // HomeDialogApi, NoticePopApi
        r.get("/stationmgr/taskguide/popwindow", user((call, user) -> Reply.ok(Store.childArray(dialogs(), "popWindows").deepCopy())));
        r.get("/home/newtask/popup", user(this::newTaskPopup));
        r.get("/home/station/popup", user(this::stationPopup));
        r.get("/home/station/uploadstatus", user(this::stationPopupStatus));
        r.get("/stationmgr/popWindow", user(this::noticePopWindow));
        // InformationTabsApi
        r.get("/info/tab", user((call, user) -> Reply.ok(app("infoTabs"))));
        r.get("/info/tab/clearnum", user(this::clearTabNum));
        // MessageCenterApi, MsgCenterApi, MessageCountApi
        r.get("/msgcenter/list", user(this::messageCenter));
        r.get("/msgcenter/getmsglist", user(this::messageList));
        r.get("/stationmgr/msgcount", user((call, user) -> {
            JsonObject count = new JsonObject();
            count.addProperty("unReadNum", unread(null));
            return Reply.ok(count);
        }));
        // NavigationApi, MiniAppApi, PreLoadApi, PublicCardApi, CategoryLevelApi, GrowthRecordApi
        r.get("/stationmgr/getnavigation", user((call, user) -> Reply.ok(app("navigation"))));
        r.get("/stationmgr/miniapp", user((call, user) -> Reply.ok(app("miniApp"))));
        r.get("/pre/load", call -> Reply.ok(app("preload")));
        r.get("/inputpost/success", user((call, user) -> Reply.ok(app("publicCard"))));
        r.get("/stationmgr/getlevel", user((call, user) -> Reply.ok(app("categories"))));
        r.get("/home/getRecordHistory", user((call, user) -> Reply.ok(Store.childArray(user, "growthRecords").deepCopy())));
        // UpdateCheckApi
        r.get("/stationmgr/checkversion", this::checkVersion);
        // ShareReportApi, StatReportApi
        r.post("/stationmgr/sharereport", user((call, user) -> recorded(call, user, "shareReport")));
        r.post("/stationmgr/statreport", user((call, user) -> recorded(call, user, "statReport")));
        // DecorationApi
        r.get("/stationmgr/decorate", user(this::decoration));
        r.get("/stationmgr/decoratefinish", user(this::finishDecoration));
        r.post("/stationmgr/uploadpic", user(this::uploadQrCode));
        // InfoPicApi and commons PicUploadApi, VideoUploadApi, ContactsUploadApi
        r.post("/stationmgr/uploadinfopic", user(this::uploadInfoPic));
        r.post("/stationmgr/uploadvideo", user(this::uploadVideo));
        r.post("/tel/upload", user(this::uploadContacts));
        // PingApi (tzapp, nassist and assist hosts) and commons.upload.api.PingApi
        r.get("/domain/", call -> Reply.json(app("ping")));
        r.get("/getdns", this::pingFromAssist);
        r.post("/mgrtools/ping", this::pingData);
        r.post("/native/addLog", this::addLog);
        r.post("/native/addLog ", this::addLog);
        return r;
    }

    /* ---------- login ---------- */

    /** The ticket of a request: the ppu header, else the PPU cookie (web pages). */
    static String ticket(Call call) {
        String ppu = call.header("ppu");
        if (ppu == null || ppu.isEmpty()) {
            ppu = call.cookie("PPU");
        }
        if (ppu == null || ppu.isEmpty()) {
            ppu = call.cookie("ppu");
        }
        return ppu;
    }

    private Routes.Handler user(UserHandler handler) {
        return call -> {
            JsonObject user = store.userOfTicket(ticket(call));
            if (user == null) {
                return Reply.json(HTTP_UNAUTHORIZED, Reply.envelope(HTTP_UNAUTHORIZED, "未登录或登录已失效", null));
            }
            return handler.handle(call, user);
        };
    }

    private JsonElement app(String key) {
        JsonElement element = store.object("app").get(key);
        return element == null ? null : element.deepCopy();
    }

    private JsonObject dialogs() {
        return Store.child(store.object("app"), "dialogs");
    }

    private Reply loginUser(Call call, JsonObject user) {
        JsonObject info = Store.child(user, "info").deepCopy();
        info.addProperty("id", Long.parseLong(Store.string(user, "userId")));
        return Reply.ok(info);
    }

    /**
     * The "mine" tab's floors as the user holds them; the user-info floor shows the current
     * station, avatar and gold.
     */
    private Reply settingInfo(Call call, JsonObject user) {
        JsonArray floors = Store.childArray(user, "personal").deepCopy();
        JsonObject info = Store.child(user, "info");
        for (JsonElement floor : floors) {
            JsonObject object = floor.getAsJsonObject();
            if ("userinfo".equals(Store.string(object, "type")) && object.get("data").isJsonObject()) {
                JsonObject data = object.getAsJsonObject("data");
                data.addProperty("stationName", Store.string(info, "state"));
                data.addProperty("avatar", Store.string(info, "avatar"));
                data.addProperty("goldCount", String.valueOf(Store.integer(user, "gold", 0)));
            }
        }
        return Reply.ok(floors);
    }

    /**
     * One profile item (profileType = the item's key) takes profileValue: in the user info, the
     * settings and the "mine" tab's setting lists, wherever the key is found.
     */
    private Reply updateProfile(Call call, JsonObject user) {
        String key = call.param("profileType");
        String value = call.param("profileValue", "");
        if (key == null || key.isEmpty()) {
            return Reply.fail(CODE_REFUSED, "缺少资料项");
        }
        boolean found = false;
        for (String part : new String[] {"info", "setting"}) {
            JsonObject object = Store.child(user, part);
            if (object.has(key)) {
                object.addProperty(key, value);
                found = true;
            }
        }
        for (JsonElement floor : Store.childArray(user, "personal")) {
            JsonElement data = floor.getAsJsonObject().get("data");
            if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("settinginfo")) {
                continue;
            }
            for (JsonElement group : data.getAsJsonObject().getAsJsonArray("settinginfo")) {
                JsonArray items = Store.childArray(group.getAsJsonObject(), "info");
                for (JsonElement item : items) {
                    if (key.equals(Store.string(item.getAsJsonObject(), "key"))) {
                        item.getAsJsonObject().addProperty("value", value);
                        found = true;
                    }
                }
            }
        }
        if (!found) {
            return Reply.fail(CODE_REFUSED, "未知的资料项: " + key);
        }
        return Reply.ok();
    }

    private Reply uploadIdCard(Call call, JsonObject user) throws Exception {
        JsonObject idCard = Store.child(user, "idCard");
        idCard.addProperty("submitted", Store.now());
        for (Call.Part file : call.files()) {
            idCard.addProperty(file.name == null ? "file" : file.name, store.saveUpload("idcard", file.fileName, file.content));
        }
        return Reply.ok(new JsonObject());
    }

    /* ---------- home feed and workbench ---------- */

    /** The home feed; its user-info floor shows the user's station and reported friends. */
    private Reply homeIndex(Call call, JsonObject user) {
        JsonElement home = app("home");
        if (home == null || !home.isJsonObject()) {
            return Reply.fail(CODE_REFUSED, "没有首页数据");
        }
        for (JsonElement floor : Store.childArray(home.getAsJsonObject(), "floorList")) {
            JsonObject object = floor.getAsJsonObject();
            if ("userinfo_item".equals(Store.string(object, "type")) && object.has("data")) {
                JsonObject data = object.getAsJsonObject("data");
                data.addProperty("stationName", Store.string(Store.child(user, "info"), "state"));
                data.addProperty("addedFriendCount", String.valueOf(Store.integer(user, "friendsNum", 0)));
            }
        }
        return Reply.ok(home);
    }

    /**
     * The next marketing tip after the one shown (index), among the tips of the same condition
     * and type; the list starts over after its end.
     */
    private Reply readGuideContent(Call call, JsonObject user) {
        int index = call.intParam("index", -1);
        int conditionId = call.intParam("conditionId", 0);
        int type = call.intParam("type", 0);
        JsonArray tips = store.object("app").has("marketTips")
                ? store.object("app").getAsJsonArray("marketTips") : new JsonArray();
        JsonArray matching = new JsonArray();
        for (JsonElement tip : tips) {
            JsonObject object = tip.getAsJsonObject();
            if (Store.integer(object, "conditionId", 0) == conditionId && Store.integer(object, "type", 0) == type) {
                matching.add(object);
            }
        }
        if (matching.size() == 0) {
            matching = tips;
        }
        if (matching.size() == 0) {
            return Reply.fail(CODE_REFUSED, "没有更多提示");
        }
        JsonObject next = matching.get(0).getAsJsonObject();
        for (JsonElement tip : matching) {
            if (Store.integer(tip.getAsJsonObject(), "index", 0) > index) {
                next = tip.getAsJsonObject();
                break;
            }
        }
        JsonObject read = Store.child(user, "readTips");
        read.addProperty(String.valueOf(Store.integer(next, "uniqId", 0)), Store.now());
        return Reply.ok(next.deepCopy());
    }

    /** Unlocks the locked item with this lockId wherever the app data holds one. */
    private Reply unlock(Call call, JsonObject user) {
        String lockId = call.param("lockId");
        int unlocked = lockId == null ? 0 : unlockIn(store.object("app"), lockId);
        if (unlocked == 0) {
            return Reply.fail(CODE_REFUSED, "没有这个锁定项: " + lockId);
        }
        return Reply.ok();
    }

    private static int unlockIn(JsonElement element, String lockId) {
        int count = 0;
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (lockId.equals(Store.string(object, "lockId")) && object.has("lock")) {
                object.addProperty("lock", false);
                count++;
            }
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                count += unlockIn(entry.getValue(), lockId);
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                count += unlockIn(item, lockId);
            }
        }
        return count;
    }

    private Reply workbenchIndex(Call call, JsonObject user) {
        JsonElement workbench = app("workbench");
        if (workbench == null || !workbench.isJsonObject()) {
            return Reply.fail(CODE_REFUSED, "没有工作台数据");
        }
        Store.child(workbench.getAsJsonObject(), "userInfo").addProperty("state",
                Store.string(Store.child(user, "info"), "state"));
        return Reply.ok(workbench);
    }

    /** One page (pageNum from 1) of the workbench list: a bare array of floors. */
    private Reply workbenchListPage(Call call, JsonObject user) {
        JsonArray all = store.object("app").has("workbenchList")
                ? store.object("app").getAsJsonArray("workbenchList") : new JsonArray();
        return Reply.ok(page(all, call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
    }

    private static JsonArray page(JsonArray all, int pageNum, int pageSize) {
        JsonArray page = new JsonArray();
        int from = Math.max(0, (pageNum - 1) * Math.max(1, pageSize));
        for (int i = from; i < all.size() && i < from + Math.max(1, pageSize); i++) {
            page.add(all.get(i).deepCopy());
        }
        return page;
    }

    private Reply reportFriends(Call call, JsonObject user) {
        String num = call.param("friendsNum");
        try {
            user.addProperty("friendsNum", Integer.parseInt(num));
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.fail(CODE_REFUSED, "好友数不对: " + num);
        }
        return Reply.ok();
    }

    private Reply reportShareTask(Call call, JsonObject user) {
        String taskId = call.param("taskId");
        if (taskId == null || taskId.isEmpty()) {
            return Reply.fail(CODE_REFUSED, "缺少任务");
        }
        Store.child(user, "sharedTasks").addProperty(taskId, Store.now());
        return Reply.ok();
    }

    private Reply clickShare(Call call, JsonObject user) {
        JsonObject clicks = Store.child(user, "shareClicks");
        String taskId = call.pathParams.get("taskId");
        clicks.addProperty(taskId, Store.integer(clicks, taskId, 0) + 1);
        return Reply.ok();
    }

    /**
     * Swaps the share item lockId for the next one of the pool ("shareTasks") that the user has
     * not shared yet and that is not locked (unlock/info opens one); the answer is the new item
     * as a floor.
     */
    private Reply replaceShareItem(Call call, JsonObject user) {
        String current = call.param("lockId", "");
        JsonArray pool = store.object("app").has("shareTasks")
                ? store.object("app").getAsJsonArray("shareTasks") : new JsonArray();
        JsonObject shared = Store.child(user, "sharedTasks");
        int start = 0;
        for (int i = 0; i < pool.size(); i++) {
            if (current.equals(Store.string(pool.get(i).getAsJsonObject(), "lockId"))) {
                start = i + 1;
            }
        }
        for (int step = 0; step < pool.size(); step++) {
            JsonObject item = pool.get((start + step) % pool.size()).getAsJsonObject();
            String id = Store.string(item, "lockId");
            boolean locked = item.has("lock") && item.get("lock").getAsBoolean();
            if (!current.equals(id) && !shared.has(id) && !locked) {
                JsonObject floor = new JsonObject();
                floor.addProperty("floorStyle", "task_double");
                floor.addProperty("sort", call.intParam("type", 0));
                floor.add("data", item.deepCopy());
                Store.child(user, "replacedTasks").addProperty(current, id);
                return Reply.ok(floor);
            }
        }
        return Reply.fail(CODE_REFUSED, "没有可以换的任务了");
    }

    /* ---------- coins and flash tasks ---------- */

    private JsonObject coins() {
        return Store.child(store.object("app"), "coins");
    }

    /** One page (pageNum from 1) of the gold task list; shareListParam carries the next page. */
    private Reply goldList(Call call, JsonObject user) {
        JsonObject coins = coins();
        JsonArray all = Store.childArray(coins, "goldTaskList");
        int pageNum = call.intParam("pageNum", 1);
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        JsonObject result = new JsonObject();
        for (String key : new String[] {"prompt", "noItemTips", "noItemContentTips"}) {
            result.addProperty(key, Store.string(coins, key));
        }
        result.add("goldTaskList", page(all, pageNum, pageSize));
        boolean last = pageNum * pageSize >= all.size();
        result.addProperty("lastPage", last);
        result.addProperty("shareListParam", last ? "" : String.valueOf(pageNum + 1));
        return Reply.ok(result);
    }

    private JsonObject flashTask(String taskId) {
        for (JsonElement item : Store.childArray(coins(), "goldTaskList")) {
            if (taskId != null && taskId.equals(Store.string(item.getAsJsonObject(), "taskId"))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** Grabs a flash task: the item turns into its "grabbed" form and one fewer is left. */
    private Reply grabFlashTask(Call call, JsonObject user) {
        JsonObject task = flashTask(call.param("taskId"));
        if (task == null) {
            return Reply.fail(CODE_REFUSED, "任务不存在");
        }
        if (!"ad_grab".equals(Store.string(task, "type"))) {
            return Reply.fail(CODE_REFUSED, "这个任务已经抢过了");
        }
        JsonObject data = Store.child(task, "data");
        int left = Store.integer(data, "taskLeftCount", 0);
        if (left <= 0) {
            return Reply.fail(CODE_REFUSED, "任务已被抢完");
        }
        data.addProperty("taskLeftCount", String.valueOf(left - 1));
        task.addProperty("grabbedBy", Store.string(user, "userId"));
        task.addProperty("type", "ad_grabed");
        task.add("data", Store.child(task, "grabbed").deepCopy());
        JsonObject result = new JsonObject();
        result.addProperty("message", "抢到了：" + Store.string(task.getAsJsonObject("data"), "title"));
        return Reply.ok(result);
    }

    /** After sharing a grabbed task, its reward (gold) goes to the user once. */
    private Reply sharedFlashTask(Call call, JsonObject user) {
        JsonObject task = flashTask(call.param("taskId"));
        if (task == null) {
            return Reply.fail(CODE_REFUSED, "任务不存在");
        }
        if (!Store.string(user, "userId").equals(Store.string(task, "grabbedBy"))) {
            return Reply.fail(CODE_REFUSED, "请先抢任务");
        }
        JsonObject result = new JsonObject();
        if (task.has("rewardedAt")) {
            result.addProperty("message", "奖励已经领过了");
        } else {
            int reward = Store.integer(task, "reward", 0);
            user.addProperty("gold", Store.integer(user, "gold", 0) + reward);
            task.addProperty("rewardedAt", Store.now());
            result.addProperty("message", "分享成功，获得" + reward + "金币");
        }
        return Reply.ok(result);
    }

    /* ---------- pop-ups ---------- */

    /** The new-station task pop-up, shown once per user. */
    private Reply newTaskPopup(Call call, JsonObject user) {
        JsonObject shown = Store.child(user, "popupsShown");
        if (shown.has("newTask") || !dialogs().has("newTaskPopup")) {
            return Reply.ok(JsonNull.INSTANCE);
        }
        shown.addProperty("newTask", Store.now());
        return Reply.ok(dialogs().get("newTaskPopup").deepCopy());
    }

    /** The first station pop-up the user has not answered (uploadstatus) yet. */
    private Reply stationPopup(Call call, JsonObject user) {
        JsonObject answered = Store.child(user, "popupStatus");
        for (JsonElement popup : Store.childArray(dialogs(), "stationPopups")) {
            if (!answered.has(Store.string(popup.getAsJsonObject(), "configId"))) {
                return Reply.ok(popup.deepCopy());
            }
        }
        return Reply.ok(JsonNull.INSTANCE);
    }

    private Reply stationPopupStatus(Call call, JsonObject user) {
        String configId = call.param("configId");
        if (configId == null || configId.isEmpty()) {
            return Reply.fail(CODE_REFUSED, "缺少configId");
        }
        Store.child(user, "popupStatus").addProperty(configId, call.param("status", ""));
        return Reply.ok();
    }

    /**
     * The notice pop-up of a page; popNeeded turns false once it was shown popFrequency times
     * (0: always).
     */
    private Reply noticePopWindow(Call call, JsonObject user) {
        String page = call.param("page", "0");
        JsonObject pops = Store.child(dialogs(), "noticePops");
        if (!pops.has(page)) {
            JsonObject none = new JsonObject();
            none.addProperty("popNeeded", false);
            return Reply.ok(none);
        }
        JsonObject pop = pops.getAsJsonObject(page).deepCopy();
        JsonObject shown = Store.child(user, "noticePopsShown");
        int times = Store.integer(shown, page, 0);
        int frequency = Store.integer(pop, "popFrequency", 0);
        boolean needed = pop.has("popNeeded") && pop.get("popNeeded").getAsBoolean()
                && (frequency <= 0 || times < frequency);
        pop.addProperty("popNeeded", needed);
        if (needed) {
            shown.addProperty(page, times + 1);
        }
        return Reply.ok(pop);
    }

    /* ---------- information tabs ---------- */

    /** Clears the unread number of one tab (all tabs without tabId); answers the tabs. */
    private Reply clearTabNum(Call call, JsonObject user) {
        String tabId = call.param("tabId");
        JsonObject tabs = Store.child(store.object("app"), "infoTabs");
        for (JsonElement tab : Store.childArray(tabs, "tabData")) {
            JsonObject object = tab.getAsJsonObject();
            if (tabId == null || tabId.equals(Store.string(object, "tabId"))) {
                object.addProperty("messageNum", "0");
            }
        }
        return Reply.ok(tabs.deepCopy());
    }

    /* ---------- messages ---------- */

    private JsonObject messageLists() {
        return Store.child(store.object("messages"), "lists");
    }

    /** Unread messages of one type, or of all for null. */
    private int unread(String type) {
        int count = 0;
        for (Map.Entry<String, JsonElement> list : messageLists().entrySet()) {
            if (type != null && !type.equals(list.getKey())) {
                continue;
            }
            for (JsonElement floor : list.getValue().getAsJsonArray()) {
                JsonObject data = Store.child(floor.getAsJsonObject(), "data");
                if (data.has("read") && !data.get("read").getAsBoolean()) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The message types with their unread numbers and newest message. */
    private Reply messageCenter(Call call, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement element : Store.childArray(store.object("messages"), "types")) {
            JsonObject type = element.getAsJsonObject().deepCopy();
            String key = Store.string(type, "type");
            type.addProperty("unReadNum", unread(key));
            JsonArray messages = Store.childArray(messageLists(), key);
            if (messages.size() > 0) {
                JsonObject newest = Store.child(messages.get(0).getAsJsonObject(), "data");
                type.addProperty("lastTitle", Store.string(newest, "title"));
                type.addProperty("lastTime", Store.string(newest, "time"));
            }
            list.add(type);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("unReadNum", unread(null));
        return Reply.ok(result);
    }

    /**
     * A page of one type's messages: after the message lastId when given, else page pageIndex
     * (from 1). The messages handed out are read from then on (the answer still shows them as
     * they were).
     */
    private Reply messageList(Call call, JsonObject user) {
        String type = call.param("type", "");
        JsonArray all = Store.childArray(messageLists(), type);
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        String lastId = call.param("lastId");
        int from = Math.max(0, (call.intParam("pageIndex", 1) - 1) * pageSize);
        if (lastId != null && !lastId.isEmpty()) {
            for (int i = 0; i < all.size(); i++) {
                if (lastId.equals(Store.string(Store.child(all.get(i).getAsJsonObject(), "data"), "msgUniqueId"))) {
                    from = i + 1;
                }
            }
        }
        JsonArray floors = new JsonArray();
        String newLastId = lastId == null ? "" : lastId;
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            JsonObject floor = all.get(i).getAsJsonObject();
            floors.add(floor.deepCopy());
            JsonObject data = Store.child(floor, "data");
            if (data.has("read")) {
                data.addProperty("read", true);
            }
            String id = Store.string(data, "msgUniqueId");
            if (id != null) {
                newLastId = id;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("lastId", newLastId);
        result.addProperty("lastPage", from + pageSize >= all.size());
        result.addProperty("shareListParam", "");
        result.add("floors", floors);
        return Reply.ok(result);
    }

    /* ---------- version, reports ---------- */

    /** An update only when data's newest version is above the app's (header "version"). */
    private Reply checkVersion(Call call) {
        JsonElement version = app("version");
        if (version == null || !version.isJsonObject()) {
            return Reply.fail(CODE_REFUSED, "没有版本信息");
        }
        JsonObject result = version.getAsJsonObject();
        String appVersion = call.header("version");
        if (appVersion == null) {
            appVersion = call.param("version");
        }
        String newest = Store.string(result, "newVersion");
        boolean newer = appVersion != null && newest != null && compareVersions(newest, appVersion) > 0;
        result.addProperty("needUpdate", newer ? 1 : 0);
        if (!newer) {
            result.addProperty("forceUpdate", 0);
        }
        return Reply.ok(result);
    }

    static int compareVersions(String a, String b) {
        String[] left = a.split("[^0-9]+");
        String[] right = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            long x = i < left.length && !left[i].isEmpty() ? Long.parseLong(left[i]) : 0;
            long y = i < right.length && !right[i].isEmpty() ? Long.parseLong(right[i]) : 0;
            if (x != y) {
                return Long.compare(x, y);
            }
        }
        return 0;
    }

    private Reply recorded(Call call, JsonObject user, String kind) {
        Map<String, String> fields = new LinkedHashMap<>(call.params());
        fields.put("userId", Store.string(user, "userId"));
        store.record(kind, fields);
        return Reply.ok();
    }

    /* ---------- decoration and uploads ---------- */

    private Reply decoration(Call call, JsonObject user) {
        return Reply.ok(Store.child(user, "decoration").deepCopy());
    }

    private Reply finishDecoration(Call call, JsonObject user) {
        Store.child(user, "info").addProperty("decorate", 1);
        return Reply.ok();
    }

    /** The station's WeChat QR code: it becomes the user's qrcode and the decoration's. */
    private Reply uploadQrCode(Call call, JsonObject user) throws Exception {
        Call.Part file = firstFile(call);
        if (file == null) {
            return Reply.fail(CODE_REFUSED, "没有收到图片");
        }
        String url = store.saveUpload("qrcode", file.fileName, file.content);
        Store.child(user, "info").addProperty("qrcode", url);
        Store.child(user, "decoration").addProperty("qrcodeUrl", url);
        JsonObject result = new JsonObject();
        result.addProperty("qrcode", url);
        result.addProperty("materielUrl", url);
        return Reply.ok(result);
    }

    private Reply uploadInfoPic(Call call, JsonObject user) throws Exception {
        Call.Part file = firstFile(call);
        if (file == null) {
            return Reply.fail(CODE_REFUSED, "没有收到图片");
        }
        String url = store.saveUpload("pic", file.fileName, file.content);
        Store.childArray(user, "pictures").add(url);
        return Reply.ok(new JsonPrimitive(url));
    }

    /** A video and its cover picture, in this order. */
    private Reply uploadVideo(Call call, JsonObject user) throws Exception {
        java.util.List<Call.Part> files = call.files();
        if (files.isEmpty()) {
            return Reply.fail(CODE_REFUSED, "没有收到视频");
        }
        JsonObject result = new JsonObject();
        result.addProperty("videoUrl", store.saveUpload("video", files.get(0).fileName, files.get(0).content));
        result.addProperty("picUrl", files.size() > 1
                ? store.saveUpload("cover", files.get(1).fileName, files.get(1).content) : "");
        Store.childArray(user, "videos").add(result.deepCopy());
        return Reply.ok(result);
    }

    /** The contacts file; the answer is bare (ContactsBean) and names the file and its MD5. */
    private Reply uploadContacts(Call call, JsonObject user) throws Exception {
        Call.Part file = firstFile(call);
        JsonObject result = new JsonObject();
        if (file == null) {
            result.addProperty("infocode", "1");
            result.addProperty("result", "fail");
            result.addProperty("infotext", "没有收到通讯录");
            return Reply.json(result);
        }
        String url = store.saveUpload("contacts", file.fileName, file.content);
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(file.content)) {
            md5.append(String.format("%02x", b & 0xff));
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("file", url);
        upload.addProperty("md5", md5.toString());
        upload.addProperty("time", Store.now());
        Store.childArray(user, "contactUploads").add(upload);
        result.addProperty("infocode", "0");
        result.addProperty("result", "success");
        result.addProperty("infotext", "上传成功");
        result.addProperty("lFileName", file.fileName);
        result.addProperty("lMd5", md5.toString());
        return Reply.json(result);
    }

    private static Call.Part firstFile(Call call) {
        java.util.List<Call.Part> files = call.files();
        return files.isEmpty() ? null : files.get(0);
    }

    /* ---------- network diagnosis ---------- */

    /** Ping results sent as the d parameter; the bare answer says how many the server holds. */
    private Reply pingFromAssist(Call call) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("data", call.param("d", ""));
        store.record("pingAssist", fields);
        return Reply.text(200, "ok " + store.records("pingAssist").size());
    }

    private Reply pingData(Call call) {
        String data = call.param("pingdata");
        if (data == null || data.isEmpty()) {
            return Reply.fail(CODE_REFUSED, "没有ping数据");
        }
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("pingdata", data);
        fields.put("ppu", ticket(call));
        store.record("ping", fields);
        return Reply.ok(new JsonPrimitive(String.valueOf(store.records("ping").size())));
    }

    private Reply addLog(Call call) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("msg", call.param("msg", ""));
        fields.put("errorCode", call.param("errorCode", ""));
        fields.put("protocol", call.param("protocol", ""));
        store.record("nativeLog", fields);
        return Reply.ok();
    }
}
