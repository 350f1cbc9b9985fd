/*
 * Fills one to-do row of the workbench list from an ItemFloorTodo: a title, an optional count and
 * a button. bind stores the bean, blanks the texts and detaches the listeners, then fills in the
 * title, the button label and the count, reports the show event and reattaches the listeners. In
 * onClick the button and the whole item share one branch, so both report the same tracking event
 * and post the same jump action on RxBus under "WORK_BENCH_TASK_ITEM_CLICK". printMap is a
 * separate helper that writes a map's entries to the debug log.
 */
package com.dortefen.wbtown.home.workbench.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.ItemTodoBean;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.panel.ItemFloorTodo;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ItemTodoVH extends BaseFloorViewHolder<ItemFloorTodo> implements View.OnClickListener {

    @BindView(R.id.workbench_todo_title)
    TextView titleText;
    @BindView(R.id.workbench_todo_num)
    TextView titleNum;
    @BindView(R.id.workbench_todo_btn)
    TextView goPublish;
    @BindView(R.id.workbench_todo_item)
    View goPublishItem;

    private Map<String, String> extras = new HashMap<String, String>();
    /**
     * Data from the last bind; onClick returns early while it is null.
     */
    private ItemTodoBean todoBean;

    public ItemTodoVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ItemFloorTodo itemFloorTodo, int index) {
        // The bean is stored before anything else, so a null floor also clears what the click
        // handler would use.
        todoBean = itemFloorTodo.getData();
        clearViews();

        if (todoBean == null) {
            return;
        }

        if (!TextUtils.isEmpty(todoBean.getTitle())) {
            titleText.setText(todoBean.getTitle());
        }
        if (!TextUtils.isEmpty(todoBean.getButtonContent())) {
            goPublish.setText(todoBean.getButtonContent());
        } else {
            // A missing or empty button label falls back to a fixed default text.
            goPublish.setText("查看");
        }
        // The count is shown only when non-empty; otherwise it is set to GONE so it takes no space
        // in the row.
        if (!TextUtils.isEmpty(todoBean.getNum())) {
            titleNum.setVisibility(View.VISIBLE);
            titleNum.setText(todoBean.getNum());
        } else {
            titleNum.setVisibility(View.GONE);
        }

        // The show event is reported on every bind, so rebinding the same row reports it again.
        WmdaParamsBean weBlockParams = todoBean.getWmdaParams_show();
        if (weBlockParams != null) {
            WmdaTracker.trackEvent(weBlockParams.getEventid(), weBlockParams.getExtendParams());
        }

        goPublish.setOnClickListener(this);
        goPublishItem.setOnClickListener(this);
    }

    private void clearViews() {
        titleText.setText("");
        titleNum.setText("");
        goPublish.setText("");
        goPublish.setOnClickListener(null);
        goPublishItem.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        WmdaAgent.onViewClick(v);
        switch (v.getId()) {
            // Both ids fall into one branch, so a tap on the button and a tap anywhere on the item
            // behave the same.
            case R.id.workbench_todo_btn:
            case R.id.workbench_todo_item:
                if (todoBean == null) {
                    return;
                }

                WmdaParamsBean weBlockParams = todoBean.getWmdaParams();
                if (weBlockParams != null) {
                    WmdaTracker.trackEvent(weBlockParams.getEventid(), weBlockParams.getExtendParams());
                }

                // A null jump action is posted as the empty string so subscribers never receive
                // null.
                String action = "";
                if (todoBean.getJumpAction() != null) {
                    action = todoBean.getJumpAction();
                }
                RxBus.get().post("WORK_BENCH_TASK_ITEM_CLICK", action);

                break;
        }
    }

    /**
     * Writes one debug line per entry under the tag "lynet_map", in the map's iteration order; an
     * empty map writes nothing.
     */
    private void printMap(Map<String, String> map) {
        Set<String> keySet = map.keySet();
        Iterator<String> it = keySet.iterator();
        while (it.hasNext()) {
            String key = it.next();
            Logger2.debug("lynet_map", "key= " + key + " and value= " + map.get(key));
        }
    }

}
