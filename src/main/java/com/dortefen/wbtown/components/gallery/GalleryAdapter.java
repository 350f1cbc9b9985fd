/*
 * Backs a three-column image picker grid by holding the file paths to show and a separate, ordered
 * list of the paths the user has selected, capped at a maximum count. getView inflates or reuses a
 * cell, asks the Fresco pipeline for a thumbnail decoded down to the cell size, and paints the
 * selected or unselected overlay. Each cell's select icon carries its ViewHolder as a tag and
 * passes clicks to the supplied listener; toggleSelection takes such a holder and flips the
 * selection for the position it was last bound to.
 */
package com.dortefen.wbtown.components.gallery;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.commons.components.album.PicItem;
import com.dortefen.commons.device.DeviceUtils2;
import com.dortefen.commons.picture.fresco.widget.WubaSimpleDraweeView;
import com.dortefen.commons.utils.ToastUtils2;
import com.dortefen.wbtown.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GalleryAdapter extends BaseAdapter {
    /**
     * Position 0 reports the header type and every other position the normal type, so
     * getViewTypeCount returns 2 to cover the values 0 and 1.
     */
    private static final int viewTypeNormal = 0;
    private static final int viewTypeHeader = 1;
    private static final int viewTypeOther = 2;

    private final Context mContext;
    /**
     * The list object is final and only its contents change. getCount, getPath and toggleSelection
     * all read from it.
     */
    private final List<String> picPaths = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Paths are appended in the order they are tapped, so the list keeps selection order. Paths
     * are compared with equals, so a selection matches a grid entry only when the strings are
     * identical.
     */
    private LinkedList<String> selectedPaths = new LinkedList<>();
    private final int itemSize;
    private final int maxSelect;
    private View.OnClickListener clickListener;

    /**
     * Returns the live list rather than a copy, so changes a caller makes show up in the next
     * getView.
     */
    public LinkedList<String> getSelectedPaths() {
        return selectedPaths;
    }

    @Override
    public Object getItem(int position) {
        return getPath(position);
    }

    public GalleryAdapter(Activity ctx,
                          List<String> paths,
                          ArrayList<PicItem> pics,
                          int max,
                          View.OnClickListener listener) {
        mContext = ctx;
        mInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each cell's side is the screen width minus four 3dp gaps, divided by three with integer
        // division. For example, at 1080px wide and density 3 the gaps are 9px each, giving (1080
        // - 36) / 3 = 348px.
        itemSize = (DeviceUtils2.getScreenWidth(ctx) - DeviceUtils2.fromDipToPx(ctx, 3) * 4) / 3;
        maxSelect = max;
        clickListener = listener;
        // A null paths argument leaves the grid empty. pics, by contrast, must be non-null because
        // loadSelected iterates it.
        if (paths != null) {
            picPaths.clear();
            picPaths.addAll(paths);
        }
        loadSelected(pics);
        initDefaults();
        // Hands the adapter's own path list to GalleryUtils once it has been filled.
        GalleryUtils.setPickedPaths(picPaths);
    }

    private void initDefaults() {
    }

    /**
     * Returns -1 when there are no paths, and otherwise the selection count after the toggle.
     * Deselecting always succeeds. Selecting is refused with a toast once maxSelect is reached:
     * with max 9 and 9 chosen, tapping a new cell leaves the selection alone and returns 9.
     */
    public int toggleSelection(ViewHolder holder) {
        if (picPaths == null || picPaths.size() == 0) {
            return -1;
        }
        // holder.position is whatever getView last assigned, so the holder must come from a cell
        // bound since the last data change.
        String path = picPaths.get(holder.position);
        if (selectedPaths.contains(path)) {
            selectedPaths.remove(path);
            updateSelectState(holder, false);
        } else {
            if (selectedPaths.size() >= maxSelect) {
                ToastUtils2.showToast(mContext.getResources().getString(R.string.select_pic_max));
            } else {
                selectedPaths.add(path);
                updateSelectState(holder, true);
            }

        }

        return selectedPaths.size();
    }

    public void updatePics(ArrayList<PicItem> selected) {
        loadSelected(selected);
        notifyDataSetChanged();
    }

    public void insertPaths(List<String> picList) {
        // Inserting at index 1 keeps entry 0, the header position, first. The list must already
        // hold at least one path, because addAll at an index beyond the size throws.
        picPaths.addAll(1, picList);
        notifyDataSetChanged();
    }

    /**
     * With append false the old paths are dropped first. In both cases the new paths go at the
     * end.
     */
    public void setPaths(List<String> picList, boolean append) {
        if (!append) {
            picPaths.clear();
            initDefaults();
        }
        picPaths.addAll(picList);
        notifyDataSetChanged();
    }

    public void clearPaths() {
        picPaths.clear();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the selection from the given items' paths in their given order. Duplicate paths are
     * kept as they come.
     */
    private void loadSelected(ArrayList<PicItem> selected) {
        selectedPaths.clear();
        for (PicItem picItem : selected) {
            selectedPaths.add(picItem.path);
        }
    }

    @Override
    public int getCount() {
        return picPaths.size();
    }

    /**
     * An index past the end yields an empty string instead of throwing, but a negative index still
     * reaches get and throws.
     */
    public String getPath(int index) {
        if (index >= picPaths.size())
            return "";
        return picPaths.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return viewTypeHeader;
        }
        return viewTypeNormal;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh = null;
        getItemViewType(position);
        // A new cell is inflated only when there is no recycled view. Its holder is stored on both
        // the root view and the select icon.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = mInflater.inflate(R.layout.publish_album_pic_item, parent, false);
            // Gives the cell a height of itemSize. If the inflated view has no layout params, the
            // height is left as inflated.
            applyItemHeight(convertView);
            vh.imageView = (WubaSimpleDraweeView) convertView.findViewById(R.id.image_view);
            vh.selectView = (ImageView) convertView.findViewById(R.id.select_image);
            vh.layerFrame = convertView.findViewById(R.id.layer_frame);
            // Tagging the icon with its holder lets the shared click listener recover which cell
            // was tapped.
            vh.selectView.setTag(vh);
            vh.selectView.setOnClickListener(clickListener);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Recycled cells move between positions, so the position, image and overlay are all
        // rebound on every call.
        vh.position = position;
        String path = getPath(position);
        loadThumbnail(Uri.fromFile(new File(path == null ? "" : path)), vh.imageView);
        // The overlay has to be set explicitly in both states, because a recycled cell may still
        // show the previous cell's selection.
        updateSelectState(vh, selectedPaths.contains(path));
        return convertView;
    }

    private void loadThumbnail(Uri fileUri, WubaSimpleDraweeView imageView) {
        if (imageView == null)
            return;
        if (fileUri == null) {
            imageView.setImageURI(fileUri);
            return;
        }
        // Decoding at itemSize by itemSize keeps memory per thumbnail close to the cell size
        // instead of the full photo size.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(fileUri)
                .setResizeOptions(new ResizeOptions(itemSize, itemSize))
                .build();
        // Passing the old controller lets the drawee reuse it when the cell is recycled, rather
        // than building a fresh one for each bind.
        imageView.setController(imageView.getControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(imageView.getController())
                .build());
    }

    private void applyItemHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = itemSize;
        }
    }

    /**
     * A selected cell gets a tinted background layer and the checked icon. An unselected cell gets
     * a transparent layer and the empty icon.
     */
    private void updateSelectState(ViewHolder holder, boolean selected) {
        if (selected) {
            holder.layerFrame.setBackgroundResource(R.color.image_selected_color);
            holder.selectView.setImageResource(R.drawable.publish_album_item_select);
        } else {
            holder.layerFrame.setBackgroundResource(R.color.transparent);
            holder.selectView.setImageResource(R.drawable.publish_album_item_unselect);
        }
    }

    /**
     * Clears the displayed paths and GalleryUtils' state, but leaves selectedPaths as it was.
     */
    public void recycle() {
        picPaths.clear();
        GalleryUtils.recycle();
    }


    /**
     * Caches a cell's child views and its current position so getView avoids repeated findViewById
     * calls.
     */
    public static class ViewHolder {
        int position;
        WubaSimpleDraweeView imageView;
        ImageView selectView;
        View layerFrame;
    }
}
