/*
 * Builds the body view that AlertBusiness puts in place of a text message.
 */
package com.dortefen.loginsdk.alert;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 提供提示框正文的自定义视图
 */
public interface DialogContentProvider {

    View createContentView(@NonNull Activity context);
}
