/*
 * Fills a row holding the setting_item_dev entry and a logout button that asks for confirmation
 * through a centered popup. The popup is built once in the constructor and reused. Confirming it
 * records a tracking event, calls logout on the activity-scoped PersonalViewModel, then jumps to
 * the login page. The context must be a FragmentActivity, since both the popup and the view model
 * lookup cast it.
 */
package com.dortefen.wbtown.home.personal.viewholder.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortefen.commons.AppConfig;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.components.views.popup.CenterConfirmPopup;
import com.dortefen.wbtown.home.personal.viewmodels.PersonalViewModel;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalQuitOutBean;
import com.dortefen.wbtown.setting.devoptions.DevOptionsActivity;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;

public class PersonalQuitOutVH extends RecyclerView.ViewHolder {
    @BindView(R.id.setting_item_dev)
    RelativeLayout devLayout;

    @BindView(R.id.logout_button)
    TextView quitView;

    /**
     * Assigned after setupPopup, which works because the confirm listener reads this field only
     * when the confirm button is tapped.
     */
    private PersonalViewModel viewModel;
    private Context context;
    private CenterConfirmPopup popup;
    public PersonalQuitOutVH(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        setupPopup();
        // ViewModelProviders.of scopes the model to the activity, so this is the same instance
        // other callers using that activity get.
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(PersonalViewModel.class);
    }

    public void bind(PersonalQuitOutBean userInfo, int position) {
        if (userInfo == null) {
            return;
        }
        // When AppConfig.isRelease is true the dev row is hidden; otherwise it is shown and opens
        // DevOptionsActivity on tap.
        boolean isReleaseMode = AppConfig.isRelease;
        if (isReleaseMode) {
            devLayout.setVisibility(View.GONE);
        } else {
            devLayout.setVisibility(View.VISIBLE);
            devLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WmdaAgent.onViewClick(v);
                    Intent intent = new Intent(context, DevOptionsActivity.class);
                    context.startActivity(intent);
                }
            });
        }

        quitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                // Checking isShowing keeps a second tap from showing the already visible popup
                // again.
                if (popup.isShowing()) {
                    return;
                }
                popup.show();
            }
        });
    }

    private void setupPopup() {
        popup = new CenterConfirmPopup((Activity)context);
        popup.setContent(context.getString(R.string.personal_is_loginout));
        popup.setConfirmText(R.string.personal_login_out_confirm);
        popup.setConfirmTextColor(context.getResources().getColor(R.color.button_enable_bg_color));
        popup.setCancelText(R.string.personal_login_out_canel);
        popup.setConfirmActionListener(new CenterConfirmPopup.ConfirmActionListener() {
            @Override
            public void onConfirm() {
                HashMap<String, String> params = new HashMap<>();
                params.put("click", "tuichudenglu");
                WmdaTracker.trackEvent(40001L, params);
                viewModel.logout();
                jumpToLogin();
            }

            // Cancelling does nothing beyond what the popup itself does.
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Builds a jump target from tradeline "core" and page type "login" with the finish flag set,
     * and passes its URI to PageTransferManager.
     */
    private void jumpToLogin() {
        JumpEntity jumpEntity = new JumpEntity();
        jumpEntity.setTradeline("core");
        jumpEntity.setPagetype("login");
        jumpEntity.setFinish(true);
        PageTransferManager.jump(context, jumpEntity.toJumpUri());
    }
}
