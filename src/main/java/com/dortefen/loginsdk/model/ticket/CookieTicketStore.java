/*
 * Holds the tickets last pushed to cookies and rewrites the cookies through CookieUtils after each
 * change. Groups from onAccountsUpdated are merged one at a time, and clearAll drops the list and
 * the cookies; both changing paths synchronize on this instance.
 */
package com.dortefen.loginsdk.model.ticket;

import android.text.TextUtils;

import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.model.TicketBean;
import com.dortefen.loginsdk.model.TicketGroupBean;
import com.dortefen.loginsdk.utils.CookieUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class CookieTicketStore implements TicketObserver {

    private static final String TAG = "";
    private ArrayList<TicketBean> tickets ;

    public synchronized void mergeTickets(ArrayList<TicketBean> newTicketArray, boolean replaceAll) {

        if (newTicketArray == null || newTicketArray.size() == 0) {
            return;
        }

        LOGGER.d(TAG, "start cookie tickets update, replaceAll = " + replaceAll);

        // With nothing held yet, the new list is adopted even when replaceAll is false; replacing
        // keeps the caller's list object itself rather than building a new one.
        if (!replaceAll && tickets != null && !tickets.isEmpty()) {
            for (Iterator<TicketBean> iterator = tickets.iterator(); iterator.hasNext(); ) {
                TicketBean ticket = iterator.next();
                for (TicketBean newTicketBean : newTicketArray) {
                    // Old tickets with the same domain and name as a new one, ignoring case, are
                    // removed before the new ones are appended; a new ticket with an empty domain
                    // or name removes nothing and is only appended.
                    if (!TextUtils.isEmpty(newTicketBean.getDomain()) && newTicketBean.getDomain().equalsIgnoreCase(ticket.getDomain())
                            && !TextUtils.isEmpty(newTicketBean.getName()) && newTicketBean.getName().equalsIgnoreCase(ticket.getName())) {
                        iterator.remove();
                        break;
                    }
                }
            }

            tickets.addAll(newTicketArray);
        } else {
            tickets = newTicketArray;
        }

        //将更新的新票更新到cookie中
        CookieUtils.saveTicketsToCookie(tickets);
    }

    @Override
    public void onAccountsUpdated( ArrayList<TicketGroupBean> groups, boolean replaceAll) {
        if (groups != null) {
            for (TicketGroupBean group : groups) {
                if (group != null) {
                    mergeTickets(group.getTickets(), replaceAll);
                }
            }
        }
    }

    @Override
    public synchronized void clearAll() {
        tickets = null;
        CookieUtils.clearCookies();
    }
}
