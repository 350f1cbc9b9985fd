package com.dortefen.wbtown.home.message.presenter.event;

/**
 * Posted on RxBus by MessageCenterPresenter each time the unread number has been loaded; the
 * message center tab reloads its list when the number differs from the one it shows.
 */
public class MessageCountEvent {

    private int unReadNum;

    public MessageCountEvent() {
    }

    public MessageCountEvent(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public int getUnReadNum() {
        return unReadNum;
    }
}
