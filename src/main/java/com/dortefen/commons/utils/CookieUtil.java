/*
 * Writes name/value pairs into the WebView cookie store for a URL and reads them back as maps.
 * saveCookies turns each pair into a quoted cookie string and sets it through CookieManager. Each
 * string carries the URL's host as its domain, a root path and an expiry 30 days ahead. After all
 * pairs are set, CookieSyncManager is asked to sync. getCookies reads the header-style string that
 * CookieManager holds, and parseCookies splits it into a map, while getTopDomain separately
 * derives a dot-prefixed domain from a URL's host for a fixed list of suffixes.
 */
package com.dortefen.commons.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.dortefen.commons.log.Logger2;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CookieUtil {
    private static final String TAG = "CookiesUtil";
    private static final String FILE_SCHEME = "file://";
    public static void saveCookies(Context context, String url, Map<String, String> cookies) throws Exception {
        // An empty URL or an empty map means nothing is written and no sync manager is created.
        if(TextUtils.isEmpty(url) || cookies == null || cookies.size() == 0){
            return;
        }
        writeCookies(context, url, cookies);
    }

    private static void writeCookies(Context context, String url, Map<String, String> cookies) {
        Set<Entry<String, String>> cookieses = cookies.entrySet();
        Iterator<Entry<String, String>> it = cookieses.iterator();
        // The sync manager is created from the application context before any setCookie call, and
        // the sync() after the loop pushes every cookie set here in one step.
        CookieSyncManager syncManager = CookieSyncManager.createInstance(context
                .getApplicationContext());
        CookieManager cookieManager = CookieManager
                .getInstance();
        while (it.hasNext()) {
            Entry<String, String> entry = it.next();
            // The host is taken from url for every entry, so all cookies of one call share the
            // same domain attribute.
            String cookie = buildCookieString(entry.getKey(),
                    entry.getValue(), Uri.parse(url).getHost());
            Logger2.debug(TAG, "save cookie : " + cookie);
            cookieManager.setCookie(url, cookie);
        }
        syncManager.sync();
    }
    
    public static String getCookie2(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    /**
     * The cookies the WebView holds for the url as a map; empty when there are none.
     */
    public static Map<String, String> getCookies(String url) throws Exception {
        String cookieStr = getCookie2(url);
        // An absent or empty cookie string gives an empty map here instead of reaching
        // parseCookies, which throws on empty input.
        if (TextUtils.isEmpty(cookieStr)) {
            return new HashMap<String, String>();
        }
        return parseCookies(cookieStr);
    }

    /**
     * 将一个cookie字符串转换为cookie map
     *
     * @return cookie map
     */
    public static Map<String, String> parseCookies(String cookieStr)
            throws Exception {
        if (TextUtils.isEmpty(cookieStr)) {
            throw new IllegalArgumentException("cookies is null");
        }

        // Only an input made up solely of ';' characters, such as ";;", splits to an empty array
        // and reaches the exception below.
        String[] cookies = cookieStr.split(";");
        if (cookies.length == 0) {
            throw new Exception("Invalid cookie");
        }
        Map<String, String> cookieMap = new HashMap<String, String>();
        for (String cookieAndValue : cookies) {
            // Limit 2 splits at the first '=' only, so "a=1; b=x=y" gives a=1 and b=x=y; a later
            // duplicate name overwrites the earlier value in the map.
            String[] temp = cookieAndValue.split("=", 2);
            // Pieces with no '=' are logged and skipped rather than failing the whole string.
            if (temp.length != 2) {
                Logger2.error("CookiesUtil.convertCookieStrToMap",
                        "Invalid cookie: missing name and value. "
                                + cookieAndValue);
                continue;
            }
            String cookieName = temp[0].trim();
            String cookieValue = temp[1].trim();

            cookieMap.put(cookieName, cookieValue);
        }

        return cookieMap;
    }



    private static String buildCookieString(String c_key, String c_value,
                                            String domain) {
        // The domain attribute receives the host passed in. Example: key "k", value "v"
        // and host H give k="v"; domain=H;path="/";expires="<GMT date>".
        String inFix = "\"; domain=" + domain;
        String afterFix = ";path=\"/\";expires=\"" + CookieUtil.getExpireString()
                + "\"";
        return c_key + "=\"" + c_value + inFix + afterFix;
    }

    private static String getExpireString() {
        Calendar d = Calendar.getInstance();
        // Expiry is 30 days after the current time, formatted in GMT by Date.toGMTString.
        d.add(Calendar.DAY_OF_YEAR, 30);
        String expire = d.getTime().toGMTString();
        Logger2.debug(TAG, "getExpireString: expire=" + expire);
        return expire;
    }

    /**
     * 通过URL获取域名
     * 
     * @param url
     */
    public static String getTopDomain(String url) {
        if (TextUtils.isEmpty(url)) {
            Logger2.error(TAG, "getCookieTopDomainByUrl err: url is null");
            return "";
        }

        Uri uri = Uri.parse(url);
        if (FILE_SCHEME.equals(uri.getScheme() + "://")) {
          //忽略file scheme
            Logger2.debug(TAG, "getCookieTopDomainByUrl: ignore file scheme");
            return "";
        }
        
        String host = uri.getHost();
        if (host == null) {
            return "";
        }
        // The match must end the host with one of the listed suffixes; com\.cn is tried before
        // com, so "a.b.com.cn" keeps both labels of the suffix and yields ".b.com.cn".
        String regx2 = "\\.?[^\\.]+\\.(com\\.cn|com|cn|net|org|biz|info|cc|tv|io)$";
        Pattern p = Pattern.compile(regx2, Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(host);
        // find() takes the leftmost match: for host m.news.example.com it is ".example.com", the
        // label before the suffix plus its leading dot; hosts ending in any other suffix give "".
        if (!matcher.find()) {
            Logger2.debug(TAG,
                    "getCookieTopDomainByUrl: can not find string by regex");
            return "";
        }

        String topDomain = matcher.group();
        // When the host is itself the matched domain, e.g. example.com, the match has no leading
        // dot, so one is added to give ".example.com".
        if (!topDomain.startsWith(".")) {
            topDomain = "." + topDomain;
        }
        Logger2.debug(TAG, "getCookieTopDomainByUrl: topDomain=" + topDomain);
        return topDomain;
    }
}
