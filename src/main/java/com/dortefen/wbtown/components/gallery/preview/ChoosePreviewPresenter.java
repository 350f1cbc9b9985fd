/*
 * Drives choose mode, where the user pages through images, ticks or unticks them up to a maximum
 * count, and returns the chosen paths. After the constructor binds the views, onActivityCreated
 * reads the intent and loads a PreviewState off the main thread through PreviewDataLoader. That
 * state becomes the pager's data and the source for the check icon and counter.
 * toggleCurrentSelection keeps selectedPaths, the item flags and selectedCount in step, and
 * finishWithResult returns selectedPaths in insertion order.
 */
package com.dortefen.wbtown.components.gallery.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.gallery.album.AlbumHelper;
import com.dortefen.wbtown.components.gallery.album.PicFlowData;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChoosePreviewPresenter implements View.OnClickListener {

    /**
     * DeletablePreviewPresenter declares the same literal keys, so both modes read one intent
     * layout.
     */
    public static final String EXTRA_LIST = "key_list";
    public static final String EXTRA_CURRENT_PATH = "key_current_path";
    public static final String EXTRA_FOLDER = "key_folder";
    public static final String EXTRA_MAX_PIC = "key_max_pic";
    public static final String EXTRA_FROM = "key_from";
    public static final String EXTRA_SELECT_LIST = "key_select_list";
    /**
     * DeletablePreviewPresenter reuses RESULT_NEXT and declares its own RESULT_BACK with the same
     * value, 11.
     */
    public static final int RESULT_NEXT = 10;
    public static final int RESULT_BACK = 11;

    private ViewPager viewPager;
    private PreviewState previewState;
    private TextView selectCountView;
    private Button nextButton;
    private ImageButton backButton;
    private ImageView checkIcon;
    private Context mContext;
    private Fragment fragment;
    private boolean multiSelect;//是否多选
    private Set<String> selectedPaths;//已经选好的图片
    private String currentPath;//点击图片时，图片对应的路径
    private String folder;
    private TextView mTitleTextView;
    /**
     * Page on screen; it starts at 0 and is changed only by onPageSelected.
     */
    private int currentIndex;
    /**
     * While this is still subscribed, loadImages refuses to start another load.
     */
    private Subscription mSubscription;
    private int maxCount;
    private boolean isPublish;

    public ChoosePreviewPresenter(Context context, Fragment fragment, View contentView, boolean isPublish) {
        mContext = context;
        this.fragment = fragment;

        this.isPublish = isPublish;

        initViews(contentView);
    }

    private void initViews(View contentView) {
        backButton = contentView.findViewById(R.id.title_left_btn);
        checkIcon = contentView.findViewById(R.id.title_right_image_view);
        nextButton = contentView.findViewById(R.id.next);
        selectCountView = contentView.findViewById(R.id.select_count);
        backButton.setOnClickListener(this);
        checkIcon.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // viewpager
        viewPager = contentView.findViewById(R.id.view_pager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Ignores events that arrive before the state loads or for a position past the
                // list.
                if(previewState == null || previewState.items.size() <= position){
                    return;
                }
                currentIndex = position;
                updateCheckIcon(previewState.items.get(position).selected);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void updateCheckIcon(boolean isChecked) {
        if (isChecked) {
            checkIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.current_pic_checked));
        } else {
            checkIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.current_pic_unchecked));
        }
    }

    /*
     * 更新按钮的显示类型
     */
    private void refreshCount() {
        // The count comes from previewState.selectedCount, not from selectedPaths: 0 disables next
        // and hides the badge, while 3 shows "3" and enables next.
        if (previewState == null) {
            return;
        }
        int count = previewState.selectedCount;
        if (count <= 0) {
            nextButton.setEnabled(false);
            selectCountView.setVisibility(View.GONE);
        } else {
            selectCountView.setVisibility(View.VISIBLE);
            selectCountView.setText("" + count);
            nextButton.setEnabled(true);
        }

    }

    /**
     * Must follow construction: readIntent creates selectedPaths, which loading and
     * finishWithResult both use.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        readIntent();
        loadImages(mContext, selectedPaths, currentPath, folder);
    }

    private void readIntent() {
        Intent intent = fragment.getActivity().getIntent();

        selectedPaths = new LinkedHashSet<>();
        // The LinkedHashSet drops duplicate paths but keeps the caller's order.
        selectedPaths.addAll(intent.getStringArrayListExtra(EXTRA_LIST));
        currentPath = intent.getStringExtra(EXTRA_CURRENT_PATH);
        folder = intent.getStringExtra(EXTRA_FOLDER);

        // Reads the flow data attached by BigPicPreviewActivity.start for choose mode.
        PicFlowData flowData = AlbumHelper.readFlowData(intent);
        maxCount = flowData.getMaxCount();
        multiSelect = flowData.isMultiSelect();
    }

    private void loadImages(Context context, Set<String> selectedPaths, String currentPath, String folder) {

        // An unfinished earlier load turns this call into a no-op rather than a second concurrent
        // load.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }

        // Building the state runs on the io scheduler and delivery on the main thread, because
        // setData touches views; onError does nothing, so a failed load leaves the pager empty.
        mSubscription =
                PreviewDataLoader.loadPreviewData(context, selectedPaths, currentPath, folder)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<PreviewState>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(PreviewState state) {
                                setData(state);
                            }

                            // The state is stored before onDataReady so refreshCount can see it.
                            // The adapter wraps the same object, so later toggles change what the
                            // pages read.
                            public void setData(PreviewState state) {
                                previewState = state;
                                onDataReady(previewState);
                                viewPager.setAdapter(new PicPagerAdapter(mContext, previewState));
                                viewPager.setCurrentItem(state.currentIndex);
                            }
                        });
    }

    public void onDataReady(PreviewState state) {
        if (state == null) {
            return;
        }
        refreshCount();

        // Protects against an empty list; currentIndex stays 0 when the current path was not
        // found, and 0 is not below a size of 0.
        if (state.items.size() > state.currentIndex) {
            updateCheckIcon(state.items.get(state.currentIndex).selected);
        }
    }

    /**
     * Returns selectedPaths under EXTRA_SELECT_LIST with the given code. mContext must be the
     * Activity, which holds because the fragment passes getActivity().
     */
    public void finishWithResult(int result) {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(selectedPaths);
        Intent intent = new Intent();
        intent.putStringArrayListExtra(EXTRA_SELECT_LIST, list);
        ((Activity) mContext).setResult(result, intent);
        ((Activity) mContext).finish();
    }

    @Override
    public void onClick(View v) {
        // Reports the click to analytics before dispatching on the view id.
        WmdaAgent.onViewClick(v);
        if (v.getId() == R.id.title_left_btn) {
            finishWithResult(RESULT_BACK);
        } else if (v.getId() == R.id.title_right_image_view) {
            toggleCurrentSelection();
        } else if (v.getId() == R.id.next) {
            finishWithResult(RESULT_NEXT);
        }
    }

    /*
     * 点击对号时
     */
    private void toggleCurrentSelection() {

        // Guards against a tap before the data arrives, an empty list or an index past the end.
        if (previewState == null || previewState.items.size() <= currentIndex) {
            return;
        }

        // 如果之前就被选择，再点击就是取消选择
        if (previewState.items.get(currentIndex).selected) {
            previewState.items.get(currentIndex).selected = false;
            selectedPaths.remove(previewState.items.get(currentIndex).imagePath);
            previewState.selectedCount--;
            updateCheckIcon(false);

        } else {
            // With maxCount 9 and 9 already ticked, 10 > 9 shows the toast and changes nothing;
            // with 8 ticked the tick goes through and the count becomes 9.
            if ((previewState.selectedCount + 1) > maxCount) {// 如果大于选择的最大数
                Toast.makeText(mContext,  mContext.getResources().getString(R.string.select_pic_max), Toast.LENGTH_LONG).show();
                return;
            }

            previewState.items.get(currentIndex).selected = true;
            previewState.selectedCount++;
            selectedPaths.add(previewState.items.get(currentIndex).imagePath);
            updateCheckIcon(true);
        }

        // Runs after either branch so the badge and next button follow the new count.
        refreshCount();
    }

    /**
     * One pager page: a file path plus whether it is ticked.
     */
    public static class PreviewItem {
        String imagePath;
        String label;
        boolean selected;
    }

    /**
     * Shared mutable model: the adapter reads items while presenters change them in place.
     */
    public static class PreviewState {
        List<PreviewItem> items = new ArrayList<>();
        int selectedCount;
        int currentIndex;
    }
}
