/*
 * Shows a share task that is either locked or unlockable, with optional tag, share-target and
 * condition texts. bindData resets the views and cached state, then stores the floor and its bean
 * and draws the lock or unlock button. It also records the bean's show event on every bind. A
 * click on the button shows a toast while the task is locked. Once it is unlocked, the click pairs
 * the lock floor with a new "task_share" floor in the shared FloorPair and posts that pair on
 * RxBus.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.home.workbench.model.FloorPair;
import com.dortefen.wbtown.repo.bean.workbench.ItemShareBean;
import com.dortefen.wbtown.repo.bean.workbench.ShareItemLockBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorShare;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ShareItemLockFloor;
import com.dortefen.wmda.autobury.WmdaAgent;

public class ShareItemLockVH extends BaseFloorViewHolder<ShareItemLockFloor> implements View.OnClickListener {
    @BindView(R.id.item_container)
    View itemContainer;
    @BindView(R.id.hot_tag_text)
    TextView hotTagText;
    @BindView(R.id.target_share_text)
    TextView targetShareText;
    @BindView(R.id.share_lock_lable_text)
    TextView lableText;
    @BindView(R.id.btn_lock_container)
    View lockBtnContainer;
    @BindView(R.id.lock_btn_text)
    TextView btnLockText;

    private ShareItemLockBean lockBean;
    private ShareItemLockFloor lockFloor;

    /**
     * One FloorPair per holder, refilled on every unlock click. The same instance is posted each
     * time, so a subscriber that keeps it sees later clicks overwrite its floors.
     */
    private FloorPair shareHelper;

    public ShareItemLockVH(View itemView) {
        super(itemView);
        lockBtnContainer.setOnClickListener(this);
        shareHelper = new FloorPair();

    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        int id = v.getId();
        if (id == R.id.btn_lock_container) {
            // Both are null after a bind with no data, because resetViews clears them first, so
            // the click is ignored.
            if (lockFloor == null || lockBean == null) return;
            if (lockBean.isLock()) {
                //提升今日流量，才能解锁
                ToastUtils2.show("提升今日流量才可解锁");
            } else {

                ItemFloorShare itemFloorShare = new ItemFloorShare();
                itemFloorShare.setFloorStyle("task_share");
                // A missing unlock bean is replaced by an empty ItemShareBean, so the posted share
                // floor always has data.
                if (lockBean.getUnlockData() != null) {
                    itemFloorShare.setData(lockBean.getUnlockData());
                } else {
                    itemFloorShare.setData(new ItemShareBean());
                }

                shareHelper.setPrimaryFloor(lockFloor);
                shareHelper.setSecondaryFloor(itemFloorShare);

                ItemShareBean shareBean = lockBean.getUnlockData();
                // This show event comes from the unlock data and is separate from the one bindData
                // records from lockBean.
                if(shareBean!=null){
                    WmdaParamsBean wmdaParamsBean = shareBean.getWmdaParams_show();
                    if (wmdaParamsBean != null) {
                       WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());
                    }
                }


                RxBus.get().post("WORK_BENCH_TASK_SHARE_UNLOCK", shareHelper);

            }
        }
    }

    @Override
    public void bindData(ShareItemLockFloor shareItemLockFloor, int position) {
        // The reset runs before the null check, so a null floor or null data leaves the button in
        // its locked look and clicks do nothing.
        resetViews();
        if (shareItemLockFloor != null && shareItemLockFloor.getData() != null) {
            lockFloor = shareItemLockFloor;
            lockBean = shareItemLockFloor.getData();
            if (lockBean.isLock()) {
                btnLockText.setText("锁定");
                lockBtnContainer.setBackgroundResource(R.drawable.town_share_btn_lock);
            } else {
                btnLockText.setText("点击解锁");
                lockBtnContainer.setBackgroundResource(R.drawable.town_share_btn_unlock);
            }
            if (!TextUtils.isEmpty(lockBean.getTag())) {
                hotTagText.setText(lockBean.getTag());
                hotTagText.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(lockBean.getShareTarget())) {
                targetShareText.setText(lockBean.getShareTarget());
                targetShareText.setVisibility(View.VISIBLE);

            }
            if (!TextUtils.isEmpty(lockBean.getCondition())) {
                lableText.setText(lockBean.getCondition());
                lableText.setVisibility(View.VISIBLE);

            }

            // Runs on each bind, so rebinding the same item records the show event again.
            WmdaParamsBean wmdaParamsBean = lockBean.getWmdaParams_show();
            if (wmdaParamsBean != null) {
                WmdaTracker.trackEvent(wmdaParamsBean.getEventid(), wmdaParamsBean.getExtendParams());
            }

        }

    }

    /**
     * Uses the locked text and background as the default, which bindData overrides only for an
     * unlocked bean.
     */
    private void resetViews() {
        lockFloor = null;
        lockBean = null;
        hotTagText.setText("");
        hotTagText.setVisibility(View.GONE);
        targetShareText.setText("");
        targetShareText.setVisibility(View.GONE);
        lableText.setText("");
        lableText.setVisibility(View.GONE);
        btnLockText.setText("锁定");
        lockBtnContainer.setBackgroundResource(R.drawable.town_share_btn_lock);
    }
}
