/*
 * Gathers the title bar's widgets by resource id into public fields so callers can show, hide or
 * wire them directly. Both constructors run the same lookups, one against an activity and one
 * against a given view. An id absent from the layout leaves its field null, so callers must check
 * each widget their layout may lack, and a view of another class under an id makes its cast throw
 * ClassCastException.
 */
package com.dortefen.wbtown.components.gallery;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.android.hybrid.widget.SearchBarView;
import com.dortefen.wbtown.R;

public class TitleBarViews {
    /**
     * Kept as a plain View so any root layout class fits.
     */
    public View titleLayout;
    public ImageButton leftButton;
    public RelativeLayout centerLayout;
    public TextView mTitleTextView;
    /**
     * Neither constructor looks this up, so it stays null unless set from outside.
     */
    public ImageView titleIcon; // 未添加
    public ImageView filterButton;
    public TitleButton rightButton;
    public ImageButton favButton;
    public ImageButton shareButton;
    public ProgressBar rightProgress;
    public Button leftTextButton;
    public ImageButton searchButton;
    public ImageButton publishButton;
    public ImageButton mapChangeButton;
    public CollectView collectView;
    public Button rightTextButton;
    public SearchBarView searchBar;
    public Button leftTextCloseButton;

    /**
     * Looks up in the activity's window, so it must run after setContentView or every field comes
     * back null.
     */
    public TitleBarViews(Activity activity) {
        titleLayout = activity.findViewById(R.id.title_layout);
        leftButton = (ImageButton) activity.findViewById(R.id.title_left_btn);
        centerLayout = (RelativeLayout) activity.findViewById(R.id.title_center_layout);
        mTitleTextView = (TextView) activity.findViewById(R.id.title);
        filterButton = (ImageView) activity.findViewById(R.id.title_filter_btn);
        // The layout must use TitleButton for this id or the cast throws.
        rightButton = (TitleButton) activity.findViewById(R.id.title_right_btn);
        favButton = (ImageButton) activity.findViewById(R.id.title_right_fav_btn);
        shareButton = (ImageButton) activity.findViewById(R.id.title_share_btn);
        rightProgress = (ProgressBar) activity.findViewById(R.id.title_right_probar);
        leftTextButton = (Button) activity.findViewById(R.id.title_left_txt_btn);
        searchButton = (ImageButton) activity.findViewById(R.id.title_search_btn);
        publishButton = (ImageButton) activity.findViewById(R.id.title_publish_btn);
        mapChangeButton = (ImageButton) activity.findViewById(R.id.title_map_change_btn);
        // Found under title_right_img_btn, an id unlike the field's name, so search by that id
        // when editing the layout.
        collectView = (CollectView) activity.findViewById(R.id.title_right_img_btn);
        rightTextButton = (Button) activity.findViewById(R.id.title_right_txt_btn);
        searchBar = (SearchBarView) activity.findViewById(R.id.search_bar);
        leftTextCloseButton = (Button) activity.findViewById(R.id.title_left_txt_close_btn);
    }

    /**
     * Searches only this view and its descendants, e.g. a fragment's root or an inflated layout;
     * keep its lookups in step with the activity constructor so both fill the same fields.
     */
    public TitleBarViews(View view) {
        titleLayout = view.findViewById(R.id.title_layout);
        leftButton = (ImageButton) view.findViewById(R.id.title_left_btn);
        centerLayout = (RelativeLayout) view.findViewById(R.id.title_center_layout);
        mTitleTextView = (TextView) view.findViewById(R.id.title);
        filterButton = (ImageView) view.findViewById(R.id.title_filter_btn);
        rightButton = (TitleButton) view.findViewById(R.id.title_right_btn);
        favButton = (ImageButton) view.findViewById(R.id.title_right_fav_btn);
        shareButton = (ImageButton) view.findViewById(R.id.title_share_btn);
        rightProgress = (ProgressBar) view.findViewById(R.id.title_right_probar);
        leftTextButton = (Button) view.findViewById(R.id.title_left_txt_btn);
        searchButton = (ImageButton) view.findViewById(R.id.title_search_btn);
        publishButton = (ImageButton) view.findViewById(R.id.title_publish_btn);
        mapChangeButton = (ImageButton) view.findViewById(R.id.title_map_change_btn);
        collectView = (CollectView) view.findViewById(R.id.title_right_img_btn);
        rightTextButton = (Button) view.findViewById(R.id.title_right_txt_btn);
        searchBar = (SearchBarView) view.findViewById(R.id.search_bar);
        leftTextCloseButton = (Button) view.findViewById(R.id.title_left_txt_close_btn);
    }
}
