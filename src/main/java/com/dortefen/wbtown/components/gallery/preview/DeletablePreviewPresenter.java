/*
 * Drives delete mode, which shows a given list of images, lets the user remove the one on screen
 * and returns the paths that remain. onActivityCreated reads the intent and builds a PreviewState
 * straight from the paths, with no background load, then binds it to the pager. deleteCurrent
 * removes the image from both selectedPaths and the state, rebuilds the adapter, and finishes once
 * nothing is left. The counter shows totalCount, which starts from the caller's overall count and
 * drops by one per deletion.
 */
package com.dortefen.wbtown.components.gallery.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dortefen.wbtown.components.gallery.preview.ChoosePreviewPresenter.PreviewItem;
import com.dortefen.wbtown.components.gallery.preview.ChoosePreviewPresenter.PreviewState;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class DeletablePreviewPresenter implements View.OnClickListener {

    public static final String EXTRA_ALL_SELECT_COUNT = "key_all_select_count";
    public static final String EXTRA_LIST = "key_list";
    public static final String EXTRA_CURRENT_PATH = "key_current_path";
    public static final String EXTRA_SELECT_LIST = "key_select_list";

    private ViewPager viewPager;
    private PreviewState previewState;
    private PicPagerAdapter pagerAdapter;
    private TextView selectCountView;
    private Button nextButton;
    private ImageButton backButton;
    private ImageView deleteIcon;
    private Context mContext;
    private Fragment fragment;
    private boolean multiSelect;//是否多选
    private Set<String> selectedPaths;//已经选好的图片
    private String currentPath;//点击图片时，图片对应的路径
    private TextView mTitleTextView;
    private boolean isPublish;
    /**
     * Can exceed the number of previewed images: an overall count of 5 with 3 previewed shows 5,
     * and one deletion then shows 4.
     */
    private int totalCount;

    public DeletablePreviewPresenter(Context context, Fragment fragment, View contentView, boolean isPublish) {
        mContext = context;
        this.fragment = fragment;
        this.isPublish = isPublish;

        initViews(contentView);
    }

    private void initViews(View contentView) {
        // Restyles the layout shared with choose mode: a black title bar, a title text, a delete
        // icon in the check icon's slot, and next relabelled as done.
        contentView.findViewById(R.id.title_content).setBackgroundColor(Color.BLACK);

        backButton = contentView.findViewById(R.id.title_left_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        mTitleTextView = contentView.findViewById(R.id.title);
        mTitleTextView.setText("图片预览");
        mTitleTextView.setTextSize(17);
        mTitleTextView.setTextColor(Color.parseColor("#ffffff"));

        deleteIcon = contentView.findViewById(R.id.title_right_image_view);
        deleteIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.big_image_preview_delete));
        deleteIcon.setVisibility(View.VISIBLE);
        deleteIcon.setOnClickListener(this);

        nextButton = contentView.findViewById(R.id.next);
        nextButton.setOnClickListener(this);

        nextButton.setText("完成");

        selectCountView = contentView.findViewById(R.id.select_count);

        // viewpager
        viewPager = contentView.findViewById(R.id.view_pager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Only records the index; deleteCurrent reads it to know which page to remove.
                if (previewState != null && previewState.items.size() > position) {
                    previewState.currentIndex = position;
                }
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

    /**
     * For items [a,b,c] at index 2, c is removed, the index becomes 1, the count drops by one, and
     * the pager is rebuilt on b. At index 0 the index stays 0, so the next image takes its place.
     * Deleting the last item sets the index to -1 and finishes with RESULT_BACK and an empty list.
     */
    private void deleteCurrent(){
        if(previewState == null){
            return;
        }
        if(previewState.items.size() > 0){
            boolean publish = isPublish;
            selectedPaths.remove(previewState.items.get(previewState.currentIndex).imagePath);
            // remove(Object) takes out this exact item, because PreviewItem uses identity
            // equality.
            previewState.items.remove(previewState.items.get(previewState.currentIndex));
            if(previewState.currentIndex > 0){
                --previewState.currentIndex;
            }
            --totalCount;
            setCountText(selectCountView,"" +totalCount);
            if(previewState.items.size() == 0){
                previewState.currentIndex = -1;
                finishWithResult(RESULT_BACK);
                return;
            }
            // A fresh adapter makes the pager rebuild every page from the shrunk list;
            // pagerAdapter is non-null once onActivityCreated has run.
            if(pagerAdapter != null){
                pagerAdapter = null;
                pagerAdapter = new PicPagerAdapter(mContext, previewState);
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCurrentItem(previewState.currentIndex);
            }
        }
        // Reached only when the list was already empty on entry, because a deletion that empties
        // it returns earlier.
        if(previewState.items.size() <= 0){
            Toast.makeText(mContext, "无预览图片", Toast.LENGTH_LONG).show();
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        readIntent();

        PreviewState state = new PreviewState();
        // Items follow the set's insertion order; currentIndex stays 0 if currentPath is not in
        // the list.
        for(String path:selectedPaths){
            PreviewItem item = new PreviewItem();
            item.imagePath = path;
            state.items.add(item);
            if (TextUtils.equals(path, currentPath)) {
                state.currentIndex = state.items.size() - 1;
            }
        }

        previewState = state;

        pagerAdapter = new PicPagerAdapter(mContext, state);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(state.currentIndex);
        // The counter starts at totalCount, not at the number of items.
        setCountText(selectCountView,"" + totalCount);
    }

    private void readIntent() {
        Intent intent = fragment.getActivity().getIntent();

        selectedPaths = new LinkedHashSet<>();
        selectedPaths.addAll(intent.getStringArrayListExtra(EXTRA_LIST));
        // When the extra is absent, the default is the list size; the max keeps the count at or
        // above the number of previewed images, so an extra of 2 with 4 paths gives 4.
        totalCount = intent.getIntExtra(EXTRA_ALL_SELECT_COUNT, selectedPaths.size());
        totalCount = Math.max(totalCount, selectedPaths.size());
        currentPath = intent.getStringExtra(EXTRA_CURRENT_PATH);

        PicFlowData flowData = AlbumHelper.readFlowData(intent);
        multiSelect = flowData.isMultiSelect();
    }

    /**
     * Returns the paths that remain, in order, under EXTRA_SELECT_LIST; mContext must be the
     * hosting Activity.
     */
    public void finishWithResult(int result) {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(selectedPaths);
        Intent intent = new Intent();
        intent.putStringArrayListExtra(EXTRA_SELECT_LIST, list);
        ((Activity) mContext).setResult(result, intent);
        ((Activity) mContext).finish();
    }

    public static final int RESULT_BACK = 11;

    private void setCountText(TextView countView,String countText){
        countView.setText(countText);
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        if (v.getId() == R.id.title_left_btn) {
            finishWithResult(RESULT_BACK);
        } else if (v.getId() == R.id.title_right_image_view) {
            deleteCurrent();
        } else if (v.getId() == R.id.next) {
            // Finishing reports ChoosePreviewPresenter.RESULT_NEXT (10) together with the
            // remaining paths.
            finishWithResult(ChoosePreviewPresenter.RESULT_NEXT);
        }
    }
}
