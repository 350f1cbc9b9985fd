/*
 * Runs a ping report flow backed by PingUploadViewModel. The user first picks up to 3 album
 * pictures; uploadPics uploads them and the picture LiveData fills the horizontal list. The start
 * button then runs startPingTest; each ping result from the ping LiveData adds one row and calls
 * uploadPhoto with that row. When the ping stream completes, the button is tagged so later clicks
 * call submitPing, whose success shows a CaseId dialog with a copy button. onBackPressed blocks
 * leaving while a ping runs and asks for confirmation after a run that has not been reported.
 */
package com.dortefen.wbtown.setting.devoptions.ping.upload;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortefen.commons.components.album.PicItem;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.views.TipsDialog;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.components.views.LoadingDialog;
import com.dortefen.wbtown.repo.bean.ImageUploadTask;
import com.dortefen.wbtown.repo.bean.ping.PingUploadBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ping 上报 activity
 */
public class UploadPingActivity extends BaseActivity {
    @BindView(R.id.upload_ping_start_btn)
    Button mStartPingBtn;
    @BindView(R.id.upload_ping_reslut_ll)
    LinearLayout mResultLl;
    @BindView(R.id.upload_ping_reslut_sl)
    ScrollView mResultSl;
    @BindView(R.id.upload_ping_select_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.upload_ping_select_wd)
    ImageView mImageAddWd;

    /**
     * Matched in onActivityResult to recognise the album result.
     */
    private static final int REQUEST_CODE_ALBUM = 20;
    private static final String JUMP_ALBUM_PAGE_TYPE = "album";
    private static final String JUMP_ALBUM_TRADE_LINE = "core";
    /**
     * Album page parameter limiting the selection; set to 3 below.
     */
    private static final String PARAM_KEY_MAX_COUNT = "max_can_select_count";

    private PingImageAdapter imageAdapter;
    /**
     * True from ping completion until a successful submit; it makes back ask for confirmation.
     */
    private boolean uploadFinished;
    private PingUploadViewModel viewModel;
    private LoadingDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping_upload;
    }

    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
        // Must run before bindViewModel, because the observers use mLoadingDialog, which initView
        // creates.
        initView();
        //viewModel 绑定
        bindViewModel();
    }

    private void bindViewModel() {
        // Tied to this activity, so the same view model outlives configuration changes.
        viewModel = ViewModelProviders.of(this).get(PingUploadViewModel.class);
        viewModel.getSubmitLiveData().observe(this, new ResultObserver<Result<Void>>() {
            @Override
            public void onError(Throwable e) {
                mLoadingDialog.dismiss();
                // The button tag stays set, so the next click retries the submit rather than
                // pinging again.
                mStartPingBtn.setText(R.string.upload_ping_result_fail);
                mStartPingBtn.setEnabled(true);
                ToastUtils2.showToastRes(UploadPingActivity.this, R.string.upload_ping_result_fail);
            }

            @Override
            public void onStart() {
                mLoadingDialog.show();
            }

            @Override
            public void onResult(Result<Void> value) {
                mLoadingDialog.dismiss();
                // After a successful report, back no longer asks for confirmation.
                uploadFinished = false;
                new TipsDialog(UploadPingActivity.this)
                        .setTitleText(getResources().getString(R.string.upload_ping_success))
                        .setMessageText("CaseId:" + viewModel.getPingUploadBean().case_id)
                        .setPositiveButton("复制CaseId", new TipsDialog.TipsDialogListener() {
                            @Override
                            public void onClick(TipsDialog tipsDialog, View v) {
                                ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("", viewModel.getPingUploadBean().case_id);
                                manager.setPrimaryClip(clipData);
                                tipsDialog.dismiss();
                                ToastUtils2.showToast(UploadPingActivity.this, "CaseId复制成功");
                            }
                        })
                        .show();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Dismisses the dialog however the submit ended.
                mLoadingDialog.dismiss();
            }
        });
        viewModel.getPicsLiveData().observe(this, new ResultObserver<Result<List<ImageUploadTask>>>() {
            @Override
            public void onResult(Result<List<ImageUploadTask>> result) {
                // A null data list is ignored by the adapter, which keeps the earlier thumbnails.
                imageAdapter.setImages(result.getData());
                mLoadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                mLoadingDialog.dismiss();
                ToastUtils2.showToastRes(UploadPingActivity.this, R.string.upload_ping_pic_fail);
                super.onError(e);
            }

            @Override
            public void onStart() {
                // 上传图片开始
                mLoadingDialog.show();
            }
        });
        viewModel.getPingLiveData().observe(this, new ResultObserver<Result<PingUploadBean.Pdata>>() {
            @Override
            public void onStart() {
                // Disabling the button during the run stops a second startPingTest from being
                // clicked.
                mStartPingBtn.setText(R.string.upload_ping_pinging);
                mStartPingBtn.setEnabled(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mStartPingBtn.setText(R.string.upload_ping_retry);
                mStartPingBtn.setEnabled(true);
            }

            @Override
            public void onResult(Result<PingUploadBean.Pdata> result) {
                // Each onResult carries one domain's result; the row is inflated against mResultLl
                // with attach false so it gets that parent's layout params, then is added below
                // the earlier rows.
                PingUploadBean.Pdata pdata = result.getData();
                //向 ViewGroup 动态添加子View
                View childView = LayoutInflater.from(UploadPingActivity.this)
                        .inflate(R.layout.item_ping_result, mResultLl, false);
                ((TextView) childView.findViewById(R.id.upload_ping_host_tv)).setText(pdata.domain);
                ((TextView) childView.findViewById(R.id.upload_ping_reslut_tv)).setText(pdata.pstr);
                mResultLl.addView(childView);

                //启动上传图片任务
                viewModel.uploadPhoto(childView, pdata);
            }

            @Override
            public void onComplete() {
                //task计数onComplete
                uploadFinished = true;
                //标记按钮，下次点击为上报操作
                mStartPingBtn.setTag(new Object());
                mStartPingBtn.setText("上报");
                mStartPingBtn.setEnabled(true);
            }
        });
    }

    private void initView() {
        setCenterTitle(R.string.upload_ping_title);

        mLoadingDialog = new LoadingDialog(this);
        // Not cancelable, so the user cannot dismiss it while an upload or submit is running.
        mLoadingDialog.getDialog().setCancelable(false);
        mImageAddWd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);
                // 获取相册图片
                JumpEntity jump = new JumpEntity();
                jump.setTradeline(JUMP_ALBUM_TRADE_LINE);
                jump.setPagetype(JUMP_ALBUM_PAGE_TYPE);
                jump.setLogin(false);
                JSONObject object = new JSONObject();
                try {
                    // The key is a non-null constant, so the catch only satisfies the checked
                    // exception.
                    object.put(PARAM_KEY_MAX_COUNT, 3);
                } catch (JSONException ignored) {
                }
                jump.setParams(object.toString());
                Intent intent = PageTransferManager.getJumpIntentByProtocol(UploadPingActivity.this, jump.toJumpUri());
                // If the protocol resolves to no intent, the click does nothing.
                if (intent == null) return;
                startActivityForResult(intent, REQUEST_CODE_ALBUM);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        imageAdapter = new PingImageAdapter();
        mRecyclerView.setAdapter(imageAdapter);

        mStartPingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmdaAgent.onViewClick(v);

                // With empty selectData, neither the ping test nor the submit runs; only the tip
                // toast shows.
                if (viewModel.getPingUploadBean().selectData.isEmpty()) {
                    ToastUtils2.showToastRes(UploadPingActivity.this, R.string.upload_ping_tip);
                    return;
                }

                // The tag is null before the first completed ping run; after that, clicks submit.
                if (v.getTag() != null) {
                    //上报
                    viewModel.submitPing();
                } else {
                    //开始ping test
                    viewModel.startPingTest();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Leaving is refused outright while the view model reports a running ping.
        if (viewModel != null && viewModel.isPingRunning()) {
            ToastUtils2.showToastRes(this, R.string.upload_ping_pinging);
            return;
        }

        // A finished but unreported run asks before leaving; otherwise the default back handling
        // runs.
        if (uploadFinished) {
            //action：ping已结束，未提交！
            new TipsDialog(this)
                    .setMessageText("您还未上报，确定要退出吗？")
                    .setPositiveButton("退出", new TipsDialog.TipsDialogListener() {
                        @Override
                        public void onClick(TipsDialog tipsDialog, View v) {
                            tipsDialog.dismiss();
                            finish();
                        }
                    })
                    .setNegativeButton("取消", new TipsDialog.TipsDialogListener() {
                        @Override
                        public void onClick(TipsDialog tipsDialog, View v) {
                            tipsDialog.dismiss();
                        }
                    }).show();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_ALBUM:
                // Only result code 0x999 with the extra present is handled; any other code or
                // request is ignored.
                if (resultCode == 0x999) {
                    // 从相册中选择图片
                    if (data.hasExtra("extra_camera_album_path")) {
                        handleAlbumResult(data);
                    }
                }
                break;
        }
    }

    @Override
    public void onNavigationClick() {
        // Goes through onBackPressed so the toolbar back button gets the same guards.
        onBackPressed();
    }

    private void handleAlbumResult(Intent data) {
        try {
            // Unchecked cast of the serializable extra; a wrong type or any other exception is
            // logged and nothing is uploaded.
            ArrayList<PicItem> pictures
                    = (ArrayList<PicItem>) data.getSerializableExtra("extra_camera_album_path");
            viewModel.uploadPics(pictures);
        } catch (Exception e) {
            Logger2.e("startImageUpload", "start failed", e);
        }
    }

}
