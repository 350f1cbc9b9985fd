/*
 * Process-wide, lazily created list of EventPresenters that lets callers look up a live presenter
 * by class.
 */
package com.dortefen.wbtown.home.message.presenter.event;

import com.dortefen.wbtown.home.message.presenter.EventPresenter;

import java.util.ArrayList;

/**
 * 该类是通过单例存储了当前活动的所有presenters
 */
public class PresenterRegistry {

    private ArrayList<EventPresenter> presenters = new ArrayList<EventPresenter>();

    private static PresenterRegistry instance;

    private PresenterRegistry() {

    }

    public static PresenterRegistry getInstance() {
        if (instance == null) {
            instance = new PresenterRegistry();
        }
        return instance;
    }

    /**
     * Duplicates are not checked, so one presenter can be listed twice.
     */
    public void register(EventPresenter abstractPresenter) {
        presenters.add(abstractPresenter);
    }

    /**
     * Returns the first registered presenter that is an instance of the class, subclasses
     * included, or null when none matches. For example, asking for EventPresenter.class returns
     * whichever presenter was registered first.
     */
    public <T> T findPresenter(Class<T> presenterClass) {
        int size = presenters.size();
        for (int i = 0; i < size; i++) {
            EventPresenter item = presenters.get(i);
            if (presenterClass.isInstance(item)) {
                return (T) item;
            }
        }
        return null;
    }

    public void release() {
        // Clears and drops the list; the singleton itself stays in place.
        presenters.clear();
        presenters = null;
    }

    public void notifyResume() {
        for (EventPresenter presenter : presenters) {
        }
    }

    public void notifyPause() {
        for (EventPresenter presenter : presenters) {
        }
    }
}
