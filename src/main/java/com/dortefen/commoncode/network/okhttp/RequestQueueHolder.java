package com.dortefen.commoncode.network.okhttp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dortefen.commoncode.network.Network;
import com.dortefen.commoncode.network.NetworkState;
import com.dortefen.commoncode.network.Request;
import com.dortefen.commoncode.network.VolleyError;
import com.dortefen.commoncode.network.toolbox.BasicNetwork;
import com.dortefen.commoncode.network.toolbox.DiskBasedCache;
import com.dortefen.commoncode.network.toolbox.HeaderProvider;
import com.dortefen.commoncode.network.toolbox.HttpStack;

import java.io.File;

/**
 * Holds the disk cache and the network used to execute requests synchronously,
 * resolving each request from either the cache or the network.
 */
public class RequestQueueHolder {

    /** Default on-disk cache directory. */
    private static final String DEFAULT_CACHE_DIR = "volley";

    /** A disk-based cache middleware */
    private final DiskBasedCache cache;

    /** The network interface for processing requests. */
    private final Network network;

    /** Executes requests against the cache and the network. */
    private final CachedNetworkExecutor dispatcher;
    
    private final Context mContext;

    /**
     * Creates the cache and the network and initializes the cache.
     *
     * @param context A {@link Context} to use for creating the cache disk.
     * @param stack An {@link HttpStack} to use for the network, or null for default.
     * @param diskCacheSize Maximum size of the on-disk cache.
     * @param headerProvider Passed to the network.
     * @param cacheDir A directory name indicates the disk cache dir
     */
    public RequestQueueHolder(Context context, HttpStack stack, int diskCacheSize, HeaderProvider headerProvider, String cacheDir) {
    	// Only the application Context should be passed, because NetworkState.init keeps this
    	// context.
    	mContext = context;
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            String userAgent = packageName + "/" + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        if (stack == null) {
            stack = new OkHttpStack();
        }

        network = new BasicNetwork(stack, headerProvider);
        
        if (TextUtils.isEmpty(cacheDir)) {
        	cacheDir = DEFAULT_CACHE_DIR;
        }
        
        // The cache lives under the app cache dir. An empty name falls back to "volley".
        File cacheDirectory = new File(context.getCacheDir(), cacheDir);
        cache = new DiskBasedCache(cacheDirectory, diskCacheSize);
        // initialize() runs on the constructing thread and reads the cache directory from disk.
        cache.initialize();

        dispatcher = new CachedNetworkExecutor(cache, network);

        // Must run before execute, because executeNetwork queries NetworkState.getInstance().
        NetworkState.init (this.mContext);
    }
    
    /**
     * Creates an instance with the default stack and cache size.
     * 
     * @param context A {@link Context} to use for creating the cache dir.
     * @param headerProvider Passed to the network.
     * @param cacheDir A directory name indicates the disk cache dir
     */
    public RequestQueueHolder(Context context, HeaderProvider headerProvider, String cacheDir) {
        // -1 is handed to DiskBasedCache unchanged as the size.
        this(context, null, -1, headerProvider, cacheDir);
    }

    /**
     * Creates an instance with the default stack, cache size and cache dir.
     * 
     * @param context A {@link Context} to use for creating the cache dir.
     * @param headerProvider Passed to the network.
     */
    public RequestQueueHolder(Context context, HeaderProvider headerProvider) {
    	this(context, null, -1, headerProvider, DEFAULT_CACHE_DIR);
    }
    
    /**
     * Requests that opt out of caching skip cache lookup entirely.
     */
    public <T> T execute(Request<T> request) throws VolleyError {
    	if (request.shouldCache()) {
            return dispatcher.executeCached(request);
		} else {
			return dispatcher.executeNetwork(request);
		}
    }
}
