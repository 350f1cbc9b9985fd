package com.dortefen.wmda.autobury;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dortefen.wmda.api.WMDA;

import java.util.HashMap;
import java.util.Map;

/**
 * Click hooks called at the start of click handlers. Each click is recorded through WMDA as an
 * automatic event describing the page, the view (class, id name and text) and, for lists and
 * dialogs, the position or button. A failure while describing the view is ignored, so a hook
 * never breaks the click it reports.
 */
public final class WmdaAgent {

    private static final int MAX_TEXT_LENGTH = 50;

    private WmdaAgent() {
    }

    public static void onViewClick(View view) {
        if (view == null) {
            return;
        }
        try {
            WMDA.trackAutoEvent("click", describeView(view));
        } catch (Exception ignore) {
        }
    }

    public static void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            Map<String, String> params = view != null ? describeView(view) : new HashMap<String, String>();
            if (parent != null) {
                params.put("list", viewName(parent));
                if (!params.containsKey("page")) {
                    params.put("page", pageName(parent.getContext()));
                }
            }
            params.put("position", String.valueOf(position));
            params.put("itemId", String.valueOf(id));
            WMDA.trackAutoEvent("item_click", params);
        } catch (Exception ignore) {
        }
    }

    /**
     * which is the DialogInterface button (BUTTON_POSITIVE -1, BUTTON_NEGATIVE -2,
     * BUTTON_NEUTRAL -3) or the index of the chosen list item.
     */
    public static void onDialogClick(DialogInterface dialog, int which) {
        try {
            Map<String, String> params = new HashMap<>();
            if (dialog != null) {
                params.put("dialog", dialog.getClass().getName());
                if (dialog instanceof Dialog) {
                    params.put("page", pageName(((Dialog) dialog).getContext()));
                }
            }
            params.put("which", String.valueOf(which));
            WMDA.trackAutoEvent("dialog_click", params);
        } catch (Exception ignore) {
        }
    }

    private static Map<String, String> describeView(View view) {
        Map<String, String> params = new HashMap<>();
        params.put("page", pageName(view.getContext()));
        params.put("view", viewName(view));
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                String value = text.toString();
                params.put("text", value.length() > MAX_TEXT_LENGTH ? value.substring(0, MAX_TEXT_LENGTH) : value);
            }
        }
        return params;
    }

    /**
     * Class name, plus the id resource name when the view has one, e.g.
     * "android.widget.TextView#tv_title".
     */
    private static String viewName(View view) {
        String name = view.getClass().getName();
        int id = view.getId();
        if (id != View.NO_ID) {
            try {
                name += "#" + view.getResources().getResourceEntryName(id);
            } catch (Exception e) {
                name += "#" + id;
            }
        }
        return name;
    }

    /**
     * Class name of the activity behind the context, or of the context itself when there is
     * none.
     */
    private static String pageName(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return current.getClass().getName();
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                break;
            }
            current = base;
        }
        return context == null ? "" : context.getClass().getName();
    }
}
