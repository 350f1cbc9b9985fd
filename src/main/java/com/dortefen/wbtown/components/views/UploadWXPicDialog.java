/*
 * A centered dialog shows an image, a message and one button, all taken from an UploadData object.
 * setUploadData must be called before the content view is created, because onViewCreated reads the
 * data once. Missing content or button text falls back to built-in strings; with no data at all
 * nothing is bound and the button gets no click listener. Tapping the button tracks the click
 * event carried in the data, opens the page named by its jump action, then closes the dialog.
 */
package com.dortefen.wbtown.components.views;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortefen.commons.picture.fresco.util.UrlUtil;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.commons.utils.DensityUtils;
import com.dortefen.commons.views.BaseDialog;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.noticepop.NoticePopWindowBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wmda.autobury.WmdaAgent;

public class UploadWXPicDialog extends BaseDialog<View> implements View.OnClickListener {

    @BindView(R.id.upload_wx_img)
    WubaDraweeView mImage;
    @BindView(R.id.upload_wx_text)
    TextView mContent;
    @BindView(R.id.upload_wx_btn)
    Button mButton;

    private static final float DIALOG_WIDTH_DP = 325;
    private Activity activity;
    private NoticePopWindowBean.UploadData uploadData;

    public UploadWXPicDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setGravity(Gravity.CENTER);
        // Width is 325dp converted to pixels, the same as ChangeDialog.
        setSize(DensityUtils.dip2px(this.activity, DIALOG_WIDTH_DP), -2);
    }

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_upload_wx_pic_dialog, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (uploadData != null) {
            mImage.setImageURIWithDefault(UrlUtil.parseUri(uploadData.getImage()), Integer.valueOf(R.drawable.upload_wx_bg));
            if (!TextUtils.isEmpty(uploadData.getContent())) {
                mContent.setText(uploadData.getContent());
            } else {
                mContent.setText("请上传本周微信好友截图");
            }
            if (!TextUtils.isEmpty(uploadData.getButtonText())) {
                mButton.setText(uploadData.getButtonText());
            } else {
                mButton.setText("去上传");
            }
            mButton.setOnClickListener(this);
        }

    }


    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        if (v.getId() == R.id.upload_wx_btn) {
            try {
                // The tracking event is optional; without click params only the jump and the
                // dismissal run.
                WmdaParamsBean wmdaParams_click = uploadData.getWmdaParams_click();
                if (wmdaParams_click != null) {
                    WmdaTracker.trackEvent(wmdaParams_click.getEventid(), wmdaParams_click.getExtendParams());
                }
                // dismiss runs only after the jump returns; if anything in this block throws, such
                // as Uri.parse on a null jump action, the exception is printed and the dialog
                // stays open.
                PageTransferManager.jump(activity, Uri.parse(uploadData.getJumpAction()));
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * What is shown is fixed when onViewCreated runs, but onClick reads the data at tap time, so
     * setting it later changes only the click behavior.
     */
    public void setUploadData(NoticePopWindowBean.UploadData uploadData) {
        this.uploadData = uploadData;
    }
}
