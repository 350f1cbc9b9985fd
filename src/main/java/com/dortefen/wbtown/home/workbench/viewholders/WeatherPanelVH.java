/*
 * Shows a weather headline and routes two clicks over the RxBus. The content area posts the bean's
 * info action as WORK_BENCH_JUMP_ACTION_HANDLE, and the share button posts its share action as
 * WORK_BENCH_SHARE_ACTION_HANDLE. The generated binding wires the handlers, which act on the bean
 * kept by the latest bindData.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.workbench.WeatherBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.WeatherFloor;

public class WeatherPanelVH extends BaseFloorViewHolder<WeatherFloor> {

    @BindView(R.id.weather_panel_content_container)
    LinearLayout contentContainer;
    @BindView(R.id.weather_panel_content_text)
    TextView contentTextView;
    @BindView(R.id.weather_panel_share_btn)
    Button shareButton;

    private WeatherBean weatherBean;

    public WeatherPanelVH(View view) {
        super(view);
    }

    @Override
    public void bindData(WeatherFloor data, int position) {
        if (data != null && data.getData() != null) {
            weatherBean = data.getData();
            contentTextView.setText(weatherBean.getTitle());
        } else {
            // Dropping the bean when data is missing keeps clicks on this recycled row from
            // posting an earlier row's actions.
            weatherBean = null;
            contentTextView.setText("");
        }
    }

    @OnClick(R.id.weather_panel_content_container)
    public void onContentContainerClick(View view) {
        // Null or empty actions are not posted.
        if (weatherBean != null && !TextUtils.isEmpty(weatherBean.getInfoAction())) {
            RxBus.get().post("WORK_BENCH_JUMP_ACTION_HANDLE", weatherBean.getInfoAction());
        }
    }

    @OnClick(R.id.weather_panel_share_btn)
    public void onShareBtnClick(View view) {
        if (weatherBean != null && !TextUtils.isEmpty(weatherBean.getShareAction())) {
            RxBus.get().post("WORK_BENCH_SHARE_ACTION_HANDLE", weatherBean.getShareAction());
        }
    }
}
