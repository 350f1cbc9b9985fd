/*
 * Shows the settings screen: a fixed set of rows bound by id, plus rows built at runtime from the
 * setting items that PersonalViewModel loads. handleIntent fetches both view models, attaches the
 * observers, then asks for the cache size and the setting items; each LiveData callback writes
 * straight into the bound views. The about row and the runtime rows share onClick, which opens
 * SettingFragmentWrapperActivity with an extra naming the page. The feedback and privacy rows
 * instead build a link JumpEntity and hand its URI to PageTransferManager.
 */
package com.dortefen.wbtown.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.common.viewmodels.UpdateInfoViewModel;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.home.personal.SettingFragmentWrapperActivity;
import com.dortefen.wbtown.home.personal.viewmodels.PersonalViewModel;
import com.dortefen.wbtown.repo.bean.UpdateInfoBean;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalSettingBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.List;

import org.json.JSONObject;

public class SettingActivity extends BaseActivity {

    /**
     * Container the runtime setting rows are appended to, after the rows already declared in the
     * layout.
     */
    @BindView(R.id.setting_root_view)
    LinearLayout rootView;

    @BindView(R.id.cache_size_text)
    TextView cacheSizeText;

    /**
     * Shown when the update LiveData holds a non-null bean, and hidden with GONE otherwise.
     */
    @BindView(R.id.update_red_point_view)
    View updateInfoRedPointView;

    private PersonalViewModel personalViewModel;

    private UpdateInfoViewModel updateInfoViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Observers are attached before the loads are requested; the loaded values reach the screen
     * only through those LiveData callbacks.
     */
    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
        setCenterTitle(R.string.setting);
        mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        personalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
        updateInfoViewModel = ViewModelProviders.of(this).get(UpdateInfoViewModel.class);
        observeViewModels();
        personalViewModel.loadCacheSize();
        personalViewModel.loadSettingItems();
    }

    private void observeViewModels() {
        observeCacheSize(personalViewModel);
        observeCleanResult(personalViewModel);
        observeUpdateInfo(updateInfoViewModel);
        observeSettingItems(personalViewModel);
    }

    /**
     * Shared by the about row, bound here, and every row added by addSettingItem. The view id
     * picks the extra: the about row sends "about", while a setting_item row sends "userinfo" plus
     * the title of the PersonalSettingBean stored as its tag. The wrapper activity is started in
     * both cases.
     */
    @OnClick(R.id.setting_item_about)
    public void onClick(View view){
        WmdaAgent.onViewClick(view);
        int id = view.getId();
        Intent intent = new Intent(this, SettingFragmentWrapperActivity.class);
        if (id == R.id.setting_item_about) {
            intent.putExtra("intent_key_setting_item", "about");
        }
        if (id == R.id.setting_item) {
            // The tag is the bean stored by addSettingItem.
            PersonalSettingBean person = (PersonalSettingBean)view.getTag();
            //对关于我们/个人信息分类处理
            intent.putExtra("intent_key_setting_item", "userinfo");
            intent.putExtra("TITLE", person.getTitle());
        }
        startActivity(intent);
    }

    /**
     * Only starts the clean; the label and the toast are updated by observeCleanResult when the
     * result arrives.
     */
    @OnClick(R.id.setting_item_clean_cache)
    public void onCleanCacheClick(View view) {
        personalViewModel.cleanCache();
    }

    /**
     * Opens the feedback page through the page-transfer router as a link page in the core
     * tradeline, with a JSON params string holding the title and a URL built from
     * ApiClient.wbestUrl. Any exception while building or jumping is logged and swallowed, so the
     * screen stays where it is.
     */
    @OnClick(R.id.setting_item_go_to_feedback)
    public void onFeedBackClick(View view) {
        try {
            JumpEntity jump = new JumpEntity();
            jump.setTradeline("core");
            jump.setPagetype("link");

            JSONObject params = new JSONObject();
            params.put("title", "意见反馈");
            params.put("url", ApiClient.wbestUrl + "/stationmgr/feedbackpage");
            jump.setParams(params.toString());
            PageTransferManager.jump(this, jump.toJumpUri());
        } catch (Exception e) {
            Logger2.error("PersonalFragment", "jump to feedback error", e);
        }
    }

    /**
     * Same link jump as feedback, but with a fixed external URL and its own title.
     */
    @OnClick(R.id.setting_item_privacy)
    public void onPrivacyClick(View view) {
        try {
            JumpEntity jump = new JumpEntity();
            jump.setTradeline("core");
            jump.setPagetype("link");

            JSONObject params = new JSONObject();
            params.put("title", "相关资质查询");
            params.put("url", "https://promo.example/activity/rtsho/3046fc10-e086-11eb-9563-73e993a2bc29.html");
            jump.setParams(params.toString());
            PageTransferManager.jump(this, jump.toJumpUri());
        } catch (Exception e) {
            Logger2.error("PersonalFragment", "jump to feedback error", e);
        }
    }

    /**
     * Each emission appends one row per bean, in list order, and passes true only for the last
     * index so that row's divider is hidden. Example: three beans give rows 0, 1 and 2, and only
     * row 2 gets true.
     */
    private void observeSettingItems(PersonalViewModel personalViewModel) {
        personalViewModel.getSettingItemsLiveData().observe(this, new Observer<Result<List<PersonalSettingBean>>>(){
            @Override
            public void onChanged(@Nullable Result<List<PersonalSettingBean>> personalSettingBeans) {
                for(int i = 0; i < personalSettingBeans.getData().size(); i ++) {
                    addSettingItem(personalSettingBeans.getData().get(i), (i == (personalSettingBeans.getData().size() - 1)));
                }
            }
        });
    }

    /**
     * Inflates a row without a parent, sets its title, stores the bean as its tag for onClick, and
     * routes its clicks to onClick. INVISIBLE hides the divider but keeps its space in the row.
     */
    private void addSettingItem(PersonalSettingBean bean, boolean divide) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.view_setting_item, null);
        TextView itemTitle = itemView.findViewById(R.id.setting_item_title);
        itemTitle.setText(bean.getTitle());
        //记录各item数据信息
        itemView.setTag(bean);
        if (divide) itemView.findViewById(R.id.setting_item_divider).setVisibility(View.INVISIBLE);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.onClick(v);
            }
        });
        rootView.addView(itemView);
    }

    /**
     * A size of exactly 0 shows "0KB"; any other value is printed in MB with one decimal, so
     * 12.345 becomes "12.3MB".
     */
    private void observeCacheSize(PersonalViewModel personalViewModel) {
        personalViewModel.getCacheSizeLiveData().observe(this, new ResultObserver<Result<Double>>() {
            @Override
            public void onResult(Result<Double> data) {
                Double size = data.getData();
                if(size == 0) {
                    cacheSizeText.setText("0KB");
                } else {
                    cacheSizeText.setText(String.format("%.1fMB", size));
                }
            }
        });
    }

    /**
     * Any clean result, whatever its boolean, resets the label to "0KB" and shows the success
     * toast.
     */
    private void observeCleanResult(PersonalViewModel personalViewModel) {
        personalViewModel.getCleanCacheResultLiveData().observe(this, new ResultObserver<Result<Boolean>>() {
            @Override
            public void onResult(Result<Boolean> data) {
                cacheSizeText.setText("0KB");
                ToastUtils2.showToast(R.string.cache_clean_success);
            }
        });
    }

    private void observeUpdateInfo(UpdateInfoViewModel updateInfoViewModel) {
        updateInfoViewModel.getUpdateInfoLiveData().observe(this, new Observer<UpdateInfoBean>(){
            @Override
            public void onChanged(@Nullable UpdateInfoBean updateInfoBean) {
                if(updateInfoBean == null) {
                    updateInfoRedPointView.setVisibility(View.GONE);
                } else {
                    updateInfoRedPointView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
