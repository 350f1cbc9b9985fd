/*
 * Hosts the big-picture preview screen. It reads the launch mode from the activity's intent and
 * hands the inflated layout to either a choose presenter or a delete presenter, which own all view
 * logic. The view is inflated once and reused across onCreateView calls, after being detached from
 * any old parent. Back presses arrive through isBackAllowed, which makes whichever presenter
 * exists finish the activity with its back result.
 */
package com.dortefen.wbtown.components.gallery.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.hybrid.BaseFragmentActivity;

public class BigPicPreFragment extends Fragment implements BaseFragmentActivity.BackPressable{
    private View rootView;
    private ChoosePreviewPresenter choosePresenter;
    private DeletablePreviewPresenter deletePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Presenters hold references to views inside rootView, so caching it means a recreated
        // fragment view is the same object they already bound.
        if(rootView == null){
            rootView = inflateView(inflater);
        }

        // A cached view still attached to an earlier container cannot be added to a new one, so it
        // is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if(parent != null){
            parent.removeView(rootView);
        }

        return rootView;
    }

    private View inflateView(LayoutInflater inflater) {
        // With a null parent, the layout root is inflated without attaching it to any container.
        return inflater.inflate(R.layout.fragment_rn_bigimage_preview, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing EXTRA_FROM falls back to delete mode; a value other than 1 or 2 creates
        // neither presenter.
        int from = getActivity().getIntent().getIntExtra(ChoosePreviewPresenter.EXTRA_FROM, BigPicPreviewActivity.FROM_DELETE);
        boolean isPublish = getActivity().getIntent().getBooleanExtra("is_pubish", false);

        if(from == BigPicPreviewActivity.FROM_CHOOSE){
            choosePresenter = new ChoosePreviewPresenter(getActivity(),this, rootView, isPublish);
            choosePresenter.onActivityCreated(savedInstanceState);
        }

        if(from == BigPicPreviewActivity.FROM_DELETE){
            deletePresenter = new DeletablePreviewPresenter(getActivity(),this, rootView, isPublish);
            deletePresenter.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public boolean isBackAllowed() {
        // The two mode checks are exclusive, so at most one presenter exists here; both back codes
        // are 11, and the selection is returned with it.
        if(choosePresenter != null) {
            choosePresenter.finishWithResult(ChoosePreviewPresenter.RESULT_BACK);
        }
        if(deletePresenter != null) {
            deletePresenter.finishWithResult(DeletablePreviewPresenter.RESULT_BACK);
        }
        return true;
    }
}
