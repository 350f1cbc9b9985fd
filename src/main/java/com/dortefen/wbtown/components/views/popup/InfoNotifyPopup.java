/*
 * Shows a dialog listing entries from a JSONArray, one row per item followed by a cancel row.
 * Tapping an item row opens the item's "action" through PageTransferManager, and tapping any row
 * dismisses the dialog. createContentView builds the rows and sets isEmpty, which show then checks
 * to dismiss the dialog when there was nothing to list or the build failed.
 */
package com.dortefen.wbtown.components.views.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.commons.device.DeviceUtils2;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.views.BaseDialog;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wmda.autobury.WmdaAgent;

import org.json.JSONArray;
import org.json.JSONObject;

public class InfoNotifyPopup extends BaseDialog{

    /**
     * Set in createContentView and read in show; true for an empty array or when building the rows
     * threw.
     */
    private boolean isEmpty;
    private JSONArray items;

    public InfoNotifyPopup(Activity owner, JSONArray items) {
        super(owner);
        this.items = items;

    }

    @Override
    protected View createContentView() {
        final ViewGroup root = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.view_infomaition_notify_popup, null);
        try {
            // A null items array throws here, and the catch below marks the dialog empty.
            isEmpty = items.length() == 0;
            for (int i = 0; i < items.length(); i++){
                final JSONObject itemObject = items.getJSONObject(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_infomaition_notify_popup_item, root, false);
                root.addView(view);
                TextView textView = view.findViewById(R.id.infomation_item_txt);
                // Each item needs a "desc" string; a missing key throws and stops the loop,
                // leaving the rows already added.
                textView.setText(itemObject.getString("desc"));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WmdaAgent.onViewClick(view);
                        try {
                            // A missing "action" or a failed jump is only logged; the dialog is
                            // still dismissed.
                            PageTransferManager.jump(mContext, itemObject.getString("action"));
                        } catch (Exception e) {
                            Logger2.error(e.getMessage(), e);
                        }
                        dismiss();
                    }
                });


                // Every item row gets a divider: 1px between items and 5dp after the last item.
                // For example, 3 items give two 1px lines and then one 5dp line above the cancel
                // row.
                View lineView = new View(mContext);
                if(i != items.length() - 1){
                    lineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    lineView.setBackgroundColor(mContext.getResources().getColor(R.color.color_EAEAEA));
                }else{
                    lineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils2.fromDipToPx(mContext, 5)));
                    lineView.setBackgroundColor(mContext.getResources().getColor(R.color.color_EAEAEA));
                }
                root.addView(lineView);
            }

            // The cancel row reuses the item layout with the text "取消" in black and only dismisses
            // the dialog.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_infomaition_notify_popup_item, root, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WmdaAgent.onViewClick(view);
                    dismiss();
                }
            });
            TextView textView = view.findViewById(R.id.infomation_item_txt);
            textView.setText("取消");
            textView.setTextColor(mContext.getResources().getColor(R.color.black));

            root.addView(view);
        } catch (Exception e) {
            Logger2.error(e.getMessage(), e);
            isEmpty = true;
        }
        return root;
    }

    @Override
    public void show() {
        super.show();
        // isEmpty is checked after super.show(), so a dialog with no items or a failed build
        // closes at once.
        if(isEmpty){
            dismiss();
        }

    }
}
