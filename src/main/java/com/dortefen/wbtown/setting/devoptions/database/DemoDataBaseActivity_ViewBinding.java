/*
 * Wires DemoDataBaseActivity to its layout: the constructor stores the TextView into the
 * activity's field and gives each of the four buttons a debouncing click listener that forwards to
 * onViewClick, which dispatches on the view id. The binding keeps the activity in target12 and the
 * button views in fields so unbind can detach them, and unbind may run once. The one-argument
 * constructor uses the window's decor view as the root for the lookups.
 */
package com.dortefen.wbtown.setting.devoptions.database;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity_ViewBinding;

public class DemoDataBaseActivity_ViewBinding extends BaseActivity_ViewBinding {

    private DemoDataBaseActivity target12;

    private View addButton;

    private View deleteButton;

    private View updateButton;

    private View queryButton;

    @UiThread
    public DemoDataBaseActivity_ViewBinding(DemoDataBaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemoDataBaseActivity_ViewBinding(final DemoDataBaseActivity target, View source) {
        // The base binding attaches the views declared by BaseActivity before this class adds its
        // own.
        super(target, source);

        this.target12 = target;

        // Butter Knife's required lookups throw with the given description if the id is absent
        // from the layout, so a renamed view fails here at bind time.
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_database_show, "field 'mContentTv'", TextView.class);
        addButton = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClick'");
        // A Butter Knife DebouncingOnClickListener ignores a second click until the main thread
        // has handled the first, which keeps double taps from running two database operations.
        addButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        deleteButton = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClick'");
        deleteButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        updateButton = Utils.findRequiredView(source, R.id.btn_update, "method 'onViewClick'");
        updateButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        queryButton = Utils.findRequiredView(source, R.id.btn_query, "method 'onViewClick'");
        queryButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        DemoDataBaseActivity target = this.target12;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target12 = null;

        target.mContentTv = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so the
        // views no longer keep it reachable.
        addButton.setOnClickListener(null);
        addButton = null;
        deleteButton.setOnClickListener(null);
        deleteButton = null;
        updateButton.setOnClickListener(null);
        updateButton = null;
        queryButton.setOnClickListener(null);
        queryButton = null;

        // The base class is unbound last, after this class's own views.
        super.unbind();
    }
}
