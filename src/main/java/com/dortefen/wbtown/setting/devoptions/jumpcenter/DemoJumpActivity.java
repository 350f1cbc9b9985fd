/*
 * Shows a developer list of jump entries loaded by JumpViewModel and, on tap, opens the page that
 * the entry's protocol points to. setUpList builds the RecyclerView and a CommonAdapter over a
 * single dataList. The LiveData observer fills that list, and the click listener reads it by
 * adapter position, so all three must keep sharing the same list. Rows show params pretty-printed
 * by format, while a tap sends a real Uri with params as a query parameter to PageTransferManager.
 */
package com.dortefen.wbtown.setting.devoptions.jumpcenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortefen.commons.adapter.BaseRecyclerAdapter;
import com.dortefen.commons.adapter.CommonAdapter;
import com.dortefen.commons.adapter.holder.CommonViewHolder;
import com.dortefen.lib.transfer.JumpUriParser;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;
import com.dortefen.wbtown.setting.devoptions.jumpcenter.model.JumpItem;
import com.dortefen.wbtown.setting.devoptions.jumpcenter.viewmodel.JumpViewModel;

import java.util.ArrayList;
import java.util.List;

public class DemoJumpActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demo_jump;
    }

    @Override
    protected void handleIntent(final Intent intent, final Bundle savedInstanceState) {
        setCenterTitle(R.string.demo_jump_list);
        setUpList();
    }

    private void setUpList() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Rows map to this list by position. Only the observer adds to it.
        final List<JumpItem> dataList = new ArrayList<>();
        final CommonAdapter<JumpItem> adapter = new CommonAdapter<JumpItem>(this, R.layout.demo_jump_center_item_view,
                dataList) {
            @Override
            protected void bindItem(CommonViewHolder viewHolder, JumpItem item, int position) {
                if (item == null) {
                    return;
                }
                viewHolder.setText(R.id.jump_name, item.name);
                // The display text is for reading only. A non-empty params is appended after '?',
                // or after '&' if the protocol already has a '?', and it is shown pretty-printed
                // rather than URL-encoded.
                String content = "协议内容:\n" + item.protocol;
                if (!TextUtils.isEmpty(item.params)) {
                    if (content.contains("?")) {
                        content += "&params=\n" + format(item.params);
                    } else {
                        content += "?params=\n" + format(item.params);
                    }
                }
                viewHolder.setText(R.id.protocol_show_tv, content);
            }
        };
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                JumpItem item = dataList.get(position);
                // An entry whose protocol JumpUriParser.parse rejects with null does nothing on
                // click.
                if (JumpUriParser.parse(item.protocol) == null) {
                    return;
                }
                Uri uri = Uri.parse(item.protocol);
                if (!TextUtils.isEmpty(item.params)) {
                    // appendQueryParameter encodes the value, so JSON such as {"a":1} travels as
                    // one encoded params value instead of the raw text shown in the row.
                    uri = uri.buildUpon().appendQueryParameter("params", item.params)
                            .build();
                }
                PageTransferManager.jump(DemoJumpActivity.this, uri);
            }
        });

        JumpViewModel viewModel = ViewModelProviders.of(this).get(JumpViewModel.class);
        viewModel.getJumpList().observe(this, new Observer<List<JumpItem>>() {
            @Override
            public void onChanged(@Nullable List<JumpItem> jumpItems) {
                // This appends rather than replaces, then redraws every row.
                dataList.addAll(jumpItems);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.loadJumpList(this);
    }

    /**
     * Pretty-prints JSON in one pass over its characters. '{' and '[' end the line and deepen the
     * level, ',' ends the line, and '}' and ']' start a new line one level out. For
     * {"a":1,"b":[2]} the lines are {, \t\t"a":1,, \t\t"b":[, \t\t\t\t2, \t\t], }.
     */
    private String format(String jsonStr) {
        int level = 0;
        StringBuffer jsonForMatStr = new StringBuffer();
        for (int i = 0; i < jsonStr.length(); i++) {
            char c = jsonStr.charAt(i);
            // Indents only at the start of a new line. Because level is 0 for the first character,
            // charAt is never reached on an empty buffer.
            if (level > 0 && '\n' == jsonForMatStr.charAt(jsonForMatStr
                    .length() - 1)) {
                jsonForMatStr.append(indent(level));
            }
            switch (c) {
                case '{':
                case '[':
                    jsonForMatStr.append(c + "\n");
                    level++;
                    break;
                case ',':
                    jsonForMatStr.append(c + "\n");
                    break;
                case '}':
                case ']':
                    jsonForMatStr.append("\n");
                    // The level is lowered before indenting, so the closing bracket lines up with
                    // its opener.
                    level--;
                    jsonForMatStr.append(indent(level));
                    jsonForMatStr.append(c);
                    break;
                default:
                    jsonForMatStr.append(c);
                    break;
            }
        }
        return jsonForMatStr.toString();
    }

    /**
     * Adds two tabs per level. Level 0 or below yields an empty string.
     */
    private String indent(int level) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < level; i++) {
            result.append("\t\t");
        }
        return result.toString();
    }
}
