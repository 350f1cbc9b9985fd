/*
 * Abstract presenter base that publishes through the RxBus singleton. postEvent sends data under a
 * given tag, and postAction sends an action name under the OR_ACTION tag.
 */
package com.dortefen.wbtown.home.message.presenter;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.home.message.MessageTypes;

public abstract class EventPresenter {

    public abstract void onDestory();

    protected void postEvent(String action, String data) {
        RxBus.get().post(action, data);
    }

    protected void postAction(String action) {
        RxBus.get().post(MessageTypes.OR_ACTION, action);
    }

}
