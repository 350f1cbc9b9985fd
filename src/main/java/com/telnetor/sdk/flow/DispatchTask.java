package com.telnetor.sdk.flow;

import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.base.config.RequestConfig;
import com.telnetor.sdk.net.callback.BasePresenter;
import com.telnetor.sdk.task.Job;

/**
 * A request job: run() sends one request for command with params, and the request reports to
 * the presenter through context. The job is named by its key, the tag it is cancelled by.
 */
public abstract class DispatchTask extends Job {
    protected final String command;
    protected final Object data;
    protected final RequestParams params;
    protected final RequestConfig context;

    public DispatchTask(String command, String key, Object data, RequestParams params, BasePresenter presenter) {
        super(key);
        this.command = command;
        this.data = data;
        this.params = params;
        this.context = new RequestConfig(presenter);
    }

    /**
     * A cancelled task no longer reports, even when its request is already under way.
     */
    @Override
    public boolean cancel() {
        context.cancel();
        return super.cancel();
    }
}
