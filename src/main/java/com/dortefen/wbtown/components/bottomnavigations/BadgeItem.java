package com.dortefen.wbtown.components.bottomnavigations;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * The count bubble on a tab's icon. Its owner sets the text and shows or hides it at any time; the
 * bar attaches the view it draws into when the tab is built.
 */
public class BadgeItem {

    private String text;
    private boolean hidden = true;
    private TextView badgeView;

    public BadgeItem setText(String text) {
        this.text = text;
        refresh();
        return this;
    }

    public String getText() {
        return text;
    }

    public BadgeItem show() {
        hidden = false;
        refresh();
        return this;
    }

    public BadgeItem hide() {
        hidden = true;
        refresh();
        return this;
    }

    public boolean isHidden() {
        return hidden;
    }

    void attach(TextView badgeView) {
        this.badgeView = badgeView;
        refresh();
    }

    private void refresh() {
        if (badgeView == null) {
            return;
        }
        // An empty text leaves a plain dot.
        badgeView.setText(TextUtils.isEmpty(text) ? "" : text);
        badgeView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
