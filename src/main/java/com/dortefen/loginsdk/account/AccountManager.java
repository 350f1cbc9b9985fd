/*
 * Keeps the device's recent accounts as a JSON array in LoginPreferences and caches the parsed
 * list in memory. Every read and change goes through getAccounts under the instance lock;
 * saveAccount and removeAccount change the cached list in place and then write the whole list
 * back. loadAccounts copies the list on a background task and delivers the copy on the main
 * thread.
 */
package com.dortefen.loginsdk.account;

import android.text.TextUtils;

import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.model.AccountInfo;
import com.dortefen.loginsdk.model.TicketBean;
import com.dortefen.loginsdk.model.TicketJsonParser;
import com.dortefen.loginsdk.storage.LoginPreferences;
import com.dortefen.loginsdk.task.BackgroundTask;
import com.dortefen.loginsdk.task.TaskRunner;
import com.dortefen.loginsdk.task.callback.ICallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本机登录过的账号列表，最近登录的在最前。列表保存在本地，读取后缓存在内存中
 */
public class AccountManager {

    private static final String TAG = "AccountManager";
    private static final String KEY_ACCOUNTS = "accounts";
    private static final int MAX_ACCOUNTS = 5;

    private static final AccountManager INSTANCE = new AccountManager();

    /**
     * Null until first read and again after clear; otherwise it is the list that saveAccount and
     * removeAccount change.
     */
    private ArrayList<AccountInfo> cache;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /**
     * 在后台读取账号列表，在主线程回调ArrayList&lt;AccountInfo&gt;
     */
    public void loadAccounts(final ICallback callback) {
        TaskRunner.execute(new BackgroundTask("loadAccounts") {
            @Override
            public void run() {
                final ArrayList<AccountInfo> accounts;
                synchronized (AccountManager.this) {
                    // A copy taken under the lock, so a later save or remove does not change the
                    // list the callback receives.
                    accounts = new ArrayList<>(getAccounts());
                }
                TaskRunner.runOnMainThread(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        callback.call(accounts);
                    }
                });
            }
        });
    }

    /**
     * 登录成功后记录账号，已有的同一账号移到最前
     */
    public synchronized void saveAccount(AccountInfo account) {
        // Accounts without a user id are ignored, since the id is the key that duplicates are
        // matched on.
        if (account == null || TextUtils.isEmpty(account.userId)) {
            return;
        }
        ArrayList<AccountInfo> accounts = getAccounts();
        // Walking backwards lets remove(i) drop every matching entry without skipping the entry
        // that shifts into place.
        for (int i = accounts.size() - 1; i >= 0; i--) {
            if (account.userId.equals(accounts.get(i).userId)) {
                accounts.remove(i);
            }
        }
        accounts.add(0, account);
        // Keeps the newest five: with five stored, adding a new account drops the one at the end,
        // the oldest.
        while (accounts.size() > MAX_ACCOUNTS) {
            accounts.remove(accounts.size() - 1);
        }
        persist(accounts);
    }

    public synchronized void removeAccount(String userId) {
        ArrayList<AccountInfo> accounts = getAccounts();
        for (int i = accounts.size() - 1; i >= 0; i--) {
            // TextUtils.equals treats two nulls as equal, so a null userId removes entries whose
            // id is null.
            if (TextUtils.equals(userId, accounts.get(i).userId)) {
                accounts.remove(i);
            }
        }
        persist(accounts);
    }

    /**
     * 释放内存中的缓存，本地列表保留
     */
    public synchronized void clear() {
        // The next getAccounts reads the stored list again.
        cache = null;
    }

    private synchronized ArrayList<AccountInfo> getAccounts() {
        if (cache == null) {
            cache = read();
        }
        return cache;
    }

    private ArrayList<AccountInfo> read() {
        ArrayList<AccountInfo> accounts = new ArrayList<>();
        try {
            // A missing key reads as an empty array; text that does not parse also gives an empty
            // list, and that empty list is then cached.
            JSONArray array = new JSONArray(LoginPreferences.getString(KEY_ACCOUNTS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Entries that are not objects are skipped.
                if (item == null) {
                    continue;
                }
                AccountInfo info = new AccountInfo();
                // optString gives "" for missing keys, so a field stored as null comes back empty.
                info.userId = item.optString("userid");
                info.userName = item.optString("username");
                info.nickName = item.optString("nickname");
                info.avatarUrl = item.optString("avatar");
                info.passportId = item.optString("passportid");
                info.passportToken = item.optString("passporttoken");
                info.tickets = TicketJsonParser.parseTickets(item.optJSONArray("ticket"));
                accounts.add(info);
            }
        } catch (JSONException e) {
            LOGGER.d(TAG, "read accounts failed", e);
        }
        return accounts;
    }

    private void persist(ArrayList<AccountInfo> accounts) {
        JSONArray array = new JSONArray();
        try {
            for (AccountInfo info : accounts) {
                JSONObject item = new JSONObject();
                item.put("userid", info.userId);
                item.put("username", info.userName);
                item.put("nickname", info.nickName);
                item.put("avatar", info.avatarUrl);
                item.put("passportid", info.passportId);
                item.put("passporttoken", info.passportToken);
                JSONArray tickets = new JSONArray();
                if (info.tickets != null) {
                    for (TicketBean ticket : info.tickets) {
                        tickets.put(ticket.toJson());
                    }
                }
                item.put("ticket", tickets);
                array.put(item);
            }
        } catch (JSONException e) {
            LOGGER.d(TAG, "save accounts failed", e);
        }
        LoginPreferences.putString(KEY_ACCOUNTS, array.toString());
    }
}
