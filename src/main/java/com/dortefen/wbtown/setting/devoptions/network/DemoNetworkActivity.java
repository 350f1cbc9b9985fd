/*
 * Developer screen that connects a ZipUploadViewModel to a text view and a progress bar and
 * forwards four button clicks to it. handleIntent gets the view model and observes its status
 * strings and progress values. onViewClick, reached through the generated binding, calls the same
 * viewModel field, so it relies on handleIntent having assigned it first.
 */
package com.dortefen.wbtown.setting.devoptions.network;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.setting.devoptions.network.upload.ZipUploadViewModel;

public class DemoNetworkActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView mContentTv;

    @BindView(R.id.demo_download_pb)
    ProgressBar mDownloadPB;

    private ZipUploadViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demo_network;
    }

    @Override
    protected void handleIntent(final Intent intent, final Bundle savedInstanceState) {
        setCenterTitle("网络测试");
        // ViewModelProviders scopes the instance to this activity, so it survives recreation, and
        // a new observer receives the latest status and progress once started.
        viewModel = ViewModelProviders.of(this).get(ZipUploadViewModel.class);
        viewModel.getStatusLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                mContentTv.setText(s);
            }
        });
        viewModel.getProgressLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer progress) {
                mDownloadPB.setProgress(progress);
            }
        });
    }

    /**
     * Every action except the one bound to btn_request_string resets the progress bar to 0 first;
     * that button only calls cancel.
     */
    @OnClick({R.id.btn_request_string, R.id.btn_request_download, R.id.btn_request_big_download, R.id.btn_upload_file})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_request_string:
                viewModel.cancel();
                break;
            case R.id.btn_request_download:
                mDownloadPB.setProgress(0);
                viewModel.reset();
                break;
            case R.id.btn_request_big_download:
                mDownloadPB.setProgress(0);
                viewModel.release();
                break;
            case R.id.btn_upload_file:
                mDownloadPB.setProgress(0);
                viewModel.uploadZipFile();
                break;
        }
    }
}
