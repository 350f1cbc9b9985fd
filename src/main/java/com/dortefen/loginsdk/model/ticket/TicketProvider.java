/*
 * Read side of stored login tickets: all tickets, one domain's tickets joined as a cookie string,
 * or one named value within a domain.
 */
package com.dortefen.loginsdk.model.ticket;

import com.dortefen.loginsdk.model.TicketBean;

import java.util.ArrayList;

/**
 * 票据的读取
 */
public interface TicketProvider {

    ArrayList<TicketBean> getTickets();

    /**
     * 域名下所有票据拼成的cookie串
     */
    String getTicket(String domain);

    /**
     * 域名下指定名称的票据值
     */
    String getTicket(String domain, String key);
}
