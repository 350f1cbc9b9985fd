// Stand-in: the host's part of WebView's CookieManager. A device has one cookie store per process,
// safe to use from any thread: the login SDK writes its tickets as cookies on a background thread
// while the app and the SDK's requests read them on others. Robolectric's own store
// (RoboCookieManager) is a plain list whose setCookie drops a cookie before it adds the new value,
// and its getInstance may make two stores; so a read on another thread could miss the login's
// ticket. Here the process (one Application) has one store, and its writes and reads hold one lock.
package stubs.host;

import android.app.Application;
import android.webkit.CookieManager;
import android.webkit.RoboCookieManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CookieManager.class)
public class ShadowCookieManager {

    private static Application owner;
    private static CookieManager store;

    @Implementation
    protected static synchronized CookieManager getInstance() {
        Application application = RuntimeEnvironment.getApplication();
        if (store == null || owner != application) {
            owner = application;
            store = new LockedStore();
        }
        return store;
    }

    private static final class LockedStore extends RoboCookieManager {

        @Override
        public synchronized void setCookie(String url, String value) {
            super.setCookie(url, value);
        }

        @Override
        public synchronized String getCookie(String url) {
            return super.getCookie(url);
        }
    }
}
