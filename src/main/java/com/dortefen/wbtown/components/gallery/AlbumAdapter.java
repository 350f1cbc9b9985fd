/*
 * Shows albums in a RecyclerView, each row with a name, a count in full-width parentheses and a
 * cover thumbnail. onCreateViewHolder and onBindViewHolder just delegate to createItemViewHolder
 * and bindItem, which inflate publish_change_photo_item and pass the AlbumInfo at a position to
 * AlbumViewHolder.bind. A row click goes through the holder's own click listener to the adapter's
 * OnItemClickListener. setItems replaces the list and refreshes the view; recycle sets the list to
 * null, after which getItemCount reports 0.
 */
package com.dortefen.wbtown.components.gallery;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.commons.utils.DensityUtils;
import com.dortefen.wbtown.R;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.io.File;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter {

    /**
     * Null until setItems receives a list; getItemCount and getItem treat null as empty.
     */
    private List<AlbumInfo> items = null;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder makes every holder, whatever the viewType.
        bindItem((AlbumViewHolder) holder, position);
    }

    /**
     * A null argument is ignored and the old list kept; the list is held by reference, so later
     * caller edits show only after another notify.
     */
    public void setItems(List<AlbumInfo> newItems) {
        if(newItems == null) return;
        items = newItems;
        notifyDataSetChanged();
    }

    public AlbumViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.publish_change_photo_item, parent, false));
    }

    public void bindItem(AlbumViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Null when no list is set; an out-of-range position throws from List.get.
     */
    public AlbumInfo getItem(int position) {
        return items == null ? null : items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.listener = l;
    }

    public void recycle() {
        if (items != null) {
            items = null;
        }
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private WubaDraweeView image;
        private TextView nameView;
        private TextView mCountTv;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            // Makes the whole row take taps so the click listener below fires anywhere on it.
            itemView.setClickable(true);
            image = (WubaDraweeView) itemView.findViewById(R.id.image_view);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            mCountTv = (TextView) itemView.findViewById(R.id.tv_count);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WmdaAgent.onViewClick(v);
                    if (listener != null) {
                        // The position is read at click time, not bind time, so it follows later
                        // inserts and removals; while a row is being removed it can be
                        // RecyclerView.NO_POSITION.
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }

        public void bind(AlbumInfo info) {
            // A null entry returns early and leaves the recycled row showing its previous album.
            if (info == null) {
                return;
            }
            String cover = info.name;
            nameView.setText(cover);
            // A count of 12 shows as （12）.
            mCountTv.setText("（" + info.count + "）");
            if (!TextUtils.isEmpty(info.coverPath)) {
                loadThumbnail(Uri.fromFile(new File(info.coverPath)), image);
            } else {
                loadThumbnail(null, image);
            }
        }

        private void loadThumbnail(Uri uri, WubaDraweeView view) {
            if (view == null) {
                return;
            } else if (uri == null) {
                // With no cover path, the null URI goes straight to setImageURI instead of
                // building a request.
                view.setImageURI(uri);
                return;
            }
            // Decodes at DensityUtils.dip2px of 70 on both sides, so large photos are not decoded
            // at full size for a small thumbnail.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(DensityUtils.dip2px(itemView.getContext(), 70.0F), DensityUtils.dip2px(itemView.getContext(), 70.0F)))
                    .build();

            // Passing the current controller lets Fresco reuse it when a recycled row is rebound.
            view.setController(view.getControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(view.getController())
                    .build());
        }
    }
}
