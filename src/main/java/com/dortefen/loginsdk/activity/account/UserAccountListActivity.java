/*
 * Shows the accounts saved on the device and lets the user sign in by tapping one, or start a new
 * login from the list footer. Accounts arrive asynchronously from AccountManager and feed a
 * BaseAdapter. Tapping a row other than the first backs up the global passport id, token and
 * tickets held in LoginConfig and TicketManager, installs the chosen account's values and starts a
 * PPU check. loginCallback then either reports success and closes, or restores the backup, drops
 * the account and opens the login page with its name filled in. The callback is registered before
 * each check or launch and unregistered in onDestroy.
 */
package com.dortefen.loginsdk.activity.account;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dortefen.loginsdk.R;
import com.dortefen.loginsdk.account.AccountManager;
import com.dortefen.loginsdk.actionlog.LoginActionLog;
import com.dortefen.loginsdk.activity.ActivityUtils;
import com.dortefen.loginsdk.activity.LoginBaseFragmentActivity;
import com.dortefen.loginsdk.data.DeviceIdentity;
import com.dortefen.loginsdk.external.LoginCallback;
import com.dortefen.loginsdk.external.LoginClient;
import com.dortefen.loginsdk.external.Request;
import com.dortefen.loginsdk.external.SimpleLoginCallback;
import com.dortefen.loginsdk.internal.RequestDispatcher;
import com.dortefen.loginsdk.internal.gateway.GatewayConfig;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.AccountInfo;
import com.dortefen.loginsdk.model.LoginSDKBean;
import com.dortefen.loginsdk.model.TicketBean;
import com.dortefen.loginsdk.model.ticket.TicketManager;
import com.dortefen.loginsdk.network.NetRequestHelper;
import com.dortefen.loginsdk.task.callback.ICallback;
import com.dortefen.loginsdk.utils.NetworkUtil;
import com.dortefen.loginsdk.utils.StringUtils;
import com.dortefen.loginsdk.utils.ToastUtils;
import com.dortefen.loginsdk.views.CircleImageView;
import com.dortefen.loginsdk.views.base.RecycleImageView;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.ArrayList;

/**
 * 账号列表
 */
public class UserAccountListActivity extends LoginBaseFragmentActivity implements View.OnClickListener {
    /**
     * Replaced with a new request each time a login page is launched from here, so later cancel
     * notices carry the latest one.
     */
    Request mRequest;

    private ListView listView;
    /**
     * Set only for a tapped row other than the first, and used to remove that account if its PPU
     * check fails.
     */
    private String selectedUserId = "";
    /**
     * Display name of the tapped account, nickname first, passed as the remembered name when the
     * login page is launched.
     */
    private String mUserName = "";
    private View footerView = null;
    /**
     * savedUserId, savedExtra and ticketList hold the global state from before a row was applied;
     * restoreAccountState puts them back and empties them.
     */
    private String savedUserId;
    private String savedExtra;
    private ArrayList<AccountInfo> accounts;
    private AccountInfo selectedAccount;
    private ArrayList<TicketBean> ticketList;
    private UserAccountAdapter accountAdapter;
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            WmdaAgent.onItemClick(parent, view, position, id);
            // The network check comes first because a tap on an account row goes straight to a PPU
            // check.
            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showToast(R.string.net_unavailable_exception_msg);
                return;
            }
            // The footer sits at the position after the last account (with 3 accounts it is
            // position 3), so positions at or beyond the list size are not accounts.
            if (position >= accounts.size()) {
                return;
            }
            selectedAccount = accounts.get(position);
            // The first row, the one the adapter marks with the red point, is stored as selected
            // but starts no check.
            if (position != 0) {
                selectedUserId = selectedAccount.userId;
                String nickName = selectedAccount.nickName;
                if (!TextUtils.isEmpty(nickName)) {
                    mUserName = nickName;
                } else {
                    mUserName = selectedAccount.userName;
                }
                // The backup must run before applyAccountInfo overwrites LoginConfig, or a failed
                // check would have nothing to restore.
                backupAccountState();
                applyAccountInfo(selectedAccount);
                if (!TextUtils.isEmpty(mUserName)) {
                    DeviceIdentity.saveUserName(mUserName);
                }
                // Registering before the check lets onCheckPPUFinished reach this activity.
                LoginClient.register(loginCallback);
                AccountPpuChecker.startCheck(true, true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginsdk_account_userlist);
        LoginActionLog.writeClientLog(this, "account", "show", LoginConfig.actionLogSource);
        mRequest = RequestDispatcher.getRequest(getIntent());
        ImageButton button = (ImageButton) findViewById(R.id.title_left_btn);
        button.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.login_useraccount_list);
        initAccountList();
        GatewayConfig.reset();
    }

    private void initAccountList() {
        // Inflated while listView is still null, since the list is looked up only after the
        // accounts load; the footer is attached later in onAccountsLoaded.
        footerView = LayoutInflater.from(this).inflate(R.layout.loginsdk_account_usernew_login, listView, false);
        footerView.setOnClickListener(this);
        AccountManager.getInstance().loadAccounts(new ICallback() {
            @Override
            public void call(Object data) {
                onAccountsLoaded((ArrayList<AccountInfo>) data);
            }

            // Runs when AccountManager delivers the list; the adapter, item listener and footer
            // are set up only here, so until then the list has no rows and taps do nothing.
            public void onAccountsLoaded(ArrayList<AccountInfo> accounts) {
                UserAccountListActivity.this.accounts = accounts;
                accountAdapter = new UserAccountAdapter(accounts);
                listView = (ListView) findViewById(R.id.useraccount_listview);
                listView.setOnItemClickListener(itemClickListener);
                // Adding the footer before setAdapter keeps it at the end of the list, after the
                // account rows.
                listView.addFooterView(footerView);
                listView.setAdapter(accountAdapter);
                listView.setSelector(R.drawable.loginsdk_personal_list_selector);
                listView.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
    }

    /**
     * Only a non-blank id, a non-blank token or a non-empty ticket list overwrites global state;
     * missing fields leave the previous values in place.
     */
    private void applyAccountInfo(AccountInfo accountInfo) {
        if (selectedAccount == null) {
            return;
        }
        if (!StringUtils.isBlank(accountInfo.passportId)) {
            LoginConfig.passportId = accountInfo.passportId;
        }
        if (!StringUtils.isBlank(accountInfo.passportToken)) {
            LoginConfig.passportToken = accountInfo.passportToken;
        }
        if (accountInfo.tickets != null && !accountInfo.tickets.isEmpty()) {
            TicketManager.getInstance().insertTickets(accountInfo.tickets);
        }
    }

    /**
     * Tickets are read for the passport id that is current before the switch.
     */
    private void backupAccountState() {
        savedUserId = LoginConfig.passportId;
        savedExtra = LoginConfig.passportToken;
        ticketList = TicketManager.getInstance().getAccountTickets(LoginConfig.passportId);
    }

    /**
     * Each field is restored only if something was saved and is then cleared, so a second call
     * changes nothing.
     */
    private void restoreAccountState() {
        if (!StringUtils.isBlank(savedUserId)) {
            LoginConfig.passportId = savedUserId;
            savedUserId = "";
        }
        if (!StringUtils.isBlank(savedExtra)) {
            LoginConfig.passportToken = savedExtra;
            savedExtra = "";
        }
        if (ticketList != null && !ticketList.isEmpty()) {
            TicketManager.getInstance().insertTickets(ticketList);
            ticketList = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The cancel is reported after the activity starts finishing, using the latest request.
        super.onBackPressed();
        RequestDispatcher.notifyLoginCancelled("", mRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoginClient.unregister(loginCallback);
        // Matches the register calls made before each check or launch, so no later result reaches
        // this destroyed activity.
        AccountManager.getInstance().clear();
    }

    @Override
    public void onClick(View view) {
        WmdaAgent.onViewClick(view);
        // The title back button closes with the dialog transition and reports the request as
        // cancelled.
        if (view.getId() == R.id.title_left_btn) {
            finish();
            ActivityUtils.closeDialogAcitvityTrans(this);
            RequestDispatcher.notifyLoginCancelled("", mRequest);
        } else if (view.getId() == R.id.loginsdk_account_view) {
            LoginActionLog.writeClientLog(this, "account", "changelogin", LoginConfig.actionLogSource);
            Request.Builder builder = new Request.Builder()
                    .setOperate(1)
                    .setIsNeedClearRemember(true)
                    .setIsNeedHideFinger(true)
                    .setLoginRememberName(mUserName);
            if (LoginConfig.extraParams != null) {
                String stringExtra = LoginConfig.extraParams.getString("com.dortefen:loginsdk:entrance_id", null);
                if (!TextUtils.isEmpty(stringExtra)) {
                    builder.setEntranceId(stringExtra);
                }
            }
            mRequest = builder.create();
            LoginClient.register(loginCallback);
            LoginClient.launch(this, mRequest);
        }
    }

    private void loadAvatar(final CircleImageView headImageView, final String avatarUrl) {
        // With no URL the view keeps whatever image it already shows.
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }
        NetRequestHelper.loadImage(avatarUrl, new ICallback() {
            @Override
            public void call(Object data) {
                onBitmapLoaded((Bitmap) data);
            }

            public void onBitmapLoaded(Bitmap bitmap) {
                // getView tags the view with its URL, and a recycled row may get another URL
                // before this load returns, so only a result matching the current tag is applied.
                // A missing or recycled bitmap falls back to the default avatar.
                if (avatarUrl.equals(headImageView.getTag())) {
                    if (null == bitmap || bitmap.isRecycled()) {
                        headImageView.setImageResource(R.drawable.login_fill_default_avatar);
                    } else {
                        headImageView.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    /**
     * Holds a row's child views in the row's tag so getView skips findViewById on recycled rows.
     */
    private static class AccountViewHolder {
        CircleImageView avatarView;
        TextView nameView;
        RecycleImageView redPointView;
    }

    private class UserAccountAdapter extends BaseAdapter {
        ArrayList<AccountInfo> accounts;

        public UserAccountAdapter(ArrayList<AccountInfo> accounts) {
            this.accounts = accounts;
        }

        /**
         * Replaces the backing list; callers then call notifyDataSetChanged, as both call sites
         * do.
         */
        public void setAccounts(ArrayList<AccountInfo> accounts) {
            this.accounts = accounts;
        }

        @Override
        public int getCount() {
            // A null list shows as empty.
            return this.accounts == null ? 0 : this.accounts.size();
        }

        @Override
        public Object getItem(int position) {
            return this.accounts == null ? 0 : this.accounts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return this.accounts == null ? 0 : position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final AccountInfo info = accounts.get(position);
            AccountViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(UserAccountListActivity.this, R.layout.loginsdk_account_userlist_item, null);
                viewHolder = new AccountViewHolder();
                viewHolder.avatarView = (CircleImageView) convertView.findViewById(R.id.loginsdk_user_head);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.loginsdk_user_name);
                viewHolder.redPointView = (RecycleImageView) convertView.findViewById(R.id.user_red_point);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (AccountViewHolder) convertView.getTag();
            }

            // Only the first row shows the red point; INVISIBLE keeps its space so names stay
            // aligned across rows.
            if (position == 0) {
                viewHolder.redPointView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.redPointView.setVisibility(View.INVISIBLE);
            }

            String nickname = info.nickName;
            String name = TextUtils.isEmpty(nickname) ? info.userName : nickname;
            viewHolder.nameView.setText(name);
            viewHolder.avatarView.setTag(info.avatarUrl);
            loadAvatar(viewHolder.avatarView, info.avatarUrl);
            return convertView;
        }
    }

    private LoginCallback loginCallback = new SimpleLoginCallback() {
        @Override
        public void onCheckPPUFinished(boolean successed, String type, @Nullable LoginSDKBean response) {
            super.onCheckPPUFinished(successed, type, response);
            // Success reports code 0 through RequestDispatcher and closes the list.
            if (successed) {
                RequestDispatcher.notifyCallback(0, true, "", response);
                finish();
            } else {
                // On failure the earlier global passport state is put back first. Then the tapped
                // account is removed from storage and from the visible list, and the login page
                // opens with its name.
                restoreAccountState();
                LoginActionLog.writeClientLog(UserAccountListActivity.this, "account", "ppushow", LoginConfig.actionLogSource);
                AccountManager.getInstance().removeAccount(selectedUserId);
                // accountAdapter is non-null only after the accounts have loaded, which is also
                // when accounts is set.
                if (accountAdapter != null) {
                    accounts.remove(selectedAccount);
                    accountAdapter.setAccounts(accounts);
                    accountAdapter.notifyDataSetChanged();
                }
                Request.Builder builder = new Request.Builder()
                        .setOperate(1)
                        .setIsNeedClearRemember(true)
                        .setLoginRememberName(mUserName);
                if (LoginConfig.extraParams != null) {
                    String stringExtra = LoginConfig.extraParams.getString("com.dortefen:loginsdk:entrance_id", null);
                    if (!TextUtils.isEmpty(stringExtra)) {
                        builder.setEntranceId(stringExtra);
                    }
                }
                mRequest = builder.create();
                LoginClient.register(loginCallback);
                LoginClient.launch(UserAccountListActivity.this, mRequest);
            }
        }

        @Override
        public void onLoginFinished(boolean successed, String type, @Nullable LoginSDKBean request) {
            super.onLoginFinished(successed, type, request);
            // Skips finish if the activity is already closing.
            if (successed && !isFinishing()) {
                finish();
            }
            // 登录失败且返回码为101时重新加载账号列表
            if (!successed && null != request && request.getCode() == 101 && null != accountAdapter) {
                AccountManager.getInstance().loadAccounts(new ICallback() {
                    @Override
                    public void call(Object data) {
                        onAccountsLoaded((ArrayList<AccountInfo>) data);
                    }

                    public void onAccountsLoaded(ArrayList<AccountInfo> accounts) {
                        UserAccountListActivity.this.accounts = accounts;
                        accountAdapter.setAccounts(accounts);
                        accountAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    };

}
