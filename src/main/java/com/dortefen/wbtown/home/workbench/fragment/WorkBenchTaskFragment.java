/*
 * Shows the workbench task list: a vertical RecyclerView whose FloorListAdapter draws the floor
 * source held by the parent fragment's WorkBenchNewViewModel. initData gets the view model first,
 * then builds the list. It does no loading of its own and registers no observers.
 */
package com.dortefen.wbtown.home.workbench.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.adapterdelegates.SafeLinearLayoutManager;
import com.dortefen.wbtown.components.base.BaseFragment;
import com.dortefen.wbtown.home.workbench.adapter.FloorListAdapter;
import com.dortefen.wbtown.home.workbench.viewmodels.WorkBenchNewViewModel;

public class WorkBenchTaskFragment extends BaseFragment {

    @BindView(R.id.workbench_task_recyclerview)
    public RecyclerView mTaskRecyclerView;

    private WorkBenchNewViewModel viewModel;
    private FloorListAdapter listAdapter;
    private Context context;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_workbench_task;
    }

    @Override
    protected void initData(Bundle savedInstanceState, Bundle persistentState) {
        context = getContext();
        // With no parent fragment, viewModel stays null and setupRecyclerView leaves the adapter
        // without a source, so the list shows nothing.
        if (getParentFragment() != null) {
            viewModel = ViewModelProviders.of(getParentFragment()).get(WorkBenchNewViewModel.class);
        }
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // This reads the context field that initData sets before calling this method.
        LinearLayoutManager layoutManager = new SafeLinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mTaskRecyclerView.setLayoutManager(layoutManager);
        listAdapter = new FloorListAdapter(getContext());
        if (viewModel != null) {
            listAdapter.setSource(viewModel.getFloorSource());
        }
        mTaskRecyclerView.setAdapter(listAdapter);
    }



    /**
     * Nothing to release here: the only teardown is the superclass call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
