package com.dortefen.commoncode.network.okhttp;

import android.annotation.TargetApi;
import android.net.TrafficStats;
import android.os.Build;
import android.os.SystemClock;

import com.dortefen.commoncode.network.Cache;
import com.dortefen.commoncode.network.Network;
import com.dortefen.commoncode.network.NetworkResponse;
import com.dortefen.commoncode.network.NetworkState;
import com.dortefen.commoncode.network.NoConnectionError;
import com.dortefen.commoncode.network.Request;
import com.dortefen.commoncode.network.Response;
import com.dortefen.commoncode.network.VolleyError;
import com.dortefen.commoncode.network.VolleyLog;
import com.dortefen.commoncode.network.toolbox.ErrorRequest;
import com.dortefen.commoncode.network.toolbox.RequestTimeLogger;

/**
 * Executes requests synchronously, answering from the cache where possible
 * and otherwise from the network.
 */
public class CachedNetworkExecutor {
    /** The cache to read from. */
    private Cache cache;
    /** The network interface for processing requests. */
    private Network network;

    /**
     * Creates an executor backed by the given cache and network.
     */
    public CachedNetworkExecutor(Cache cache, Network network) {
        this.cache = cache;
        this.network = network;
    }

    /**
     * Executes the request, answering from the cache if a usable entry exists.
     */
    public <T> T executeCached(Request<T> request) throws VolleyError {
        request.addMarker("cache-queue-take");

        // If the request has been canceled, don't bother dispatching it.
        if (request.isCanceled()) {
            request.finish("cache-discard-canceled");
            return null;
        }

        // Attempt to retrieve this item from cache.
        Cache.Entry entry = cache.get(request.getCacheKey());
        
        if (entry == null) {
            request.addMarker("cache-miss");
            // Cache miss; send off to the network dispatcher.
            return executeNetwork(request);
        }

        // If it is completely expired, just send it to the network.
        if (entry.isExpired()) {
            request.addMarker("cache-hit-expired");
            request.setCacheEntry(entry);
            return executeNetwork(request);
        }

        request.addMarker("cache-hit");
        // We have a cache hit; parse its data for delivery back to the request.
        Response<T> response = request.parseNetworkResponse(
                new NetworkResponse(entry.data, entry.responseHeaders));
        request.addMarker("cache-hit-parsed");

        if (!entry.refreshNeeded()) {
            return response.result;
        } else {
            // Soft-expired cache hit.  We can deliver the cached response,
            // but we also need to send the request to the network for
            // refreshing.
            request.addMarker("cache-hit-refresh-needed");
            request.setCacheEntry(entry);

            // Mark the response as intermediate.
            response.intermediate = true;
            try {
                return executeNetwork(request);
            } catch (VolleyError e) {
                if (!response.isSuccess()) {
                    throw e;
                }
                return response.result;
            }
        }
    }
    
    /**
     * Executes the request on the network and returns the parsed result.
     */
    public <T> T executeNetwork(Request<T> request) throws VolleyError {
    	// Check whether there is connected network
    	if (!NetworkState.getInstance().isConnected()) {
    	    // Thrown before the try, so it gets no network time and skips parseNetworkError.
    	    throw new NoConnectionError();
    	}
    	
    	long startTimeMs = SystemClock.elapsedRealtime();
    	Response<T> response;
    	long startTime = System.currentTimeMillis();
    	try {
    		String url=request.getUrl();
            // The query string is dropped so that timing entries group by path, e.g. "/a?x=1" is
            // logged as "/a".
            if(url.contains("?")){
            	url=url.substring(0,url.indexOf("?"));
            }
    		request.addMarker("network-http-begin");
    		RequestTimeLogger.start(url,startTime);				
            // If the request was cancelled already, do not perform the
            // network request.
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                return null;
            }

            tagTraffic(request);

            // Perform the network request.
            NetworkResponse networkResponse = network.performRequest(request);
            request.addMarker("network-http-complete");
            
            RequestTimeLogger.mark(url, startTime, "connect");

            // If the server returned 304 AND we delivered a response already,
            // we're done -- don't deliver a second identical response.
            if (networkResponse.notModified && request.hasHadResponseDelivered()) {
                request.finish("not-modified");
                return null;
            }

            RequestTimeLogger.mark(url, startTime,"read");

            // Parse the response here on the worker thread.
            response = request.parseNetworkResponse(networkResponse);
            request.addMarker("network-parse-complete");
            RequestTimeLogger.mark(url, startTime, (request instanceof ErrorRequest) ? "parser xml" : "parser json");
            
            // Write to cache if applicable.
            // TODO: Only update cache metadata instead of entire record for 304s.
            if (request.shouldCache() && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
                request.addMarker("network-cache-written");
            }

            // If request was cancelled during attempt to parse or write to the cache, don't deliver the response.
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                return null;
            }
            
            // Post-process the response.
            request.markDelivered();
            
            request.finish("done");
            
            if (response.isSuccess()) {
            	return response.result;
            } else {
            	// This error is caught by the VolleyError handler below, so it also gets the
            	// elapsed time and goes through parseNetworkError.
            	throw response.error;
            }
    	} catch (VolleyError volleyError) {
            volleyError.setNetworkTimeMs(SystemClock.elapsedRealtime() - startTimeMs);
            throw request.parseNetworkError(volleyError);
        } catch (Exception e) {
            VolleyLog.e(e, "Unhandled exception %s", e.toString());
            VolleyError error = new VolleyError(e);
            error.setNetworkTimeMs(SystemClock.elapsedRealtime() - startTimeMs);
            throw error;
        }
    }

    /**
     * TrafficStats tags exist from API 14 on. The tag stays on the calling thread after the
     * request.
     */
    @TargetApi(14)
    private void tagTraffic(Request<?> request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            TrafficStats.setThreadStatsTag(request.getTrafficStatsTag());
        }
    }
}
