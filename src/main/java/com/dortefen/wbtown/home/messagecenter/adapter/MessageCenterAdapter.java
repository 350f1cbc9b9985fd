/*
 * Shows message categories in a RecyclerView and reports row taps to a single listener. setItems
 * copies the given beans into the adapter's own list and redraws every row. Each view holder keeps
 * the bean it last bound, so its click handler can pass that bean to the listener. Unread counts
 * above a cap are shortened to a "+" label, and a zero count hides the badge.
 */
package com.dortefen.wbtown.home.messagecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.message.MessageTypeBean;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心列表：每行一类消息，显示名称、最新消息、时间和未读数
 */
public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.MessageTypeVH> {

    /**
     * Receives the bean of the tapped row; it is registered through setOnTypeClickListener.
     */
    public interface OnTypeClickListener {
        void onTypeClick(MessageTypeBean item);
    }

    /**
     * The largest unread count shown as a plain number; any higher count is shown as this value
     * followed by "+".
     */
    private static final int MAX_UNREAD_NUM = 99;

    private final LayoutInflater inflater;
    private final List<MessageTypeBean> items = new ArrayList<>();
    private OnTypeClickListener listener;

    public MessageCenterAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setOnTypeClickListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * The entries are copied, so later additions to or removals from the caller's list don't
     * change the rows; null leaves the list empty.
     */
    public void setItems(List<MessageTypeBean> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        // A whole-list refresh, so every visible row is bound again.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MessageTypeVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageTypeVH(inflater.inflate(R.layout.item_message_center_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageTypeVH holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MessageTypeVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView titleText;
        private final TextView lastTitleText;
        private final TextView lastTimeText;
        private final TextView unreadText;
        /**
         * Set on each bind and null until the first one, which is why onClick checks it.
         */
        private MessageTypeBean item;

        MessageTypeVH(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.message_type_title);
            lastTitleText = itemView.findViewById(R.id.message_type_last_title);
            lastTimeText = itemView.findViewById(R.id.message_type_last_time);
            unreadText = itemView.findViewById(R.id.message_type_unread);
            itemView.setOnClickListener(this);
        }

        void bind(MessageTypeBean item) {
            this.item = item;
            titleText.setText(item.getTitle());
            lastTitleText.setText(item.getLastTitle());
            lastTimeText.setText(item.getLastTime());
            int unread = item.getUnReadNum();
            // For example, 5 shows "5", 99 shows "99" and 150 shows "99+", while 0 or less hides
            // the badge; setting GONE also clears a badge a recycled holder showed before.
            if (unread > 0) {
                unreadText.setVisibility(View.VISIBLE);
                unreadText.setText(unread > MAX_UNREAD_NUM ? MAX_UNREAD_NUM + "+" : String.valueOf(unread));
            } else {
                unreadText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // The click is reported to WmdaAgent even when no listener is set.
            WmdaAgent.onViewClick(v);
            if (listener != null && item != null) {
                listener.onTypeClick(item);
            }
        }
    }
}
