/*
 * Shows a mini-program code image with two share actions. initData builds the view model and one
 * reusable Toast, hides the share area, shows the loading state, observes the share-info result,
 * and only then starts loading. A result with an image URL reveals the share area and loads the
 * image, and the image's load listener moves the status between loading, hidden and error. A
 * result without a URL shows the no-description state, while a null result or an error shows the
 * retry text. Both share buttons build a ShareInfoBean from the fetched info and hand it to
 * ShareUtil, with one listener reporting the outcome by toast.
 */
package com.dortefen.wbtown.home.personal.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortefen.commons.components.ShareReporter;
import com.dortefen.commons.components.share.ShareUtil;
import com.dortefen.commons.components.share.model.ShareInfoBean;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.components.views.DrawableTextView;
import com.dortefen.wbtown.home.personal.viewmodels.WXMiniAppInfoViewModel;
import com.dortefen.wbtown.repo.bean.mine.WxMiniAppShareInfoBean;

public class MiniAppShareFragment extends BaseFragment {

    private static final String TAG = "MiniAppShareFragment";
    @BindView(R.id.mini_app_name)
    TextView miniAppNameText;

    @BindView(R.id.mini_app_desc)
    TextView miniAppDescText;

    @BindView(R.id.mini_app_id_imageview)
    WubaDraweeView wxMiniappIdImageview;

    @BindView(R.id.no_mini_app_desc)
    TextView noMiniAppdescText;

    @BindView(R.id.load_error_text)
    DrawableTextView imageLoadErrorTextView;

    @BindView(R.id.load_progressbar)
    ProgressBar loadProgressBar;

    @BindView(R.id.share_title_layout)
    LinearLayout shareTitleLayout;

    @BindView(R.id.share_content_layout)
    LinearLayout shareContentLayout;

    @BindView(R.id.share_to_wx_group_layout)
    LinearLayout shareToWxGroupLayout;

    @BindView(R.id.share_to_wx_timeline_layout)
    LinearLayout shareToWxTimelineLayout;


    private WXMiniAppInfoViewModel miniAppInfoViewModel;
    private Toast toast;
    /**
     * Holds the last fetched info. It is null until a result arrives, or when a result had no
     * data. The reload handler and both share handlers read it.
     */
    private WxMiniAppShareInfoBean shareInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_personal_miniapp_share;
    }

    @Override
    protected void initData(Bundle savedInstanceBundle, Bundle activityArgumentsBundle) {
        miniAppInfoViewModel = ViewModelProviders.of(this).get(WXMiniAppInfoViewModel.class);
        toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
        setupViews();
        observeShareInfo();
        miniAppInfoViewModel.loadShareInfo();
    }

    private void setupViews() {
        initToolbar();
        miniAppNameText.setText("示例App当前站的小程序码");
        miniAppDescText.setText("分享小程序，微友可获得示例App固定入口\n在微信-发现-小程序中，可随时访问");
        hideShareLayout();
        showLoading();
    }

    /**
     * Each of the four status helpers leaves at most one of the progress bar, retry text and
     * no-description text visible; hideStatus leaves none visible.
     */
    private void showLoadError() {
        loadProgressBar.setVisibility(View.GONE);
        imageLoadErrorTextView.setVisibility(View.VISIBLE);
        noMiniAppdescText.setVisibility(View.GONE);
    }

    private void showLoading() {
        loadProgressBar.setVisibility(View.VISIBLE);
        imageLoadErrorTextView.setVisibility(View.GONE);
        noMiniAppdescText.setVisibility(View.GONE);
    }

    private void showNoDesc() {
        loadProgressBar.setVisibility(View.GONE);
        imageLoadErrorTextView.setVisibility(View.GONE);
        noMiniAppdescText.setVisibility(View.VISIBLE);
    }

    private void hideStatus() {
        loadProgressBar.setVisibility(View.GONE);
        imageLoadErrorTextView.setVisibility(View.GONE);
        noMiniAppdescText.setVisibility(View.GONE);
    }

    private void showShareLayout() {
        shareTitleLayout.setVisibility(View.VISIBLE);
        shareContentLayout.setVisibility(View.VISIBLE);
    }

    private void hideShareLayout() {
        shareTitleLayout.setVisibility(View.GONE);
        shareContentLayout.setVisibility(View.GONE);
    }

    private void observeShareInfo() {
        miniAppInfoViewModel.getShareInfoResult().observe(this, new ResultObserver<Result<WxMiniAppShareInfoBean>>() {
            @Override
            public void onResult(Result<WxMiniAppShareInfoBean> wxMiniAppShareInfoBeanResult) {
                // The result's data replaces shareInfo even when it is null. A null value makes a
                // later retry tap refetch the info instead of reloading the image.
                shareInfo = wxMiniAppShareInfoBeanResult.getData();
                Log.i("demoapp", "获取信息成功");
                if (shareInfo != null) {
                    // Info without an image URL shows the no-description state and keeps the share
                    // area hidden.
                    if (TextUtils.isEmpty(shareInfo.imageUrl)) {
                        showNoDesc();
                    } else {
                        showShareLayout();
                        loadShareImage();
                    }
                } else {
                    showLoadError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showLoadError();
            }
        });
    }

    private void loadShareImage() {
        // The URL check is repeated here because this method is also reached from the retry tap.
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.imageUrl)) {
            // The listener is set before setImageURI, so the start, success and failure of this
            // load drive the status views.
            wxMiniappIdImageview.setLoadListener(new WubaDraweeView.LoadListener() {
                @Override
                public void onStart() {
                    showLoading();
                }

                @Override
                public void onSuccess() {
                    hideStatus();
                }

                @Override
                public void onFailure() {
                    showLoadError();
                }
            });

            wxMiniappIdImageview.setImageURI(Uri.parse(shareInfo.imageUrl));
        }
    }

    @OnClick(R.id.load_error_text)
    public void reloadImageClickHandler(View v) {
        // When info is already present, only the image is reloaded. Otherwise the loading state is
        // shown and the info is fetched again, and the observer handles the new result.
        if (shareInfo != null) {
            loadShareImage();
        } else {
            showLoading();
            miniAppInfoViewModel.loadShareInfo();
        }
    }

    @OnClick(R.id.share_to_wx_group_layout)
    public void shareToWxGroup(View v) {
        // Builds a share of type "miniprogram" from shareWechatVO, carrying title, description,
        // picture, mini-program id, path and web URL. If the info or that part is missing, the
        // failure is reported with code 1003 and nothing is shared.
        if (shareInfo != null && shareInfo.shareWechatVO != null) {
            ShareInfoBean sharedInfo = new ShareInfoBean();
            sharedInfo.setShareto("wechat");
            sharedInfo.setType("miniprogram");
            sharedInfo.setTitle(shareInfo.shareWechatVO.title);
            sharedInfo.setContent(shareInfo.shareWechatVO.desc);
            sharedInfo.setPicUrl(shareInfo.shareWechatVO.pic);
            sharedInfo.setWxMiniAppId(shareInfo.shareWechatVO.userName);
            sharedInfo.setWxMiniAppPath(shareInfo.shareWechatVO.path);
            sharedInfo.setUrl(shareInfo.shareWechatVO.webUrl);
            shareToWx(sharedInfo);
        } else {
            ShareReporter.reportShare(getContext(), "", "MiniAppShareFragment shareToWxGroup mWxMiniAppShareInfoBean is null", 1003);
        }
    }

    @OnClick(R.id.share_to_wx_timeline_layout)
    public void shareToWxTimeline(View v) {
        // Builds a share of type "imgshare" targeted at "group" from shareGroupVO, carrying only
        // title, description and picture. A missing part is reported with code 1003, as in the
        // other handler.
        if (shareInfo != null && shareInfo.shareGroupVO != null) {
            ShareInfoBean sharedInfo = new ShareInfoBean();
            sharedInfo.setShareto("group");
            sharedInfo.setType("imgshare");
            sharedInfo.setTitle(shareInfo.shareGroupVO.title);
            sharedInfo.setContent(shareInfo.shareGroupVO.desc);
            sharedInfo.setPicUrl(shareInfo.shareGroupVO.pic);
            shareToWx(sharedInfo);
        } else {
            ShareReporter.reportShare(getContext(), "", "MiniAppShareFragment shareToWxTimeline mWxMiniAppShareInfoBean is null", 1003);
        }
    }

    private void shareToWx(ShareInfoBean shareInfo) {
        // Each share outcome maps to a toast: the start callback shows the install message,
        // success and error each show their own message, and cancel shows nothing.
        ShareUtil.shareForNative(getContext(), shareInfo, new ShareUtil.ShareListener() {
            @Override
            public void onStart(ShareInfoBean bean, String type, String from) {
                showToast("请安装微信！");
            }

            @Override
            public void onSuccess(ShareInfoBean bean, String type, String from) {
                showToast("分享成功");
            }

            @Override
            public void onCancel(ShareInfoBean bean, String type, String from) {

            }

            @Override
            public void onError(ShareInfoBean bean, String type, String from, String errorStr) {
                showToast("分享失败，请重试");
            }
        });
    }

    private void showToast(String msg) {
        // The shared Toast gets new text before show, so a new message replaces the current one
        // rather than stacking a new toast per call.
        toast.setText(msg);
        toast.show();
    }

    @Override
    public void onLeftTextClick() {
        super.onLeftTextClick();
        // After the base handling, the left toolbar text closes the screen.
        close();
    }

    private void initToolbar() {
        if (mToolbar != null) {
            setCenterTitle(getString(R.string.mine_wx_little_title));
        }
    }
}
