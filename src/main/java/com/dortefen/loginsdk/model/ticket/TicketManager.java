/*
 * Process-wide entry point that answers ticket lookups from TicketRepository and keeps
 * CookieTicketStore's cookie copy in step with it. Writes enter through insertTickets,
 * insertOrReplace or replaceAccounts, become ticket groups and are broadcast to both observers,
 * cookie store first. Reads run ensureInitialized, which migrates preference-stored tickets once,
 * then query the repository and often schedule a background copy of every repository ticket into
 * cookies. mLock serializes initialization, that copy and clearAll.
 */
package com.dortefen.loginsdk.model.ticket;

import android.text.TextUtils;

import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.login.LoginConfig;
import com.dortefen.loginsdk.model.LoginActionBean;
import com.dortefen.loginsdk.model.TicketBean;
import com.dortefen.loginsdk.model.TicketGroupBean;
import com.dortefen.loginsdk.storage.LoginPreferences;
import com.dortefen.loginsdk.task.BackgroundTask;
import com.dortefen.loginsdk.task.TaskRunner;

import java.util.ArrayList;
import java.util.List;

public class TicketManager {
    private static final String TAG = "";

    private final Object mLock = new Object();
    /**
     * Volatile so the unlocked check in ensureInitialized sees a flag set by another thread.
     */
    private volatile boolean initialized = false;

    private List<TicketObserver> observers;
    private CookieTicketStore cookieStore;
    private TicketRepository ticketRepository;
    private TicketMigrator migrator;

    private static volatile TicketManager instance;

    private TicketManager() {
        observers = new ArrayList<>();
        cookieStore = new CookieTicketStore();
        ticketRepository = new TicketRepository();
        migrator = new TicketMigrator();

        // Runs before the observers are registered, so migrated tickets go only to the repository;
        // cookies catch up on the next syncCookies.
        ensureInitialized();

        observers.add(cookieStore);
        observers.add(ticketRepository);
    }


    /**
     * Double-checked locking; the volatile field lets threads that skip the lock see a fully built
     * manager.
     */
    public static TicketManager getInstance() {
        if (instance == null) {
            synchronized (TicketManager.class) {
                if (instance == null) {
                    instance = new TicketManager();
                }
            }
        }
        return instance;
    }

    private void ensureInitialized() {
        if (!initialized) {
            synchronized (mLock) {
                // If migrateTickets throws, neither the preference flag nor initialized is set, so
                // the next call tries migration again.
                if (LoginPreferences.isTicketMigrationNeeded()) {
                    migrator.migrateTickets(ticketRepository);
                    LoginPreferences.setTicketMigrationNeeded(false);
                }
                initialized = true;
            }
        }
    }

    /**
     * Looks the key up among the current bizPath's tickets for the domain; only an empty result
     * falls back to fetchTicketValue. The cookie resync is scheduled either way.
     */
    public String getTicket(String domain, String key) {
        ensureInitialized();
        String ticket = ticketRepository.getTicket(domain, key);

        if (TextUtils.isEmpty(ticket)) {
            ticket = fetchTicketValue(domain, key);
        }

        syncCookies();
        return ticket;
    }

    public String getTicket(String domain) {
        ensureInitialized();
        String ticket = ticketRepository.getTicket(domain);
        syncCookies();
        return ticket;
    }

    /**
     * When the bizPath and key condition holds, copies the single ticket kept in preferences into
     * the repository as a root-path ticket for LoginConfig.ticketDomain, so later lookups find it
     * there. Returns the preference value, or null when the condition fails.
     */
    private String fetchTicketValue(String domain, String key) {
        String ticket = null;
        if (!TextUtils.isEmpty(LoginConfig.bizPath) && !TextUtils.isEmpty(key) &&
                LoginConfig.bizPath.equalsIgnoreCase("58") && key.equalsIgnoreCase("")) {

            ticket = LoginPreferences.getStoredTicket();
            if (!TextUtils.isEmpty(ticket)) {
                TicketBean ticketBean = new TicketBean();
                ticketBean.setName("");
                ticketBean.setDomain(LoginConfig.ticketDomain);
                ticketBean.setValue(ticket);
                ticketBean.setExpire(65535);
                ticketBean.setPath("/");
                ticketBean.setDomainId(0);
                ArrayList<TicketBean> tickets = new ArrayList<>();
                tickets.add(ticketBean);
                insertTickets(tickets);
            }
        }

        return ticket;

    }

    /**
     * Returns at once; cookies are updated later on a TaskRunner thread.
     */
    public void syncCookies() {
        asyncSyncCookies(null);
    }

    private void asyncSyncCookies(SyncCallback callback) {
        LOGGER.d(TAG, "sync native and cookies in the new thread, start");
        TaskRunner.execute(new BackgroundTask("asyncUpdateTickets2Cookie") {
            @Override
            public void run() {
                syncTicketsIntoCookie();

                // The callback runs on that background thread after the copy, not on the caller's
                // thread.
                if (callback != null) {
                    callback.onSynced();
                }

                LOGGER.d(TAG, "sync native and cookies in the new thread, finished");
            }
        });
    }

    private void syncTicketsIntoCookie() {
        if (cookieStore != null && ticketRepository != null) {
            try {
                LOGGER.d(TAG, "sync tickets into cookie in thread");
                // Under clearAll's lock, so tickets read before a logout aren't written after it.
                synchronized (mLock) {
                    // replaceAll true makes the cookie store's list exactly the repository's
                    // current tickets.
                    cookieStore.mergeTickets(ticketRepository.getTickets(), true);
                }
            } catch (Exception e) {
                // Failures are only printed; nothing retries until syncCookies is called again.
                e.printStackTrace();
            }
        } else {
            LOGGER.d(TAG, "has bean recycled");
        }
    }

    /**
     * Cookies go first, then the migrator's preference copies, then the repository's memory and
     * file; holding mLock keeps a background resync from running between the steps.
     */
    public void clearAll() {
        synchronized (mLock) {
            cookieStore.clearAll();
            migrator.clearAll();
            ticketRepository.clearAll();
        }
    }


    public void insertTickets(ArrayList<TicketBean> ticketArray) {
        if (ticketArray == null) {
            return;
        }

        LOGGER.d(TAG, "insert or replace tickets");

        LoginActionBean action = new LoginActionBean();
        action.setTicketArray(ticketArray);
        insertOrReplace(action);
    }

    public void insertOrReplace(LoginActionBean action) {
        if (action == null) {
            return;
        }

        if (action.getCloudTickets() == null && action.getTickets() == null) {
            return;
        }

        // Non-empty cloud groups are used as given; otherwise the flat tickets become one group
        // for LoginConfig.bizPath. A non-null but empty cloud list also takes this branch and is
        // replaced when a group can be built.
        if (action.getCloudTickets() != null && action.getCloudTickets().size() > 0) {
            LOGGER.d(TAG, "insert or replace accounts");
        } else {
            LOGGER.d(TAG, "insert or replace tickets");
            TicketGroupBean ticketGroupBean = TicketGroupBean.fromLoginActionBean(LoginConfig.bizPath, action);

            if (ticketGroupBean != null) {
                ArrayList<TicketGroupBean> group = new ArrayList<>();
                group.add(ticketGroupBean);
                action.setCloudTickets(group);
            }
        }

        if (action.getCloudTickets() != null) {
            replaceAccounts(action.getCloudTickets());
        }
    }

    public void replaceAccounts(ArrayList<TicketGroupBean> accounts) {

        LOGGER.d(TAG, "replace all account");

        if (accounts == null) {
            return;
        }

        // True when any incoming group belongs to the current bizPath: groups for A and B with
        // LoginConfig.bizPath B give true, so both observers replace their contents instead of
        // merging.
        boolean replaceAll = false;
        for (TicketGroupBean account : accounts) {
            if (LoginConfig.bizPath.equalsIgnoreCase(account.getBizPath())) {
                replaceAll = true;
            }
        }

        notifyObservers(accounts, replaceAll);
    }

    private void notifyObservers(ArrayList<TicketGroupBean> groups, boolean toReplace) {
        LOGGER.d(TAG, "setAccount is updating, replaceAll = " + toReplace);
        if (observers == null) {
            return;
        }
        // Called in registration order on the caller's thread, outside mLock.
        for (TicketObserver observer : observers) {
            if (observer != null) {
                observer.onAccountsUpdated(groups, toReplace);
            }
        }
    }

    /**
     * Schedules the resync before querying, unlike the key form; a null key lets every name in the
     * domain match.
     */
    public List<TicketBean> getBizPathTicket(String bizPath, String domain) {
        LOGGER.d(TAG,"getTickets from native, [bizPath="
                + bizPath + ", domain=" + domain + "]");

        ensureInitialized();
        syncCookies();
        List<TicketBean> tickets = ticketRepository.findTickets(domain, null, bizPath);

        return tickets;
    }

    public List<TicketBean> listBizPathTickets(String bizPath, String domain) {
        LOGGER.d(TAG,"getTickets from native, [bizPath="
                + bizPath + ", domain=" + domain + "]");

        ensureInitialized();
        // Same lookup, but no cookie resync is scheduled.
        return ticketRepository.findTickets(domain, null, bizPath);
    }


    public String getBizPathTicket(String bizPath, String domain, String key) {
        LOGGER.d(TAG, "getTickets from native, [bizPaht="
                + bizPath + ", domain=" + domain + "key=" + key + "]");

        ensureInitialized();
        List<TicketBean> tickets = ticketRepository.findTickets(domain, key, bizPath);
        syncCookies();
        if (tickets != null && tickets.size() > 0) {
            // The first match's value; an empty string when nothing matches or the domain is
            // empty.
            return tickets.get(0).getValue();
        }
        return "";
    }

    public ArrayList<TicketBean> getAccountTickets(String bizPath) {

        LOGGER.d(TAG, "getTickets from native, [bizPaht=" + bizPath + "]");

        ensureInitialized();
        // An empty bizPath matches every group, and the last matching group's list is the one
        // returned.
        ArrayList<TicketBean> tickets = ticketRepository.getAccountTickets( bizPath);

        syncCookies();

        if (tickets != null && tickets.size() > 0) {
        }

        return tickets;
    }

    public List<TicketBean> getAllTickets() {
        // Null only when the repository field is unset; otherwise every group's tickets,
        // flattened.
        if (ticketRepository == null) {
            return null;
        }

        ensureInitialized();
        return ticketRepository.getTickets();
    }

    @FunctionalInterface
    public interface SyncCallback {
        void onSynced();
    }

}
