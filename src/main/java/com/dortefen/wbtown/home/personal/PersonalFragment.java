/*
 * Shows the personal-center list. initData registers this fragment with RxBus, gets a
 * fragment-scoped PersonalViewModel, attaches a PersonalAdapter to the RecyclerView, observes the
 * item list and then requests it. Each result's data replaces the adapter's items, and the list is
 * requested again whenever the fragment becomes visible. onDestroy ends the bus registration and
 * dismisses the loading dialog if it is showing.
 */
package com.dortefen.wbtown.home.personal;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.views.TipsDialog;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.SafeLinearLayoutManager;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.components.livedata.Result;
import com.dortefen.wbtown.components.livedata.ResultObserver;
import com.dortefen.wbtown.home.personal.adapter.PersonalAdapter;
import com.dortefen.wbtown.home.personal.viewmodels.PersonalViewModel;
import com.dortefen.wbtown.repo.bean.mine.item.PersonalItem;

import java.util.List;

/**
 * 个人中心Fragment
 */

public class PersonalFragment extends BaseFragment {
    @BindView(R.id.personal_list)
    RecyclerView personalRecyclerView;

    private PersonalAdapter adapter;
    private PersonalViewModel personalViewModel;
    private TipsDialog loadingDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_personal;
    }

    @Override
    protected void initData(Bundle savedInstanceState, Bundle arguments) {
        // Paired with the unregister call in onDestroy.
        RxBus.get().register(this);
        personalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
        setupRecyclerView();
        bindViewModels();
        personalViewModel.loadPersonalItems();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each return to visible reloads the full item list.
        if (!hidden) {
            personalViewModel.loadPersonalItems();
        }
    }

    private void setupRecyclerView() {
        // The safe layout manager is used instead of a plain LinearLayoutManager, and its
        // orientation is set to vertical explicitly.
        LinearLayoutManager layoutManager = new SafeLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        personalRecyclerView.setLayoutManager(layoutManager);

        adapter = new PersonalAdapter(getActivity());
        personalRecyclerView.setAdapter(adapter);
    }

    private void bindViewModels() {
        observeItems(personalViewModel);
    }

    private void observeItems(PersonalViewModel viewModel) {
        personalViewModel.getPersonalItemsLiveData().observe(this, new ResultObserver<Result<List<PersonalItem>>>() {
            @Override
            public void onResult(Result<List<PersonalItem>> result) {
                // The result's data goes to the adapter unchanged, even when it is null.
                adapter.setItems(result.getData());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // The null check covers the case where no loading dialog was ever created.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
