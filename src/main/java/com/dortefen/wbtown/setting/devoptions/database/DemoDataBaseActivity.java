/*
 * Developer screen that exercises the demo city table: four buttons call insert, delete-all,
 * rename and query on DemoDataBaseViewModel, and the view model's LiveData list is rendered as
 * text in one TextView. handleIntent sets the title, obtains the view model, subscribes to its
 * list and starts a first query, so the view model must exist before onViewClick can use it.
 * Results never come back from the click calls; they arrive later through the observer.
 */
package com.dortefen.wbtown.setting.devoptions.database;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.setting.devoptions.database.model.CityItem;
import com.dortefen.wbtown.setting.devoptions.database.viewmodel.DemoDataBaseViewModel;

import java.util.List;

public class DemoDataBaseActivity extends BaseActivity {

    /**
     * Assigned by DemoDataBaseActivity_ViewBinding, not by this class.
     */
    @BindView(R.id.tv_database_show)
    TextView mContentTv;

    private DemoDataBaseViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demo_data_base;
    }

    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
        setCenterTitle("数据库测试");

        setupViewModel();
    }

    @OnClick({R.id.btn_add, R.id.btn_delete, R.id.btn_update, R.id.btn_query})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                viewModel.insertCities();
                break;
            case R.id.btn_delete:
                viewModel.deleteAllCities();
                break;
            case R.id.btn_update:
                viewModel.updateCityNames();
                break;
            case R.id.btn_query:
                viewModel.loadCities();
                break;
        }
    }

    private void setupViewModel() {
        // ViewModelProviders scopes the model to this activity, so it survives configuration
        // changes and its LiveData redelivers the last list to the new observer.
        viewModel = ViewModelProviders.of(this).get(DemoDataBaseViewModel.class);
        // The Observer is raw, so the value arrives as Object and is cast to List<CityItem>.
        viewModel.getCityList().observe(this, new Observer() {
            @Override
            public void onChanged(@NonNull Object o) {
                showCities((List<CityItem>) o);
            }

            public void showCities(@NonNull List<CityItem> list) {
                if (list == null) {
                    return;
                }
                StringBuilder builder = new StringBuilder();
                // Each city becomes name###votes###, e.g. cities A with 0 votes and B with 10 give
                // "A###0###B###10###"; an empty list sets the text to "".
                if (list.size() > 0) {
                    for (CityItem item : list) {
                        builder.append(item.getName());
                        builder.append("###");
                        builder.append(item.getVotes());
                        builder.append("###");
                    }
                }

                mContentTv.setText(builder.toString());
            }
        });

        // Loads existing rows at once so the screen is filled before any button is pressed.
        viewModel.loadCities();
    }

}
