package com.dortefen.commoncode.network;

/**
 * Volley's request queue (cache and network dispatcher threads, delivery on the main thread).
 * A tag value set on the queue goes to every request added without a tag of its own, so
 * cancelAll(tag) can stop them together.
 */
public class RequestQueue extends com.android.volley.RequestQueue {

    private volatile String tagValue;

    public RequestQueue(Cache cache, Network network) {
        super(cache, network);
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }

    @Override
    public <T> com.android.volley.Request<T> add(com.android.volley.Request<T> request) {
        String tag = tagValue;
        if (request.getTag() == null && tag != null) {
            request.setTag(tag);
        }
        return super.add(request);
    }
}
