/*
 * Exposes named shared-preference stores to other processes as a content provider, carrying every
 * argument in the URI path rather than in selection or ContentValues. The static builders encode
 * the store name, mode, key, default and value. query, update and delete decode them with
 * parseUri, fetch or create the matching SPRequest through SPRequestManager, and then run get, put
 * or delete on it. The builders rely on AUTHORITY, which onCreate sets.
 */
package com.dortefen.rx.storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.dortefen.rx.storage.module.sp.SPRequest;
import com.dortefen.rx.storage.module.sp.SPRequestManager;

import java.util.List;

public class StorageProvider extends ContentProvider {

    /**
     * Null until onCreate runs in this process, so a URI built before then has no authority.
     */
    private static String AUTHORITY ;

    public static final String SPNAME = "SPNAME";

    /**
     * Column order of the one-row cursor that query returns.
     */
    private static final String[] COLUMN = {"KEY", "VALUE", SPNAME};

    public static final String KEY = "KEY";

    public static final String VALUE = "VALUE";

    /**
     * Path positions written by buildWBaseUri are 0 magic, 1 store name, 2 mode, 3 key, 4 default
     * and 5 value. parseUri reads with these indexes, so the indexes and the builder must change
     * together.
     */
    private static final int INDEX_SPNAME = 1;

    private static final int INDEX_MODE = 2;

    private static final int INDEX_KEY = 3;

    private static final int INDEX_DEFAULT_VALUE = 4;

    private static final int INDEX_VALUE = 5;

    private static final int INDEX_MAGIC = 0;

    private static Uri buildWBaseUri(String spName, int mode, String key, String defaultValue, String value) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(MAGIC)
                .appendPath(seg(spName)).appendPath(String.valueOf(mode)).appendPath(seg(key))
                .appendPath(seg(defaultValue)).appendPath(seg(value)).build();
    }

    /**
     * The underscore keeps each text segment non-empty, so an empty name, key or value still holds
     * its position. parseUri strips it again with substring(1).
     */
    private static String seg(String s) {
        return "_" + s;
    }

    /**
     * The value slot carries the placeholder "empty", which query does not read.
     */
    public static Uri buildQueryUri(String spName, int mode, String key, String defaultValue) {
        return buildWBaseUri(spName, mode, key, defaultValue, "empty");
    }

    /**
     * The default slot carries "empty", which update does not read.
     */
    public static Uri buildInsertUri(String spName, int mode, String key, String value) {
        return buildWBaseUri(spName, mode, key, "empty", value);
    }

    public static Uri buildDeleteUri(String spName, int mode, String key) {
        return buildWBaseUri(spName, mode, key, "empty", "empty");

    }

    /**
     * Required as the first path segment; parseUri rejects any URI without it.
     */
    private static final String MAGIC = "magic";

    @Override
    public boolean onCreate() {
        // Built from the host package name, so each app gets its own authority.
        AUTHORITY = getContext().getPackageName() + ".rx.storage.sharedpreference";
        return false;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        SPInfo info = parseUri(uri);
        // Returns a null cursor for URIs that parseUri rejects.
        if (info == null || getContext() == null) return cursor;

        SPRequest request = getRequest(info.spName, info.mode);
        if (request == null) return null;
        // The result row holds the key, the stored value (or the default from the URI) and the
        // store name.
        String value = request.get(info.key, info.defaultValue);
        cursor =  new MatrixCursor(COLUMN);
        ((MatrixCursor) cursor).addRow(new String[]{info.key, value, info.spName});

        return cursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes go through update instead; insert does nothing.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SPInfo info = parseUri(uri);
        if (info == null || getContext() == null) return 0;

        SPRequest request = getRequest(info.spName, info.mode);
        if (request == null) return 0;

        // Reports 1 when the request says the delete succeeded and 0 otherwise, as the
        // affected-row count.
        return request.delete(info.key) ? 1 : 0;

    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SPInfo info = parseUri(uri);
        if (info == null || getContext() == null) return 0;

        SPRequest request = getRequest(info.spName, info.mode);
        if (request == null) return 0;

        return request.put(info.key, info.value) ? 1 : 0;
    }

    class SPInfo {
        String spName;
        int mode;
        String key;
        String value;
        String defaultValue;
    }

    private SPInfo parseUri(Uri uri) {
        List<String> segment = uri.getPathSegments();
        if (!segment.isEmpty() && MAGIC.equals(segment.get(INDEX_MAGIC))) {
            SPInfo info = new SPInfo();
            info.spName = segment.size()>INDEX_SPNAME? segment.get(INDEX_SPNAME).substring(1):"";
            // A missing mode segment defaults to 1; a non-numeric one makes Integer.parseInt throw
            // NumberFormatException out of the provider call.
            info.mode = segment.size()>INDEX_MODE? Integer.parseInt(segment.get(INDEX_MODE)) : 1;
            info.key = segment.size()>INDEX_KEY? segment.get(INDEX_KEY).substring(1):"";
            info.value = segment.size()>INDEX_VALUE? segment.get(INDEX_VALUE).substring(1):"";
            info.defaultValue = segment.size()>INDEX_DEFAULT_VALUE? segment.get(INDEX_DEFAULT_VALUE).substring(1):"";

            return info;
        }
        return null;
    }

    /**
     * The key parameter is the store name. On a cache miss, this creates an SPRequest with the
     * URI's mode and registers it. Later calls for that name then reuse it, whatever mode they
     * carry.
     */
    private SPRequest getRequest(String key, int mode) {
        SPRequest request = SPRequestManager.getInstance().getRequest(key);
        if (request == null && getContext() != null) {
            request = new SPRequest(getContext(), key, mode);
            SPRequestManager.getInstance().catchRequest(key, request);
        }
        return request;
    }
}
