/*
 * Feeds a grid of square video thumbnails, four per row, from a list of VideoItem. Each cell shows
 * the thumbnail decoded at cell size, the formatted duration and a select mark. A single selected
 * item is tracked by its path, so the mark survives view recycling. Clicking a cell's select image
 * records that item and refreshes the whole grid. getSelectedItem exposes the choice. appendItems
 * either adds a page or replaces the list.
 */
package com.dortefen.wbtown.components.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.commons.device.DeviceUtils2;
import com.dortefen.commons.picture.fresco.widget.WubaSimpleDraweeView;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.video.bean.VideoItem;
import com.dortefen.wmda.autobury.WmdaAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class AlbumAdapter extends BaseAdapter {

    /**
     * Public and mutable; getView and the click listener read positions from it, so the list must
     * only change together with a notifyDataSetChanged call.
     */
    public final List<VideoItem> items = new ArrayList<>();
    private final int itemSize;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Selected item and the holder that last showed its mark, so the old mark can be cleared on
     * the next click.
     */
    private VideoItem selectedItem;
    private ViewHolder selectedHolder;

    public AlbumAdapter(Activity context, List<VideoItem> videoItems) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 一行四张图片，之间间隔1dp，获取每张图片的边长
        this.itemSize = (DeviceUtils2.getScreenWidth(context) - DeviceUtils2.fromDipToPx(context, 1) * 3) / 4;

        if (videoItems != null) {
            this.items.clear();
            this.items.addAll(videoItems);
        }
    }

    public void appendItems(List<VideoItem> appended, boolean more) {
        // With more false the list is replaced rather than extended, as for a first page.
        if (!more) {
            items.clear();
        }
        items.addAll(appended);
        notifyDataSetChanged();
    }

    public VideoItem getSelectedItem() {
        return selectedItem;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New cells get the square height and a holder; recycled cells reuse the holder stored in
        // their tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.video_album_gridview_item, parent, false);
            applyItemHeight(convertView);

            holder = new ViewHolder();
            holder.imageView = (WubaSimpleDraweeView) convertView.findViewById(R.id.image_view);
            holder.selectImage = (ImageView) convertView.findViewById(R.id.select_image);
            holder.layerFrame = convertView.findViewById(R.id.layer_frame);
            holder.durationText = (TextView) convertView.findViewById(R.id.txt_video_duration);

            // The holder rides on the select image so the shared click listener can find the
            // cell's current position.
            holder.selectImage.setTag(holder);
            holder.selectImage.setOnClickListener(itemClickListener);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Updated on every bind because a recycled cell may now show a different item.
        holder.position = position;
        VideoItem item = items.get(position);
        Uri thumbnailUri = Uri.fromFile(new File(item.path == null ? "" : item.path));
        loadThumbnail(thumbnailUri, holder.imageView);
        // Selection is compared by path, not by holder, so a recycled cell shows the mark only for
        // the selected item.
        setItemSelected(holder, isItemSelected(item));
        holder.durationText.setText(formatDuration(item.duration));
        return convertView;
    }

    private void applyItemHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.height = itemSize;
        }
    }

    private void setItemSelected(ViewHolder holder, boolean isSelected) {
        if (isSelected) {
            holder.selectImage.setImageResource(R.drawable.publish_album_item_select);
        } else {
            holder.selectImage.setImageResource(R.drawable.publish_album_item_unselect);
        }
    }

    private void loadThumbnail(Uri uri, WubaSimpleDraweeView simpleDraweeView) {
        if (simpleDraweeView == null) {
            return;
        }
        if (uri == null) {
            simpleDraweeView.setImageURI(uri);
            return;
        }
        // Resize options decode the image at cell size instead of full resolution.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(itemSize, itemSize))
                .build();
        DraweeController controller = simpleDraweeView.getControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(simpleDraweeView.getController())
                .build();
        simpleDraweeView.setController(controller);
    }

    /**
     * Two items match when both paths are equal or both are null.
     */
    private boolean isItemSelected(VideoItem item) {
        return selectedItem != null && selectedItem != null &&
                TextUtils.equals(item.path, selectedItem.path);
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WmdaAgent.onViewClick(v);
            ViewHolder holder = (ViewHolder) v.getTag();
            if (holder != null) {
                int position = holder.position;
                VideoItem item = items.get(position);
                // Clicking the already selected cell keeps it selected; there is no deselect.
                selectedItem = item;
                setItemSelected(holder, true);

                // 清除上次选中的图片
                if (selectedHolder != null && selectedHolder != holder) {
                    setItemSelected(selectedHolder, false);
                }

                selectedHolder = holder;
                // Rebinds every visible cell so any other cell still showing the old mark is
                // corrected through isItemSelected.
                notifyDataSetChanged();
            }
        }
    };

    public static class ViewHolder {
        WubaSimpleDraweeView imageView;
        ImageView selectImage;
        View layerFrame;
        TextView durationText;
        int position;
    }

    private String formatDuration(long duration) {
        if (duration > 0) {
            // Durations are in milliseconds and formatted as a time of day from the epoch, e.g.
            // 95000 gives "01:35" and 3725000 gives "01:02:05".
            SimpleDateFormat sdf = new SimpleDateFormat(duration >= 3600000 ? "HH:mm:ss" : "mm:ss");
            // UTC keeps the local time zone offset from shifting the hours field.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

            return sdf.format(duration);
        }
        // Zero and negative durations show "00:00".
        return "00:00";
    }
}
