/*
 * Parses a URL string into scheme, authority, path, ordered query parameters and fragment, lets
 * callers edit those parts, and rebuilds a string from them. The constructor finds the first ':'
 * once and hands that index to each parse helper, and each helper scans the raw string on its own.
 * The input string is kept in rawUrl and returned by toString until a setter or query change
 * clears it. After that, toString rebuilds the string from the parts through the static build and
 * caches it again. Query parameters keep insertion order; getQuery joins them unencoded, while
 * getEncodedQuery URL-encodes them.
 */
package com.dortefen.commons.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

/**
* @描述：功能作用：    Url分装类
*/

public class Url {
	/**
	 * Value String.indexOf returns when the scheme colon is absent.
	 */
	private static final int NOT_FOUND = -1;

	/**
	 * Cached full string: holds the constructor's input verbatim until a setter or query change
	 * nulls it, then toString refills it from the parts.
	 */
	private String rawUrl;
	private String scheme;
	private String authority;
	private String path;
	/**
	 * Insertion-ordered so rebuilt queries keep the parsed parameter order; a key written without
	 * '=' maps to null, and a null map means none was ever created.
	 */
	private LinkedHashMap<String, String> queryParams;
	private String fragment;
	private String mTag;

	public String getTag() {
		return mTag;
	}

	public void setTag(String tag) {
		mTag = tag;
	}

	public Url() {

	}

	public Url(String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		rawUrl = url;
		int idxColonSlashSlash = findSchemeEnd(url);

		scheme = parseScheme(url, idxColonSlashSlash);
		authority = parseAuthority(url, idxColonSlashSlash);
		path = parsePath(url, idxColonSlashSlash);
		queryParams = parseQueryParams(url, idxColonSlashSlash);
		fragment = parseFragment(url, idxColonSlashSlash);
	}

	/**
	 * Creates the map lazily for an empty Url, replaces an existing value in its original
	 * position, and drops the cached string so toString rebuilds.
	 */
	public void addQueryParameter(String name, String value) {
		if (queryParams == null) {
			queryParams = new LinkedHashMap<String, String>();
		}
		queryParams.put(name, value);
		rawUrl = null;
	}

	/**
	 * Expects the map to exist, as after parsing non-empty input or an addQueryParameter call;
	 * returns the removed value, or null if the key was absent.
	 */
	public String removeQueryParameter(String key) {
		rawUrl = null;
		return queryParams.remove(key);
	}

	public String getScheme() {
		return nonNull(scheme);
	}

	public String getAuthority() {
		return nonNull(authority);
	}

	public String getPath() {
		return nonNull(path);
	}

	/**
	 * Returns "" only when no map exists; otherwise an absent key and a key written without '='
	 * both give null.
	 */
	public String getQueryParameter(String key) {
		if (queryParams == null) {
			return "";
		} else {
			return queryParams.get(key);
		}
	}

	/**
	 * Unlike the other getters, this may return null when no '#' was parsed.
	 */
	public String getFragment() {
		return fragment;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
		rawUrl = null;
	}

	public void setAuthority(String authority) {
		this.authority = authority;
		rawUrl = null;
	}

	public void setPath(String path) {
		this.path = path;
		rawUrl = null;
	}

	public void setFragment(String fragment) {
		this.fragment = fragment;
		rawUrl = null;
	}

	/**
	 * Same map precondition as removeQueryParameter; a key parsed without '=' still counts as
	 * present.
	 */
	public boolean hasQueryParameter(String key) {
		return queryParams.containsKey(key);
	}

	/**
	 * get url without query parameters
	 */
	public String getBaseUrl() {
		// Scheme, authority and path only, so the fragment is dropped as well; an empty scheme
		// yields "".
		return build(scheme, authority, path, null, null);
	}

	/**
	 * build full url string
	 */
	@Override
	public String toString() {
		// Rebuilds only after a mutation; right after parsing this returns the input unchanged,
		// even where build would format it differently.
		if (rawUrl == null) {
			rawUrl = build(scheme, authority, path, getQuery(), fragment);
		}
		return rawUrl;
	}

	/**
	 * Builds a fresh string on each call and never reads or writes the cache.
	 */
	public String toEncodedString() {
		String query = getEncodedQuery();
		return build(scheme, authority, path, query, fragment);
	}

	/**
	 * build full url string
	 */
	public static String build(String scheme, String authority, String path,
			String query, String fragment) {
		StringBuilder urlBuilder = new StringBuilder();

		// url is going to be like this:
		// scheme://authority/path?query#fragment

		// if no scheme nothing to build
		if (TextUtils.isEmpty(scheme)) {
			// Any null or empty scheme gives "" even when the other parts are set.
			return urlBuilder.toString();
		} else {
			// add scheme
			urlBuilder.append(scheme);
			urlBuilder.append("://");
		}

		// add authority, this could contain an empty string,
		// for urls with no authority but with path
		urlBuilder.append(authority == null ? "" : authority);

		// add path
		urlBuilder.append(path == null ? "" : path);

		// if no query and fragment nothing to build more, we are done
		if (TextUtils.isEmpty(query) && TextUtils.isEmpty(fragment)) {
			return urlBuilder.toString();
		}

		if (TextUtils.isEmpty(query) && !TextUtils.isEmpty(fragment)) {
			urlBuilder.append("?#").append(fragment);
			return urlBuilder.toString();
		}

		// add query
		urlBuilder.append("?");
		urlBuilder.append(query);

		// if no fragment, nothing to build more, we are done
		if (TextUtils.isEmpty(fragment)) {
			return urlBuilder.toString();
		}

		// add fragment
		urlBuilder.append("#").append(fragment);

		// we have a full url built
		return urlBuilder.toString();
	}

	/**
	 * URL-encodes each name and value as UTF-8 through the HttpClient helper and joins them with
	 * '&'; needs the map to exist.
	 */
	public String getEncodedQuery() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		for (Map.Entry<String, String> entry : queryParams.entrySet()) {
			params.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
		}

		return URLEncodedUtils.format(params, "UTF-8");
	}

	/**
	 * Joins the parameters unencoded as key=value with '&'. Empty keys are skipped, and null or
	 * empty values are written as "key=", e.g. {a=1, b=null} becomes "a=1&b=".
	 */
	public String getQuery() {
		if (queryParams == null || queryParams.size() == 0) {
			return "";
		}

		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : queryParams.entrySet()) {
			if (TextUtils.isEmpty(entry.getKey())) {
				continue;
			}
			if (TextUtils.isEmpty(entry.getValue())) {
				sb.append(entry.getKey()).append("=").append("&");
			} else {
				sb.append(entry.getKey()).append("=").append(entry.getValue())
						.append("&");
			}
		}
		// Drops the trailing '&' left by the loop; a map with only empty keys stays "".
		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}

		return sb.toString();
	}

	/**
	 * The first ':' anywhere in the string is taken as the scheme end.
	 */
	private int findSchemeEnd(String url) {
		return url.indexOf(':');
	}

	private String parseScheme(String url, int schemeEndIndex) {
		if (schemeEndIndex == NOT_FOUND) {
			return null;
		}
		return url.substring(0, schemeEndIndex);
	}

	private String parseAuthority(String url, int schemeEndIndex) {
		final int length = url.length();

		// an authority only exists after "//" following the scheme colon
		if (length <= schemeEndIndex + 2
				|| url.charAt(schemeEndIndex + 1) != '/'
				|| url.charAt(schemeEndIndex + 2) != '/')
			return null;

		for (int cursor = schemeEndIndex + 3; cursor < length; cursor++) {
			switch (url.charAt(cursor)) {
			case '/':
			case '?':
			case '#':
				return url.substring(schemeEndIndex + 3, cursor);
			}
		}

		return url.substring(schemeEndIndex + 3);
	}

	private String parsePath(String url, int schemeEndIndex) {
		final int length = url.length();
		// Defaults to the end, so a "//host" with no slash, '?' or '#' yields an empty path.
		int firstSlashIndex = length;
		// A colon at the end of the string, or one not followed by '/' as in "mailto:x", means
		// there is no path at all.
		if (schemeEndIndex > -1
				&& (schemeEndIndex + 1 == url.length() || (url
						.charAt((schemeEndIndex) + 1) != '/'))) {
			return null;
		}
		
		 /*
         * If there is a "//", then we look for the first slash after the
         * authority. If there isn't a "//", the path starts right after the
         * scheme colon.
         */
		
		if ((length > (schemeEndIndex + 2))
        		&& (url.charAt(schemeEndIndex + 1) == '/')
        		&& (url.charAt(schemeEndIndex + 2) == '/')) {
        	for (int cursor = schemeEndIndex + 3; cursor < length; cursor++) {
        		switch (url.charAt(cursor)) {
        		case '/' :
        			firstSlashIndex = cursor;
        			// Setting cursor to length ends the loop; break only leaves the switch.
        			cursor = length;
        			break;
        		// A '?' or '#' before any slash means the query or fragment follows the authority
        		// directly, so the path is empty.
        		case '?' :
        			return "";
        		case '#' :
        			return "";
        		}
        	}
        } else {
        	// Covers a single slash after the colon, e.g. "file:/a/b", and the no-colon case,
        	// where -1 makes this 0 so the path starts at the string start.
        	firstSlashIndex = schemeEndIndex + 1;
    	}

		// The path ends before the first '?' or '#', e.g. "/x" from "/x?y=1".
		for (int cursor = firstSlashIndex; cursor < length; cursor++) {
			switch (url.charAt(cursor)) {
			case '?':
			case '#':
				return url.substring(firstSlashIndex, cursor);
			}
		}

		return url.substring(firstSlashIndex);
	}

	private String parseQuery(String url, int schemeEndIndex) {
		// indexOf treats the -1 of a missing colon as 0, so the search then starts at the string
		// start.
		int queryStartIndex = url.indexOf('?', schemeEndIndex);

		if (queryStartIndex == -1)
			return null;

		int fragIndex = indexOfFragment(url, schemeEndIndex);

		if (fragIndex == -1)
			return url.substring(queryStartIndex + 1);

		// A '?' after the '#' belongs to the fragment, so there is no query, e.g. for "a:/p#f?x".
		if (fragIndex < queryStartIndex)
			return null;

		return url.substring(queryStartIndex + 1, fragIndex);
	}

	private LinkedHashMap<String, String> parseQueryParams(String url,
			int schemeEndIndex) {
		String query = parseQuery(url, schemeEndIndex);

		LinkedHashMap<String, String> queryParams = new LinkedHashMap<String, String>();
		if (query == null) {
			return queryParams;
		}
		String[] params = query.split("\\&");
		if (params == null || params.length == 0) {
			return queryParams;
		} else {
			for (String param : params) {
				// Limit 2 keeps any further '=' in the value, e.g. "t=a=b" maps t to "a=b"; a
				// repeated key keeps its first position but takes the last value.
				String[] paramKV = param.split("=", 2);
				if (paramKV == null || paramKV.length == 0) {
					continue;
				} else if (paramKV.length == 1) {
					queryParams.put(paramKV[0], null);
				} else {
					queryParams.put(paramKV[0], paramKV[1]);
				}
			}
		}

		return queryParams;
	}

	private int indexOfFragment(String url, int schemeEndIndex) {
		return url.indexOf('#', schemeEndIndex);
	}

	/**
	 * Everything after the first '#' is the fragment, including any '?'.
	 */
	private String parseFragment(String url, int schemeEndIndex) {
		int fragIndex = indexOfFragment(url, schemeEndIndex);

		return fragIndex == -1 ? null : url.substring(fragIndex + 1);
	}

	/**
	 * Case-sensitive suffix check on the path only, so "/a.PNG" or an image name inside the query
	 * gives false.
	 */
	public boolean isImage() {
		if (path != null && (path.endsWith(".png")
				|| path.endsWith(".jpg") || path.endsWith(".gif"))) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the live map: edits made through it do not clear the cached string that toString
	 * returns.
	 */
	public LinkedHashMap<String, String> getQueryParameters() {
		return queryParams;
	}

	private String nonNull(String s) {
		return (s == null) ? "" : s;
	}


}
