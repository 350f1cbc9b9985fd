/*
 * Provides a Fresco drawee view that builds its controllers from a PipelineDraweeControllerBuilder
 * fetched from FrescoManager at construction, and exposes that builder so subclasses can build
 * their own requests. Every constructor runs init, and setImageURI replaces the current controller
 * while passing the old one to the builder.
 */
package com.dortefen.commons.picture.fresco.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.common.internal.Preconditions;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.GenericDraweeView;
import com.dortefen.commons.picture.fresco.factory.FrescoManager;

 public  class WubaSimpleDraweeView extends GenericDraweeView {

    private PipelineDraweeControllerBuilder controllerBuilder;

    public WubaSimpleDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init(context);
    }

    public WubaSimpleDraweeView(Context context) {
        super(context);
        init(context);
    }

    public WubaSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WubaSimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WubaSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // In the layout editor no builder is fetched and controllerBuilder stays null.
        if (isInEditMode()) {
            return;
        }
        controllerBuilder = FrescoManager.getDraweeControllerBuilder(context.getApplicationContext());
        // A missing builder becomes an exception at construction instead of at the first image
        // load.
        Preconditions.checkNotNull(controllerBuilder, "WubaSimpleDraweeView init mSimpleDraweeControllerBuilder is null");
    }

    public PipelineDraweeControllerBuilder getControllerBuilder() {
        return controllerBuilder;
    }

    @Override
    public void setImageURI(Uri uri) {
        setImageURI(uri, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable topLevel = this.getTopLevelDrawable();
        // A hidden top-level drawable is made visible again on each draw; the second argument
        // restarts its animation if it has one.
        if (topLevel != null && !topLevel.isVisible()) {
            topLevel.setVisible(true, true);
        }
    }

    public void setImageURI(Uri uri, @Nullable Object callerContext) {
        // The builder is kept in a field and reused, so values set on it here stay on it until the
        // next call overwrites them.
        setController(controllerBuilder
                .setCallerContext(callerContext)
                .setUri(uri)
                .setOldController(getController())
                .build());
    }
}
