package com.dortefen.android.hybrid.title;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortefen.android.hybrid.external.ICompatTitleBarView;
import com.dortefen.android.hybrid.widget.SearchBarView;
import com.dortefen.android.hybrid.widget.TitleTextView;

/**
 * The full title bar of hybrid pages: title and subtitle, search bar and the right-hand buttons
 * that pages set through actions.
 */
public interface ITitleBar extends ICompatTitleBarView {

    TitleTextView getCenterTitleTextView();

    TextView getCenterSubTitleView();

    ViewGroup getCenterTitleLayout();

    void setCenterTitleVisible(int visibility);

    SearchBarView getSearchBar();

    void removeSearchBar();

    /** A layout that stands in for the title bar while the page draws its own. */
    void setFakeTitle(RelativeLayout fakeTitleLayout);

    void setRightMoreBtn(ListAdapter adapter, AdapterView.OnItemClickListener itemClickListener, Callback feedback);

    void setRightTxtBtn(View.OnClickListener listener, CharSequence text, String drawable, Callback feedback);

    void addRightIconBtn(View.OnClickListener listener, String iconName, Callback feedback);

    void removeRightTxtBtn();

    void removeAllRightBtn();

    void setVisibility(int visibility);

    /**
     * Told about a button the title bar was asked to set.
     */
    interface Callback {
    }
}
