// Stand-in: part of the local server that answers for the app's servers (see StandInServer). The
// login SDK's passport server (com.dortefen.loginsdk.network.ApiUrls, ApiRequests): form
// parameters in, {"code":0,"msg":...,"data":{...}} out (PassportCommonBean, VerifyMsgBean). A login
// by account and password, or by phone and SMS code, is checked against the users of
// data/users.json and hands back a new ticket (data.ppu, also set as the PPU cookie) with the
// user. The server records the SMS code it "sends" and takes only that one, once
// (StandInServer.smsCode gives it to tests). Carrier gateway login, face and fingerprint checks
// are not offered here and answer so.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class PassportApi {

    /*
     * Codes the login SDK acts on by itself (2, 3, 18, 101, 1536-1538, 1548: verification pages,
     * web login, rebinding) are not used for these plain refusals.
     */
    static final int OK = 0;
    static final int FAILED = 1;
    /** The ticket is unknown or expired: log in again. */
    static final int NOT_LOGGED_IN = 5;
    /** A third-party account that no user has bound. */
    static final int NOT_BOUND = 6;
    static final int NOT_OFFERED = 7;

    private interface UserHandler {
        Reply handle(Call call, JsonObject user, String ticket) throws Exception;
    }

    private final Store store;

    PassportApi(Store store) {
        this.store = store;
    }

    Routes routes() {
        Routes r = new Routes();
        r.add("*", "/api/login/account", this::accountLogin);
        r.add("*", "/api/login/phonecode", this::phoneCode);
        r.add("*", "/api/login/phone", this::phoneLogin);
        r.add("*", "/api/password/retrieve", this::retrievePassword);
        r.add("*", "/api/third/login", this::thirdLogin);
        r.add("*", "/api/third/bind", user(this::thirdBind));
        r.add("*", "/api/third/unbind", user(this::thirdUnbind));
        r.add("*", "/api/user/info", user((call, user, ticket) -> answer(OK, "成功", userData(user, ticket))));
        r.add("*", "/api/user/nameavatar", user(this::nameAvatar));
        r.add("*", "/api/ppu/check", user((call, user, ticket) -> answer(OK, "票据有效", userData(user, ticket))));
        r.add("*", "/api/logout", this::logout);
        for (String path : new String[] {"/api/login/gateway", "/api/third/directlogin", "/api/third/changebind",
                "/api/third/wxwebauth", "/api/ticket/reset", "/api/ticket/swap", "/api/oauth", "/api/face/ensure",
                "/api/challenge/face", "/api/challenge/gateway", "/api/soter/challenge", "/api/soter/login",
                "/api/soter/verify", "/api/soter/ask", "/api/soter/authkey", "/api/soter/support"}) {
            r.add("*", path, call -> answer(NOT_OFFERED, "本地服务不提供此登录方式", null));
        }
        return r;
    }

    private static Reply answer(int code, String msg, JsonElement data) {
        return Reply.json(Reply.envelope(code, msg, data));
    }

    /** The ticket a request carries: the PPU cookie, the ppu header or parameter. */
    private static String ticket(Call call) {
        String ticket = AppApi.ticket(call);
        return ticket == null || ticket.isEmpty() ? call.param("ppu") : ticket;
    }

    private Routes.Handler user(UserHandler handler) {
        return call -> {
            String ticket = ticket(call);
            JsonObject user = store.userOfTicket(ticket);
            if (user == null) {
                return answer(NOT_LOGGED_IN, "登录已失效，请重新登录", null);
            }
            return handler.handle(call, user, ticket);
        };
    }

    private static JsonObject ticketOf(String name, String value, String domain) {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("name", name);
        ticket.addProperty("value", value);
        ticket.addProperty("domain", domain);
        ticket.addProperty("path", "/");
        ticket.addProperty("expire", 2592000);
        ticket.addProperty("domainid", 0);
        return ticket;
    }

    private static JsonObject userData(JsonObject user, String ticket) {
        JsonObject data = new JsonObject();
        data.addProperty("userid", Store.string(user, "userId"));
        data.addProperty("username", Store.string(user, "username"));
        data.addProperty("nickname", Store.string(user, "nickname"));
        data.addProperty("face", Store.string(user, "face"));
        data.addProperty("gender", Store.integer(user, "gender", 0));
        data.addProperty("mobile", Store.string(user, "phone"));
        data.addProperty("ppu", ticket);
        data.addProperty("token", ticket);
        // The login's tickets, which the SDK keeps and writes as cookies of their domain: for the
        // passport host (the SDK's own calls), the app's host (LoginUtils reads them) and the
        // domain RechargeHandler.getPpu and LoginWebBridge read a ticket for (a ticket's domain
        // there, matched as a suffix; no host to call).
        JsonArray tickets = new JsonArray();
        for (String domain : new String[] {"passport.example", "app.example", "58.com"}) {
            tickets.add(ticketOf("PPU", ticket, domain));
            tickets.add(ticketOf("UID", Store.string(user, "userId"), domain));
        }
        data.add("ticket", tickets);
        data.addProperty("isphonebind", Store.string(user, "phone") != null);
        JsonObject bindings = Store.child(user, "thirdBindings");
        data.addProperty("iswxbind", bindings.has("weixin"));
        data.addProperty("isqqbind", bindings.has("qq"));
        data.addProperty("issinabind", bindings.has("sina"));
        return data;
    }

    /** A new ticket for the user, answered with the user and set as the PPU cookie. */
    private Reply loggedIn(JsonObject user) {
        String ticket = store.openSession(user);
        return answer(OK, "登录成功", userData(user, ticket)).header("Set-Cookie", "PPU=" + ticket + "; Path=/");
    }

    /** The user name may also be the user's phone number. */
    private Reply accountLogin(Call call) {
        String name = call.param("username", "");
        JsonObject user = store.userByName(name);
        if (user == null) {
            user = store.userByPhone(name);
        }
        if (user == null || !call.param("password", "").equals(Store.string(user, "password"))) {
            return answer(FAILED, "用户名或密码错误", null);
        }
        return loggedIn(user);
    }

    private JsonObject codeTokens() {
        return Store.child(store.object("passport"), "codeTokens");
    }

    /** Sends a code to the phone; the token in the answer goes with it to the login. */
    private Reply phoneCode(Call call) {
        String mobile = call.param("mobile", "");
        if (!mobile.matches("1[0-9]{10}")) {
            return answer(FAILED, "手机号格式不对", null);
        }
        store.sendSmsCode(mobile);
        String token = store.randomHex(8);
        codeTokens().addProperty(mobile, token);
        JsonObject data = new JsonObject();
        data.addProperty("tokencode", token);
        data.addProperty("countdowntime", 60);
        data.addProperty("smscodelength", 6);
        data.addProperty("smscodetype", call.intParam("codetype", 0));
        data.addProperty("label", "验证码已发送至 " + mobile.substring(0, 3) + "****" + mobile.substring(7));
        return answer(OK, "验证码已发送", data);
    }

    /** Null when the code (with its token) is the one sent to the phone, else the refusal. */
    private Reply checkCode(Call call, String mobile) {
        String token = Store.string(codeTokens(), mobile);
        if (token == null || !token.equals(call.param("tokencode"))) {
            return answer(FAILED, "请先获取验证码", null);
        }
        if (!store.takeSmsCode(mobile, call.param("mobilecode"))) {
            return answer(FAILED, "验证码错误", null);
        }
        codeTokens().remove(mobile);
        return null;
    }

    private Reply phoneLogin(Call call) {
        String mobile = call.param("mobile", "");
        JsonObject user = store.userByPhone(mobile);
        if (user == null) {
            return answer(FAILED, "该手机号还没有站长账号", null);
        }
        Reply refused = checkCode(call, mobile);
        return refused != null ? refused : loggedIn(user);
    }

    private Reply retrievePassword(Call call) {
        String mobile = call.param("mobile", "");
        JsonObject user = store.userByPhone(mobile);
        if (user == null) {
            return answer(FAILED, "该手机号还没有站长账号", null);
        }
        String password = call.param("password", "");
        if (password.length() < 6) {
            return answer(FAILED, "密码至少6位", null);
        }
        Reply refused = checkCode(call, mobile);
        if (refused != null) {
            return refused;
        }
        user.addProperty("password", password);
        return loggedIn(user);
    }

    /** The account a third party knows the user by: its openid, else unionid, else token. */
    private static String thirdAccount(Call call) {
        for (String key : new String[] {"openid", "unionid", "token", "code"}) {
            String value = call.param(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    private Reply thirdLogin(Call call) {
        String platform = call.param("platform", "");
        String account = thirdAccount(call);
        for (JsonElement element : store.users()) {
            JsonObject user = element.getAsJsonObject();
            if (account != null && account.equals(Store.string(Store.child(user, "thirdBindings"), platform))) {
                return loggedIn(user);
            }
        }
        return answer(NOT_BOUND, "该" + platform + "账号还没有绑定站长账号", null);
    }

    private Reply thirdBind(Call call, JsonObject user, String ticket) {
        String platform = call.param("platform", "");
        String account = thirdAccount(call);
        if (platform.isEmpty() || account == null) {
            return answer(FAILED, "缺少授权信息", null);
        }
        Store.child(user, "thirdBindings").addProperty(platform, account);
        return answer(OK, "绑定成功", userData(user, ticket));
    }

    private Reply thirdUnbind(Call call, JsonObject user, String ticket) {
        String platform = call.param("platform", "");
        if (Store.child(user, "thirdBindings").remove(platform) == null) {
            return answer(FAILED, "没有绑定" + platform, null);
        }
        return answer(OK, "已解绑", userData(user, ticket));
    }

    /** Nickname, gender, age and face picture; the user's password must come with them. */
    private Reply nameAvatar(Call call, JsonObject user, String ticket) throws Exception {
        String password = call.param("password");
        if (password != null && !password.isEmpty() && !password.equals(Store.string(user, "password"))) {
            return answer(FAILED, "密码错误", null);
        }
        String nickname = call.param("nickname");
        if (nickname != null && !nickname.isEmpty()) {
            user.addProperty("nickname", nickname);
        }
        String sex = call.param("sex");
        if (sex != null && sex.matches("[0-9]+")) {
            user.addProperty("gender", Integer.parseInt(sex));
        }
        String age = call.param("age");
        if (age != null && !age.isEmpty()) {
            user.addProperty("birthday", age);
        }
        for (Call.Part file : call.files()) {
            if ("face".equals(file.name)) {
                user.addProperty("face", store.saveUpload("face", file.fileName, file.content));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("face", Store.string(user, "face"));
        data.addProperty("nickname", Store.string(user, "nickname"));
        data.addProperty("sex", Store.integer(user, "gender", 0));
        data.addProperty("birthday", Store.string(user, "birthday"));
        return answer(OK, "修改成功", data);
    }

    /** Ends the sessions of every ticket sent (cookie and parameters). */
    private Reply logout(Call call) {
        store.closeSession(ticket(call));
        for (Map.Entry<String, String> param : call.params().entrySet()) {
            if (store.userOfTicket(param.getValue()) != null) {
                store.closeSession(param.getValue());
            }
        }
        return answer(OK, "已退出", null);
    }
}
