/*
 * Holds all tickets as a list of bizPath groups, cached in memory and persisted as one JSON array
 * in the app's files directory. Each read reloads the cache from that file whenever the cache is
 * null or empty, then filters it; findTickets does the domain, name and bizPath matching that the
 * getTicket methods build on. Updates from onAccountsUpdated change the cache and then rewrite the
 * whole file, and clearAll empties memory, the file and the stored preference ticket. No method
 * here is synchronized.
 */
package com.dortefen.loginsdk.model.ticket;

import android.content.Context;
import android.text.TextUtils;

import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.TicketBean;
import com.dortefen.loginsdk.model.TicketGroupBean;
import com.dortefen.loginsdk.model.TicketJsonParser;
import com.dortefen.loginsdk.storage.LoginPreferences;
import com.dortefen.loginsdk.utils.CookieUtils;
import com.dortefen.loginsdk.utils.DomainUtils;
import com.dortefen.loginsdk.utils.FileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TicketRepository implements TicketObserver,TicketProvider {

    private static final String TAG = "";
    private String ticketFileName = "tickets";
    /**
     * Null until first load; an empty list counts as not loaded, so reads go back to disk.
     */
    private ArrayList<TicketGroupBean> accounts;


    @Override
    public ArrayList<TicketBean> getTickets() {

        if (accounts == null || accounts.size() == 0) {
            ArrayList<TicketGroupBean> loadAccounts = loadAccountsFromDisk();
            if (loadAccounts != null) {
                accounts = loadAccounts;
            }
        }

        // Groups are flattened in list order, so the same name and domain can appear more than
        // once when several bizPaths hold it.
        ArrayList<TicketBean> list = new ArrayList<>();
        if (accounts != null) {
            for (TicketGroupBean accountBean : accounts) {
                list.addAll(accountBean.getTickets());
            }
        }

        return list;
    }

    /**
     * A missing context, an IOException or invalid JSON each leave the result as the empty list,
     * and are only logged.
     */
    private ArrayList<TicketGroupBean> loadAccountsFromDisk() {

        ArrayList<TicketGroupBean> groups = new ArrayList<>();

        Context context = LoginConfig.appContext;
        if (context == null) {
            LOGGER.d(TAG,"getAccountByDisk:context is null");
            return groups;
        }

        String path = context.getFilesDir().getAbsolutePath();
        String itemName = ticketFileName;

        try {
            String json = FileUtils.readFile(path, itemName);
            if (!TextUtils.isEmpty(json)) {
                groups = TicketJsonParser.parseTicketGroups(new JSONArray(json));
            }
        } catch (IOException e) {
            LOGGER.e(TAG,e.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return groups;
    }

    @Override
    public String getTicket(String domain) {
        // Matches every name for the domain within the current bizPath and joins the values with
        // CookieUtils; an empty domain gives an empty string.
        List<TicketBean> tickets = findTickets(domain, null, LoginConfig.bizPath);
        StringBuilder sb = new StringBuilder();
        if (tickets == null) {
            return sb.toString();
        }

        return CookieUtils.joinTickets(tickets);
    }

    @Override
    public String getTicket(String domain, String key) {
        List<TicketBean> tickets = findTickets(domain, key, LoginConfig.bizPath);

        String ticket = "";
        if (tickets != null && tickets.size() > 0) {
            ticket = tickets.get(0).getValue();
        }

        return ticket;
    }

    /**
     * Returns null only for an empty domain; otherwise a possibly empty list of matches in group,
     * then ticket, order. An empty accountType matches all groups and an empty key matches all
     * names, both compared ignoring case.
     */
    public List<TicketBean> findTickets(String domain, String key, String accountType) {
        List<TicketBean> tickesList = null;
        if (TextUtils.isEmpty(domain)) {
            LOGGER.e(TAG,"domain can not be null");
            return tickesList;
        }

        LOGGER.log("获取ticket，传入的domain是：" + domain);
        // Only the query side goes through DomainUtils.normalizeDomain; stored domains just lose a
        // leading dot below.
        domain = DomainUtils.normalizeDomain(domain);

        if (accounts == null || accounts.size() == 0) {
            ArrayList<TicketGroupBean> loadAccounts = loadAccountsFromDisk();
            if (loadAccounts != null) {
                accounts = loadAccounts;
            }
        }

        tickesList = new ArrayList<>();
        if (accounts != null) {
            for (TicketGroupBean account : accounts) {
                if (TextUtils.isEmpty(accountType) || accountType.equalsIgnoreCase(account.getBizPath())) {
                    List<TicketBean> ticketArray = account.getTickets();
                    for (TicketBean ticket : ticketArray) {
                        // A ticket's domain matches itself and its subdomains, as a cookie's does.
                        String ticketDomain = ticket.getDomain().startsWith(".") ? ticket.getDomain().substring(1) : ticket.getDomain();
                        // For example, ticket domain .example.com matches queries example.com and
                        // a.example.com, but not badexample.com, since the suffix test requires
                        // the dot.
                        if (domain.equals(ticketDomain) || domain.endsWith("." + ticketDomain)) {
                            if (!TextUtils.isEmpty(key) && !key.equalsIgnoreCase(ticket.getName())) {
                                continue;
                            }
                            LOGGER.d(TAG,"find ticket value, domian=" + ticket.getDomain() + ",name=" + ticket.getName());
                            tickesList.add(ticket);
                        }
                    }
                }
            }
        }
        return tickesList;
    }

    /**
     * If several groups match, the last one's list is returned; with none, a new empty list. The
     * result is the group's getTickets value, not a copy made here.
     */
    public ArrayList<TicketBean> getAccountTickets(String accountType) {
        if (accounts == null || accounts.size() == 0) {
            ArrayList<TicketGroupBean> loadAccounts = loadAccountsFromDisk();
            if (loadAccounts != null) {
                accounts = loadAccounts;
            }
        }

        ArrayList<TicketBean> tickets = new ArrayList<>();

        if (accounts != null) {
            for (TicketGroupBean accountBean : accounts) {
                if (TextUtils.isEmpty(accountType) || accountType.equalsIgnoreCase(accountBean.getBizPath())) {
                    tickets = accountBean.getTickets();
                }
            }
        }

        return tickets;
    }

    @Override
    public void clearAll() {
        // Empty rather than null, so the next read tries the disk again.
        accounts = new ArrayList<>();

        LoginPreferences.setStoredTicket("");

        // Memory and the preference ticket are cleared even when there is no context and the file
        // cannot be deleted.
        Context context = LoginConfig.appContext;
        if (context == null) {
            LOGGER.d(TAG,"clearAll:context is null");
            return;
        }

        String path = context.getFilesDir().getAbsolutePath();
        String itemName = ticketFileName;

        FileUtils.deleteFile(path, itemName);
    }

    @Override
    public void onAccountsUpdated( ArrayList<TicketGroupBean> groups, boolean replaceAll) {

        if (groups == null || groups.size() == 0) {
            return;
        }

        // An empty or unloaded cache is replaced outright without reading the file first, so the
        // save below writes just these groups.
        if (replaceAll || accounts == null || accounts.size() == 0) {
            accounts = groups;
        } else {
            // Otherwise each held group whose bizPath equals, ignoring case, that of an incoming
            // group is removed and all incoming groups are appended; held A, B plus incoming B
            // gives A and the new B. Incoming groups with an empty bizPath remove nothing.
            for (Iterator<TicketGroupBean> iterator = accounts.iterator(); iterator.hasNext(); ) {
                TicketGroupBean account = iterator.next();
                for (TicketGroupBean groupBean : groups) {
                    if (!TextUtils.isEmpty(groupBean.getBizPath())
                            && groupBean.getBizPath().equalsIgnoreCase(account.getBizPath())) {
                        //移除掉老账户信息
                        iterator.remove();
                    }
                }
            }
            accounts.addAll(groups);
        }

        //写入磁盘操作
        saveToDisk(accounts);
    }

    /**
     * Writes the whole list, not a delta, deleting the old file first; on a JSON or IO error the
     * cache already holds the change while the file does not.
     */
    private void saveToDisk(ArrayList<TicketGroupBean> accounts) {

        Context context = LoginConfig.appContext;

        if (context == null) {
            LOGGER.d(TAG,"updateTicketsIntoDisk：Context is Null");
            return;
        }

        try {
            String allAccountJsonStr = toJsonString(accounts);

            String path = context.getFilesDir().getAbsolutePath();
            String itemName = ticketFileName;
            FileUtils.deleteFile(path, itemName);
            FileUtils.writeFile(path, itemName, allAccountJsonStr);

        } catch (JSONException e) {
            LOGGER.e(TAG,"fail to convert to json");
            e.printStackTrace();
        } catch (IOException e) {
            LOGGER.e(TAG,e.getMessage());
        }
    }

    /**
     * Null or empty input yields an empty JSON array string.
     */
    private String toJsonString(ArrayList<TicketGroupBean> accounts) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        if (accounts != null && accounts.size() > 0) {
            for (TicketGroupBean accountBean : accounts) {
                jsonArray.put(accountBean.toJson());
            }
        }
        return jsonArray.toString();
    }
}
