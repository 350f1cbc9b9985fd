/*
 * Turns each payment-related call into a DispatchTask and hands it to the inherited dispatch
 * method under the caller's key, so one lazily created instance serves every request type. Every
 * public method follows the same path: the caller's command, key, params and presenter go into the
 * task constructor, and the task's run method builds a new request object from the task's context
 * and sends it. The class itself holds no state besides the singleton, and no request object
 * exists until run executes.
 */
package com.telnetor.sdk.core.launcher;

import com.telnetor.sdk.flow.DispatchTask;
import com.telnetor.sdk.base.RequestParams;
import com.telnetor.sdk.net.callback.BasePresenter;
import com.telnetor.sdk.flow.dispatch.RequestDispatcher;
import com.telnetor.sdk.core.request.AccountInfoRequest;
import com.telnetor.sdk.core.request.ChannelInfoRequest;
import com.telnetor.sdk.core.request.ContractOrderRequest;
import com.telnetor.sdk.core.request.ContractRechargeRequest;
import com.telnetor.sdk.core.request.EntrustRequest;
import com.telnetor.sdk.core.request.GiftInfoRequest;
import com.telnetor.sdk.core.request.OrderRequest;
import com.telnetor.sdk.core.request.PayRequest;
import com.telnetor.sdk.core.request.QueryEntrustRequest;
import com.telnetor.sdk.core.request.RechargeInfoRequest;
import com.telnetor.sdk.core.request.RechargeRequest;
import com.telnetor.sdk.core.request.StatisDataSender;
import com.telnetor.sdk.core.request.TransferAccountRequest;

/**
 * Dispatches each payment request as a task registered under its key.
 */
public class PaymentDispatcher extends RequestDispatcher {

    /**
     * Created on the first getInstance call and returned to every later caller.
     */
    private static PaymentDispatcher instance;

    private PaymentDispatcher() {
    }

    public static PaymentDispatcher getInstance() {
        // The unlocked check skips synchronization once the instance exists.
        if (instance == null) {
            synchronized (PaymentDispatcher.class) {
                // Rechecked under the class lock so threads that both passed the first check still
                // create only one dispatcher.
                if (instance == null) {
                    instance = new PaymentDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Each method here wraps one request type in a DispatchTask and dispatches it under the given
     * key, the tag TaskManager.cancelByTag cancels it by. The request reports to the presenter
     * under the command. The task constructor always receives null as its third argument. The
     * context, command, data and params used in run come from DispatchTask.
     */
    public void requestAccountInfo(String command, String key, RequestParams params, BasePresenter presenter) {
        // The same key goes to dispatch and to the task constructor, so both refer to one
        // identifier.
        dispatch(key, new DispatchTask(command, key, null,params,presenter) {
            @Override
            public void run() {
                // A new AccountInfoRequest is built on every run, so no request object is reused
                // across dispatches; context and data are read from the task when run executes.
                new AccountInfoRequest(context).sendRequest(command, data, null, params);
            }
        });
    }

    public void createOrder(String command, String key, RequestParams params, BasePresenter presenter) {
        dispatch(key, new DispatchTask(command, key, null,params,presenter) {
            @Override
            public void run() {
                // Same shape as the account-info task, with OrderRequest in its place.
                new OrderRequest(context).sendRequest(command, data, null, params);
            }
        });
    }

    public void pay(String command, String key, RequestParams params, BasePresenter presenter) {
        dispatch(key, new DispatchTask(command, key, null,params,presenter) {
            @Override
            public void run() {
                // Payment sends through sendWithPayWay rather than sendRequest; recharge is the
                // only other method here that does.
                new PayRequest(context).sendWithPayWay(command, data, null, params);
            }
        });
    }

    public void transferAccount(String command, String key, RequestParams params, BasePresenter presenter) {
        dispatch(key, new DispatchTask(command, key, null,params,presenter) {
            @Override
            public void run() {
                // TransferAccountRequest, sent through sendRequest like most tasks here.
                new TransferAccountRequest(context).sendRequest(command, data, null, params);
            }
        });
    }

    public void sendStatis(String command, String key, RequestParams params, BasePresenter presenter) {
        dispatch(key, new DispatchTask(command, key, null,params,presenter) {
            @Override
            public void run() {
                // The only call here that is neither sendRequest nor sendWithPayWay.
                new StatisDataSender(context).sendStatis(command, data, null, params);
            }
        });
    }

    public void requestRechargeInfo(String command, String key, RequestParams params, BasePresenter presenter) {
        dispatch(key, new DispatchTask(command, key, null,params,presenter) {
            @Override
            public void run() {
                // RechargeInfoRequest through sendRequest; this is not the recharge call, which
                // goes through sendWithPayWay.
                new RechargeInfoRequest(context).sendRequest(command, data, null, params);
            }
        });
    }

    public void requestGiftInfo(String command, String key, RequestParams params, BasePresenter presenter) {
        dispatch(key, new DispatchTask(command, key, null,params,presenter) {
            @Override
            public void run() {
                // GiftInfoRequest, same sendRequest shape as the account-info task.
                new GiftInfoRequest(context).sendRequest(command, data, null, params);
            }
        });
    }

    public void recharge(String command, String key, RequestParams params, BasePresenter presenter) {
        dispatch(key, new DispatchTask(command, key, null,params,presenter) {
            @Override
            public void run() {
                // Recharge shares the pay path's sendWithPayWay call, with RechargeRequest in
                // place of PayRequest.
                new RechargeRequest(context).sendWithPayWay(command, data, null, params);
            }
        });
    }

    public void requestChannelInfo(String command, String key, RequestParams params, BasePresenter presenter) {
        dispatch(key, new DispatchTask(command, key, null,params,presenter) {
            @Override
            public void run() {
                // ChannelInfoRequest, sent through sendRequest.
                new ChannelInfoRequest(context).sendRequest(command, data, null, params);
            }
        });
    }

    public void createContractOrder(String command, String key, RequestParams params, BasePresenter presenter) {
        dispatch(key, new DispatchTask(command, key, null,params,presenter) {
            @Override
            public void run() {
                // ContractOrderRequest, sent through sendRequest.
                new ContractOrderRequest(context).sendRequest(command, data, null, params);
            }
        });
    }

    public void entrust(String command, String key, RequestParams params, BasePresenter presenter) {
        dispatch(key, new DispatchTask(command, key, null,params,presenter) {
            @Override
            public void run() {
                // EntrustRequest, sent through sendRequest.
                new EntrustRequest(context).sendRequest(command, data, null, params);
            }
        });
    }

    public void queryEntrust(String command, String key, RequestParams params, BasePresenter presenter) {
        dispatch(key, new DispatchTask(command, key, null,params,presenter) {
            @Override
            public void run() {
                // QueryEntrustRequest, sent through sendRequest.
                new QueryEntrustRequest(context).sendRequest(command, data, null, params);
            }
        });
    }

    public void contractRecharge(String command, String key, RequestParams params, BasePresenter presenter) {
        dispatch(key, new DispatchTask(command, key, null,params,presenter) {
            @Override
            public void run() {
                // ContractRechargeRequest goes through sendRequest, unlike plain recharge, which
                // uses sendWithPayWay.
                new ContractRechargeRequest(context).sendRequest(command, data, null, params);
            }
        });
    }

}
