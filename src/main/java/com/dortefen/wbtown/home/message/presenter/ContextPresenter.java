/*
 * Abstract presenter base whose constructor ignores its arguments; subclasses implement onDestory.
 */
package com.dortefen.wbtown.home.message.presenter;

import android.content.Context;

public abstract class ContextPresenter {

    public ContextPresenter(Context context, ViewContract viewContract) {

    }

    public abstract void onDestory();

}
