/*
 * Moves tickets from the older preference-based storage into TicketRepository once, and clears
 * those preference entries on logout. migrateTickets reads the saved JSON, wraps it as one group
 * for the current bizPath and hands it to the repository only when the repository has no tickets
 * for that bizPath.
 */
package com.dortefen.loginsdk.model.ticket;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.LoginActionBean;
import com.dortefen.loginsdk.model.TicketBean;
import com.dortefen.loginsdk.model.TicketGroupBean;
import com.dortefen.loginsdk.model.TicketJsonParser;
import com.dortefen.loginsdk.storage.LoginPreferences;

import java.util.ArrayList;

public class TicketMigrator {
    private static final String TAG = "";

    public ArrayList<TicketBean> loadTickets(@Nullable Context context) {
        String json = LoginPreferences.getSavedTickets();
        ArrayList<TicketBean> tickets = new ArrayList<>();
        // Empty or missing JSON yields an empty list, not null.
        if (!TextUtils.isEmpty(json)) {
            tickets = TicketJsonParser.parseTickets(json);
        }
        return tickets;
    }

    public void clearAll() {
        LoginPreferences.setSavedTickets("");
        LoginPreferences.setStoredTicket("");
    }

    public void migrateTickets(TicketRepository tickets) {
        LoginActionBean action = new LoginActionBean();
        action.setTicketArray(loadTickets(null));
        TicketGroupBean account = TicketGroupBean.fromLoginActionBean(LoginConfig.bizPath, action);

        if (account == null) {
            LOGGER.d(TAG,"there is no tickets in sp");
            return;
        }

        ArrayList<TicketBean> groupTickets = tickets.getAccountTickets(LoginConfig.bizPath);
        // Existing repository tickets win; passing replaceAll true makes this single group the
        // repository's whole account list, which is then saved to disk.
        if (groupTickets == null || groupTickets.isEmpty()) {
            ArrayList<TicketGroupBean> accounts = new ArrayList<>();
            accounts.add(account);
            action.setCloudTickets(accounts);
            tickets.onAccountsUpdated(action.getCloudTickets(), true);
        }
    }
}
