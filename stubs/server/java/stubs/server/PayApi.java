// Stand-in: part of the local server that answers for the app's servers (see StandInServer). The
// payment server of the pay SDK (com.telnetor.sdk.core.request.*): answers {"resCode":"0",...}
// with the account, channel, gift and transfer data of data/pay.json for the logged-in user (the
// ticket comes as the "cookie" parameter RechargeHandler sets, or as the ppu header or cookie).
// Nothing is ever paid: an order stays unpaid, and pay, recharge, the contract payments and
// entrust signing answer a refusal that says so; only a WeChat recharge of an order that the data
// gives a prepay answers that prepay, so the client goes on to WeChat.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class PayApi {

    static final String OK = "0";
    static final String UNPAID = "1";
    static final String NOT_LOGGED_IN = "-1";
    static final String UNPAID_MESSAGE = "未支付：本地服务不收款，订单保持待支付";

    private interface UserHandler {
        Reply handle(Call call, JsonObject user, JsonObject account);
    }

    private final Store store;

    PayApi(Store store) {
        this.store = store;
    }

    Routes routes() {
        Routes r = new Routes();
        r.add("*", "/appservice/getinfo", user(this::accountInfo));
        r.add("*", "/appservice/getrechargeinfo", user(this::rechargeInfo));
        r.add("*", "/appservice/getchannelinfo", user((call, user, account) -> {
            JsonObject result = result(OK);
            result.add("channelInfo", Store.child(store.object("pay"), "channelInfo").deepCopy());
            return Reply.json(result);
        }));
        r.add("*", "/appservice/getgiftinfo", user(this::giftInfo));
        r.add("*", "/appservice/gettransferaccount", user((call, user, account) -> {
            JsonObject result = result(OK);
            result.add("transferInfo", account.has("transferInfo") ? account.get("transferInfo").deepCopy() : JsonNull.INSTANCE);
            return Reply.json(result);
        }));
        r.add("*", "/appservice/getorder", user(this::order));
        r.add("*", "/appservice/pay", user((call, user, account) -> unpaid(call, user, "resCode")));
        r.add("*", "/appservice/recharge", user(this::recharge));
        r.add("*", "/pappay/contractrecharge", user((call, user, account) -> unpaid(call, user, "resultCode")));
        r.add("*", "/pappay/contractorder", user((call, user, account) -> unpaid(call, user, "resultCode")));
        r.add("*", "/entrust", user((call, user, account) -> unpaid(call, user, "resCode")));
        r.add("*", "/queryentrust", user(this::queryEntrust));
        r.add("*", "/appservice/sendStatisData", call -> {
            store.record("payStatistics", call.params());
            return Reply.json(result(OK));
        });
        return r;
    }

    private static JsonObject result(String code) {
        JsonObject result = new JsonObject();
        result.addProperty("resCode", code);
        result.addProperty("resMsg", OK.equals(code) ? "成功" : "");
        return result;
    }

    private Routes.Handler user(UserHandler handler) {
        return call -> {
            String ticket = call.param("cookie");
            if (ticket == null || ticket.isEmpty() || "null".equals(ticket)) {
                ticket = AppApi.ticket(call);
            }
            JsonObject user = store.userOfTicket(ticket);
            if (user == null) {
                JsonObject result = result(NOT_LOGGED_IN);
                result.addProperty("resMsg", "未登录");
                return Reply.json(result);
            }
            JsonElement account = Store.child(store.object("pay"), "accounts").get(Store.string(user, "userId"));
            return handler.handle(call, user, account != null && account.isJsonObject()
                    ? account.getAsJsonObject() : new JsonObject());
        };
    }

    private Reply accountInfo(Call call, JsonObject user, JsonObject account) {
        JsonObject result = result(OK);
        for (String key : new String[] {"accountUnit", "accountName", "channelCode", "channelName"}) {
            result.addProperty(key, Store.string(account, key));
        }
        result.add("merInfo", Store.child(account, "merInfo").deepCopy());
        result.add("accountInfo", Store.childArray(account, "accountInfo").deepCopy());
        return Reply.json(result);
    }

    /** The account of the balance type asked for (balanceType), else the first, and the channels. */
    private Reply rechargeInfo(Call call, JsonObject user, JsonObject account) {
        JsonObject result = result(OK);
        String type = call.param("balanceType");
        JsonElement chosen = null;
        for (JsonElement element : Store.childArray(account, "accountInfo")) {
            if (chosen == null || (type != null && type.equals(Store.string(element.getAsJsonObject(), "accountType")))) {
                chosen = element;
            }
        }
        if (chosen != null) {
            result.add("accountInfo", chosen.deepCopy());
        }
        result.add("channelInfo", Store.child(store.object("pay"), "channelInfo").deepCopy());
        return Reply.json(result);
    }

    private Reply giftInfo(Call call, JsonObject user, JsonObject account) {
        JsonObject result = result(OK);
        JsonObject gift = Store.child(account, "gift");
        for (String key : new String[] {"data", "giftMoney", "linkman", "mobile"}) {
            result.addProperty(key, Store.string(gift, key));
        }
        return Reply.json(result);
    }

    private JsonObject orders() {
        return Store.child(store.object("pay"), "orders");
    }

    /**
     * The order named by orderId; an order the server has not seen is taken from the request's
     * parameters. Either way it is unpaid.
     */
    private Reply order(Call call, JsonObject user, JsonObject account) {
        String orderId = call.param("orderId");
        if (orderId == null || orderId.isEmpty()) {
            orderId = String.valueOf(store.nextId());
        }
        JsonObject order;
        if (orders().has(orderId)) {
            order = orders().getAsJsonObject(orderId);
        } else {
            order = new JsonObject();
            for (Map.Entry<String, String> param : call.params().entrySet()) {
                if (!"cookie".equals(param.getKey())) {
                    order.addProperty(param.getKey(), param.getValue());
                }
            }
            order.addProperty("orderId", orderId);
            order.addProperty("userId", Store.string(user, "userId"));
            order.addProperty("createTime", Store.now());
            orders().add(orderId, order);
        }
        order.addProperty("payStatus", "unpaid");
        JsonObject result = result(OK);
        result.add("orderInfo", order.deepCopy());
        JsonElement accounts = Store.childArray(account, "accountInfo");
        result.add("accountInfo", accounts.getAsJsonArray().size() > 0
                ? accounts.getAsJsonArray().get(0).deepCopy() : JsonNull.INSTANCE);
        result.add("contractInfo", JsonNull.INSTANCE);
        result.addProperty("sdkScene", call.param("sdkScene", ""));
        return Reply.json(result);
    }

    /**
     * A WeChat recharge of an order that data/pay.json gives a "wechatPrepay" answers that prepay
     * (the client goes on to WeChat, and the order stays unpaid); any other recharge is refused.
     */
    private Reply recharge(Call call, JsonObject user, JsonObject account) {
        String orderId = call.param("orderId");
        JsonObject order = orderId != null && orders().has(orderId) ? orders().getAsJsonObject(orderId) : null;
        if (order == null || !order.has("wechatPrepay") || !"wechat".equals(call.param("payWayPayId"))) {
            return unpaid(call, user, "resCode");
        }
        Map<String, String> fields = new LinkedHashMap<>(call.params());
        fields.remove("cookie");
        fields.put("path", call.path);
        Store.childArray(order, "attempts").add(store.record("payAttempts", fields).deepCopy());
        JsonObject payInfo = new JsonObject();
        payInfo.addProperty("payId", orderId);
        JsonObject result = result(OK);
        result.add("payInfo", payInfo);
        result.add("rechargeInfo", order.get("wechatPrepay").deepCopy());
        return Reply.json(result);
    }

    /** Records the attempt on its order and answers that nothing was paid. */
    private Reply unpaid(Call call, JsonObject user, String codeKey) {
        Map<String, String> fields = new LinkedHashMap<>(call.params());
        fields.remove("cookie");
        fields.put("path", call.path);
        fields.put("userId", Store.string(user, "userId"));
        JsonObject attempt = store.record("payAttempts", fields);
        String orderId = call.param("orderId");
        if (orderId != null && orders().has(orderId)) {
            Store.childArray(orders().getAsJsonObject(orderId), "attempts").add(attempt.deepCopy());
        }
        JsonObject result = new JsonObject();
        result.addProperty(codeKey, UNPAID);
        result.addProperty("returnCode", OK);
        result.addProperty("resMsg", UNPAID_MESSAGE);
        return Reply.json(result);
    }

    /** No contract is ever signed here. */
    private Reply queryEntrust(Call call, JsonObject user, JsonObject account) {
        JsonObject contract = new JsonObject();
        contract.addProperty("planId", call.param("planId", ""));
        contract.addProperty("contractId", "");
        contract.addProperty("contractCode", "");
        contract.addProperty("contractState", "0");
        JsonObject result = result(OK);
        result.addProperty("contractInfo", contract.toString());
        return Reply.json(result);
    }
}
