/*
 * RecyclerView adapter that shows a thumbnail for each ImageUploadTask, taken from its local file
 * path and loaded through Fresco at a 70dp decode size. setImages stores the caller's list
 * reference and rebinds everything; recycle drops that reference so the count becomes 0.
 */
package com.dortefen.wbtown.setting.devoptions.ping.upload;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.commons.picture.fresco.widget.WubaDraweeView;
import com.dortefen.commons.utils.DensityUtils;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.repo.bean.ImageUploadTask;

import java.io.File;
import java.util.List;

public class PingImageAdapter extends RecyclerView.Adapter<PingImageAdapter.ImageViewHolder> {
    /**
     * Null until setImages is called; getItemCount and getItem treat null as empty.
     */
    private List<ImageUploadTask> images = null;

    public void setImages(List<ImageUploadTask> images) {
        // A null argument is ignored, so the previous list stays shown.
        if (images == null) return;
        this.images = images;
        // Rebinds all rows, because no item-level change is known.
        notifyDataSetChanged();
    }

    @Override
    public PingImageAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ping_pic_item, parent, false);
        return new PingImageAdapter.ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PingImageAdapter.ImageViewHolder holder, int position) {
        // Needs images to be non-null; this holds because getItemCount returns 0 while it is null.
        holder.bind(images.get(position));
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    public ImageUploadTask getItem(int position) {
        // Returns null only when no list is set; an out-of-range position throws from List.get.
        return images == null ? null : images.get(position);
    }

    public void recycle() {
        if (images != null) {
            // No notify call follows; getItemCount returns 0 from here on.
            images = null;
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private WubaDraweeView imageView;

        public ImageViewHolder(final View itemView) {
            super(itemView);
            // Makes the row clickable.
            itemView.setClickable(true);
            imageView = (WubaDraweeView) itemView.findViewById(R.id.image_view);

        }

        public void bind(ImageUploadTask task) {
            // A null task returns early, so a reused holder keeps showing its previous image.
            if (task == null) {
                return;
            }

            // An empty or null path goes to loadImage with a null Uri, which clears the view.
            if (!TextUtils.isEmpty(task.getFilePath())) {
                loadImage(Uri.fromFile(new File(task.getFilePath())), imageView);
            } else {
                loadImage(null, imageView);
            }
        }

        private void loadImage(Uri imageUri, WubaDraweeView draweeView) {
            if (draweeView == null) {
                return;
            }

            // A null Uri is passed to setImageURI so the view shows no image.
            if (imageUri == null) {
                draweeView.setImageURI(imageUri);
                return;
            }

            // Decodes at most 70dp square, e.g. 210×210 px at density 3, to keep the bitmap small.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(imageUri)
                    .setResizeOptions(new ResizeOptions(DensityUtils.dip2px(itemView.getContext(), 70), DensityUtils.dip2px(itemView.getContext(), 70)))
                    .build();

            final DraweeController controller = draweeView.getControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(draweeView.getController())
                    .build();
            draweeView.setController(controller);
        }
    }
}
