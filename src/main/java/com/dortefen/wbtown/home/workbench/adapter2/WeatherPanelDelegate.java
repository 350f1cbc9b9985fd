/*
 * Draws the weather panel: Floor items of class WeatherFloor are matched and shown in a
 * WeatherPanelVH. The host adapter calls isForViewType and then createViewHolder, and both create
 * methods reach one factory. The bind step is FloorDelegate's, which passes the floor and position
 * to bindData.
 */
package com.dortefen.wbtown.home.workbench.adapter2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.home.workbench.viewholders.BaseFloorViewHolder;
import com.dortefen.wbtown.home.workbench.viewholders.WeatherPanelVH;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.WeatherFloor;

/**
 * Weather楼层Delegate
 *
 *
 */
public class WeatherPanelDelegate extends FloorDelegate {
    /**
     * Instantiates a new Floor delegate.
     *
     * @param context 显示页面上下文
     */
    public WeatherPanelDelegate(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Uses the same factory as createViewHolder2, so either route yields a WeatherPanelVH.
        return createWeatherPanelViewHolder(parent);
    }

    @Override
    @NonNull
    protected BaseFloorViewHolder createViewHolder2(ViewGroup parent) {
        return createWeatherPanelViewHolder(parent);
    }

    @Override
    protected boolean isForViewType(Object item, int position) {
        // Items that are not a Floor throw ClassCastException on the cast; a null item passes the
        // cast and is rejected.
        return isForFloor((Floor) item, position);
    }

    protected boolean isForFloor(Floor floor, int position) {
        // The position plays no part, and subclasses of WeatherFloor match as well.
        return floor instanceof WeatherFloor;
    }

    @NonNull
    protected WeatherPanelVH createWeatherPanelViewHolder(ViewGroup parent) {
        // Uses the inherited inflater; with attachToRoot false, the RecyclerView adds the view
        // itself.
        return new WeatherPanelVH( inflater.inflate(R.layout.view_workbench_weather_panel, parent, false));
    }
}
