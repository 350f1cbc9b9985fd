/*
 * Contract through which TicketManager pushes ticket-group updates and logouts to each ticket
 * store.
 */
package com.dortefen.loginsdk.model.ticket;

import com.dortefen.loginsdk.model.TicketGroupBean;

import java.util.ArrayList;

public interface TicketObserver {
    void onAccountsUpdated(ArrayList<TicketGroupBean> accounts, boolean replaceAll);
    void clearAll();
}
