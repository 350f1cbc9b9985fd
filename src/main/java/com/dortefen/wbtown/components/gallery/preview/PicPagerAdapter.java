/*
 * Gives the pager one zoomable image view per PreviewState item, built fresh in instantiateItem
 * and loaded from a local file through Fresco. The page views themselves are the keys the pager
 * tracks, so isViewFromObject compares identity and destroyItem only detaches them. The adapter
 * reads the state object it was given, so changes presenters make to that object appear when pages
 * are next created; DeletablePreviewPresenter swaps in a new adapter when the item count shrinks.
 */
package com.dortefen.wbtown.components.gallery.preview;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.picture.fresco.zoomable.ZoomableDraweeView;

import java.io.File;

public class PicPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private ChoosePreviewPresenter.PreviewState previewState;

    private static final String TAG = "a";

    public PicPagerAdapter(Context context, ChoosePreviewPresenter.PreviewState state) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        previewState = state;
    }

    @Override
    public int getCount() {
        // A null state yields an empty pager.
        return previewState == null ? 0 : previewState.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Context context = container.getContext();
        // Creates a new view for every page, with no recycling; the holder is not stored anywhere.
        ZoomableDraweeView zoomableDraweeView = new ZoomableDraweeView(context);

        ZoomImageHolder zoomImageHolder = new ZoomImageHolder();
        zoomImageHolder.initHierarchy(container, zoomableDraweeView);
        zoomImageHolder.loadImage(context, previewState.items.get(position).imagePath);
        // The view is added at full size and returned, so it is the key that isViewFromObject
        // later compares.
        container.addView(zoomableDraweeView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return zoomableDraweeView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
        // Logs the container's child count after removal.
        Logger2.debug(TAG, "destroyItem " + position + "; size=" + container.getChildCount());
    }

    public static class ZoomImageHolder {
        public ZoomableDraweeView imageView;
        public int position;

        /**
         * FIT_CENTER scales the whole image to fit the page without cropping.
         */
        public void initHierarchy(ViewGroup container, ZoomableDraweeView zoomableDraweeView) {
            this.imageView = zoomableDraweeView;
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(container.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .build();
            imageView.setHierarchy(hierarchy);
        }

        public void loadImage(Context context, String imageUrl) {
            // Fresco downsamples the decode toward 300 by 1024 pixels, which limits memory per
            // page; auto-rotate applies the file's EXIF orientation.
            ResizeOptions resizeOptions = new ResizeOptions(300, 1024);
            // The path is wrapped as a file URI, so it must be a filesystem path.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(imageUrl)))
                    .setResizeOptions(resizeOptions)
                    .setAutoRotateEnabled(true)
                    .build();
            AbstractDraweeController controller = imageView.getControllerBuilder()
                    .setImageRequest(request).build();
            imageView.setController(controller);
        }
    }
}
