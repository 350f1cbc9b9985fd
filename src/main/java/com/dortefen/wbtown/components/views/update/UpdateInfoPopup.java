/*
 * Shows the same update prompt as a BaseDialog popup whose views and click handlers are injected
 * by ButterKnife. The caller sets the info with setUpdateInfo, and onViewCreated then fills the
 * title, description, close icon and progress button from it. The generated binding sends clicks
 * to onCloseIconClick and onUpdateButtonClick. Whether the package is already local decides
 * between the listener's install and download.
 */
package com.dortefen.wbtown.components.views.update;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dortefen.commons.utils.StringUtils;
import com.dortefen.commons.views.BaseDialog;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.views.processbutton.iml.SubmitProcessButton;
import com.dortefen.wbtown.repo.bean.UpdateInfoBean;

public class UpdateInfoPopup extends BaseDialog<View> {
    private Context context;

    private UpdateInfoBean updateInfo;
    private UpdateInfoPopupCallback listener;

    @BindView(R.id.update_close_icon)
    ImageView closeIcon;
    @BindView(R.id.update_title_text)
    TextView updateTilte;
    @BindView(R.id.update_conent_text)
    TextView updateContent;
    @BindView(R.id.update_update_button)
    Button updateButton;
    @BindView(R.id.btn_ProcessButton)
    SubmitProcessButton mProgressButton;


    public UpdateInfoPopup(Activity activity, UpdateInfoPopupCallback listener) {
        super(activity);
        setGravity(Gravity.CENTER);
        // createContentView inflates the layout with this application context, not with the
        // activity.
        this.context = activity.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_show_update_popup, null);
        // Binding assigns the @BindView fields and click handlers before the view is returned, so
        // onViewCreated can use them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // With no update info the views keep the text and state they were inflated with.
        if (updateInfo != null) {
            String title = updateInfo.getUpdateTitle();
            String content = updateInfo.getUpdateDesc();
            if (!TextUtils.isEmpty(title)) {
                updateTilte.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                updateContent.setText(StringUtils.formatText(content));
            }
            // A forced update hides the close icon. A non-forced one shows it, and then any key
            // also dismisses the popup (see onKeyDown).
            if (updateInfo.isForceUpdate()) {
                closeIcon.setVisibility(View.GONE);
            } else {
                closeIcon.setVisibility(View.VISIBLE);
            }
            // A local package starts at 100 with the install label. Otherwise the bar starts at 0
            // with the upgrade-now label.
            if (updateInfo.isUpdateInLocal()) {
                mProgressButton.setText("安装");
                mProgressButton.setProgress(100);
            } else {
                mProgressButton.setText("立即升级");
                mProgressButton.setProgress(0);
            }
        }
    }

    @OnClick({R.id.update_close_icon})
    public void onCloseIconClick(View view) {
        dismiss();
    }

    @OnClick({R.id.update_update_button, R.id.btn_ProcessButton})
    public void onUpdateButtonClick(View view) {
        // Without a listener the button only dismisses. With one, a download disables the progress
        // button until setButtonClickable(true) is called.
        if (listener == null) {
            dismiss();
        } else {
            if (updateInfo.isUpdateInLocal()) {
                listener.install(updateInfo);
            } else {
                listener.download(updateInfo);
                setButtonClickable(false);
            }
            updateInfo.isForceUpdate();
        }
    }

    public void setButtonClickable(boolean enable) {
        mProgressButton.setClickable(enable);
    }

    public void setProgress(int progress) {
        // shown comes from BaseDialog. Progress updates that arrive while the popup is not shown
        // are dropped.
        if (shown) {
            mProgressButton.setProgress(progress);
        }
    }

    /**
     * Must be called before the content view is created, because onViewCreated reads this value
     * once to fill the views.
     */
    public void setUpdateInfo(UpdateInfoBean info) {
        this.updateInfo = info;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // During a forced update the back key is handed to the activity and consumed, so the popup
        // stays up, and other keys leave it showing. Otherwise any key dismisses it. Keys other than
        // a forced-update back key return false.
        if (updateInfo != null && updateInfo.isForceUpdate() && keyCode == KeyEvent.KEYCODE_BACK) {
            activity.onBackPressed();
            return true;
        } else if (updateInfo == null || !updateInfo.isForceUpdate()) {
            dismiss();
        }
        return false;
    }

    /**
     * install receives info whose isUpdateInLocal is true, and download receives info where it is
     * false.
     */
    public interface UpdateInfoPopupCallback {
        void install(UpdateInfoBean info);

        void download(UpdateInfoBean info);
    }
}
