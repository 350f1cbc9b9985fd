/*
 * Extends the Fresco drawee view with loaders that add resize options, a small-cache choice, a
 * placeholder and failure image, or aspect-ratio based scaling to a request. Every loading path
 * ends in loadRequest, which builds a controller from the parent's builder and attaches
 * controllerListener, so a LoadListener hears start, success and failure for each load. isGif is
 * read when the controller is built, while loadListener and autoScale are read when the callbacks
 * fire.
 */
package com.dortefen.commons.picture.fresco.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.picture.fresco.util.ResizeOptionsFactory;
import com.dortefen.commons.picture.fresco.util.UrlUtil;

public class WubaDraweeView extends WubaSimpleDraweeView {

    private LoadListener loadListener;
    private boolean isGif;

    /**
     * One listener instance serves every load on this view; its callbacks forward to loadListener,
     * and onFinalImageSet also picks the scale type when autoScale is set.
     */
    BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onSubmit(String id, Object callerContext) {
            super.onSubmit(id, callerContext);
            if (loadListener != null) {
                loadListener.onStart();
            }
        }

        @Override
        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
            super.onIntermediateImageSet(id, imageInfo);
        }

        @Override
        public void onIntermediateImageFailed(String id, Throwable throwable) {
            super.onIntermediateImageFailed(id, throwable);
        }

        @Override
        public void onRelease(String id) {
            super.onRelease(id);
        }

        @Override
        public void onFinalImageSet(String s, ImageInfo imageInfo, Animatable animatable) {
            super.onFinalImageSet(s, imageInfo, animatable);
            if (loadListener != null) {
                loadListener.onSuccess();
            }
            // Once an auto-scale loader has set autoScale, it stays true for later loads on this
            // view, which then apply this rule as well.
            if (autoScale) {
                int width = 0;//图片宽
                int height = 0;//图片高
                float scale = 0.0f;
                try {
                    if (imageInfo != null) {
                        width = imageInfo.getWidth();
                        height = imageInfo.getHeight();
                    }
                    // A zero height or a null imageInfo leaves scale at 0, which falls through to
                    // FIT_CENTER below.
                    if (height != 0) {
                        scale = width / (height * 1.0f);
                    }
                } catch (Exception e) {
                    Logger2.error("WubaDraweeView", "setAutoScaleImageURI:onFinalImageSet", e);
                }
                // Example: an 800x400 image gives scale 2.0, above 1.333, and is center-cropped;
                // 400x300 gives the same float as 4f/3f, not greater, so it is fit-centered; any
                // image with width not above height is fit-centered.
                if (width > height && scale > 4f / 3f) {
                    getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                } else {
                    getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                }
            }
        }

        @Override
        public void onFailure(String s, Throwable throwable) {
            super.onFailure(s, throwable);
            if (loadListener != null) {
                loadListener.onFailure();
            }
        }
    };

    public WubaDraweeView(Context context) {
        super(context);
    }

    public WubaDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WubaDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The default image is put on the hierarchy before the request goes out, so it is shown while
     * the image loads.
     */
    public void setImageURIWithDefault(@Nullable Uri uri, Integer defaultImage) {
        setImageDefautId(defaultImage);
        setImageURI(uri);
    }

    /**
     * 设置指定大小的图片
     *
     * @param uri
     * @param defaultImage
     * @param resizeOptionsType 1:200*150, 2:360*300, 3:720*600，其它值抛出异常
     */
    public void setResizeTypeImageURI(@Nullable Uri uri, Integer defaultImage, int resizeOptionsType) {
        // An unsupported resizeOptionsType makes ResizeOptionsFactory throw
        // IllegalArgumentException after the default image has already been applied.
        setImageDefautId(defaultImage);
        setImageURIByResizeType(uri, resizeOptionsType);
    }

    public void setResizeSizeImageURI(@Nullable Uri uri, Integer defaultImage, int resizeWidth, int resizeHeight) {
        setImageDefautId(defaultImage);
        setResizeOptionsImageURI(uri, resizeWidth, resizeHeight);
    }

    /**
     * 非频繁加载的图
     *
     * @param uri
     * @param defaultImage
     */
    public void setNoFrequentImageURIWithDefault(@Nullable Uri uri, Integer defaultImage) {
        setImageDefautId(defaultImage);
        setNoFrequentImageURI(uri);
    }

    public void setNoFrequentImageURI(@Nullable Uri uri) {
        // Type 3 requests resizing to 720x600.
        setNoFrequentImageURIByType(uri, 3);
    }

    public void setNoFrequentImageURIByType(@Nullable Uri uri, int resizeOptionsType) {
        ImageRequest request = null;
        if (uri == null) {
            Logger2.debug("fresco_wbtown", "WubaDraweeView:setNoFrequentImageURI == uri is null");
        } else {
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(uri);

            // A type of zero or below skips resizing instead of throwing; positive codes other
            // than 1 to 3 still throw from the factory.
            if (resizeOptionsType > 0) {
                ResizeOptions resizeOptions = ResizeOptionsFactory.create(resizeOptionsType);
                imageRequestBuilder.setResizeOptions(resizeOptions);
            }
            // SMALL sends the request to Fresco's separate small-image disk cache instead of the
            // default one.
            request = imageRequestBuilder.setCacheChoice(ImageRequest.CacheChoice.SMALL).build();
        }


        // A null uri still reaches loadRequest with a null request, so the view's controller is
        // replaced in either case.
        loadRequest(request, null);
    }

    public void setNoFrequentResizeImageURI(@Nullable Uri uri, int resizeWidth, int resizeHeight) {
        ImageRequest request = null;
        if (uri == null) {
            Logger2.debug("fresco_wbtown", "WubaDraweeView:setNoFrequentImageURI == uri is null");
        } else {
            ResizeOptions resizeOptions = null;
            // Both dimensions must be positive; otherwise the request is built without resizing
            // instead of failing.
            if (resizeHeight > 0
                    && resizeWidth > 0) {
                resizeOptions = new ResizeOptions(resizeWidth, resizeHeight);
            } else {
                Logger2.debug("fresco_wbtown", "WubaDraweeView:setNoFrequentImageURI == resizeHeight < 0 or resizeWidth < 0");
            }

            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(uri);

            if (resizeOptions != null) {
                imageRequestBuilder.setResizeOptions(resizeOptions);
            }
            request = imageRequestBuilder.setCacheChoice(ImageRequest.CacheChoice.SMALL).build();
        }


        loadRequest(request, null);
    }

    /**
     * 设置图片宽高
     *
     * @param resizeWidth  宽
     * @param resizeHeight 高
     */
    public void setResizeOptionsImageURI(@Nullable Uri uri, int resizeWidth, int resizeHeight) {
        Logger2.debug("fresco_wbtown", "WubaDraweeView:setResizeOptionsImageURI == resizeWidth=" + resizeWidth
                + ",resizeHeight=" + resizeHeight);
        ImageRequest request = null;
        if (uri == null) {
            Logger2.debug("fresco_wbtown", "WubaDraweeView:setResizeOptionsImageURI == uri is null");
        } else {
            ResizeOptions resizeOptions = null;
            if (resizeHeight > 0
                    && resizeWidth > 0) {
                resizeOptions = new ResizeOptions(resizeWidth, resizeHeight);
            } else {
                Logger2.debug("fresco_wbtown", "WubaDraweeView:setResizeOptionsImageURI == resizeHeight < 0 or resizeWidth < 0");
            }

            // Unlike the no-frequent loaders, this request uses the default disk cache, and a null
            // resizeOptions simply means no resizing.
            request = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .setResizeOptions(resizeOptions).build();
        }

        loadRequest(request, null);
    }

    /**
     * 图片大小,按逻辑定义好的大小来加载
     *
     * @param uri
     * @param resizeOptionsType 1:200*150, 2:360*300, 3:720*600，其它值抛出异常
     */
    public void setImageURIByResizeType(Uri uri, int resizeOptionsType) {
        ResizeOptions resizeOptions = ResizeOptionsFactory.create(resizeOptionsType);
        setImageURIWithOptions(uri, resizeOptions);
    }

    public void setImageURIWithOptions(@Nullable Uri uri, ResizeOptions resizeOptions) {
        ImageRequest request = null;
        if (uri == null) {
            Logger2.debug("fresco_wbtown", "WubaDraweeView:setResizeOptionsImageURI == uri is null");
        } else {

            request = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .setResizeOptions(resizeOptions).build();
        }

        loadRequest(request, null);
    }


    /**
     * Read by controllerListener in onFinalImageSet; only setAutoScaleImageURIByType sets it.
     */
    private boolean autoScale;

    public void setAutoScaleImageURI(@Nullable Uri uri) {
        setAutoScaleImageURIByType(uri, 3);
    }

    public void setAutoScaleImageURIByType(@Nullable Uri uri, int resizeOptionsType) {
        ImageRequest request = null;
        if (uri == null) {
            Logger2.debug("fresco_wbtown", "WubaDraweeView:setAutoScaleImageURI == uri is null");
        } else {
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(uri);

            if (resizeOptionsType > 0) {
                ResizeOptions resizeOptions = ResizeOptionsFactory.create(resizeOptionsType);
                imageRequestBuilder.setResizeOptions(resizeOptions);
            }
            request = imageRequestBuilder.build();
        }
        // The flag is set before the load starts, so onFinalImageSet sees it when the final image
        // arrives.
        autoScale = true;
        loadRequest(request, controllerListener);
    }

    public void setImageURL(@Nullable String url) {
        // An empty or null url is only logged; the call goes on and converts it through
        // UrlUtil.toUri.
        if (TextUtils.isEmpty(url)) {
            Logger2.debug("fresco_wbtown", "WubaDraweeView : setImageURL url is null or \"\"");
        }

        setImageURI(UrlUtil.toUri(url));

    }

    // The shared controller listener is always attached, whatever listener is passed in.
    private void loadRequest(ImageRequest request, BaseControllerListener baseControllerListener) {
        PipelineDraweeControllerBuilder mSimpleDraweeControllerBuilder = getControllerBuilder();
        mSimpleDraweeControllerBuilder.setImageRequest(request);

        // setOldController lets Fresco reuse the current controller where it can, and isGif
        // decides whether animated images start playing on their own.
        mSimpleDraweeControllerBuilder
                .setControllerListener(controllerListener)
                .setOldController(this.getController())
                .setAutoPlayAnimations(isGif);

        setController(mSimpleDraweeControllerBuilder.build());
    }

    private void setImageDefautId(Integer defaultImage) {
        try {
            // A null or non-positive id leaves the hierarchy untouched, so an earlier default
            // image stays in place.
            if (defaultImage != null
                    && defaultImage > 0) {
                GenericDraweeHierarchy hierarchy = getHierarchy();
                hierarchy.setPlaceholderImage(defaultImage);
                // The same resource doubles as the failure image; any exception, such as a missing
                // resource, is logged and swallowed so the load still proceeds.
                hierarchy.setFailureImage(getContext().getResources().getDrawable(defaultImage));
            }
        } catch (Exception e) {
            Logger2.error("fresco_wbtown", "WubaDraweeView:setImageDefautId", e);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        setImageURI(uri, null);
    }

    public void setImageResId(@DrawableRes int resourceId) {
        // Resource images go through the same controller setup, so the load listener gets
        // callbacks for them too.
        ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(resourceId)
                .build();

        loadRequest(request, null);
    }

    @Override
    public void setImageURI(Uri uri, @Nullable Object callerContext) {
        // Overrides the parent's loader so plain URI loads go through loadRequest with type 3
        // (720x600) resizing; callerContext is not used.
        setImageURIByResizeType(uri, 3);
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Takes effect on the next load, because isGif is read only when loadRequest builds a
     * controller.
     */
    public void setIsGif(boolean isGif) {
        this.isGif = isGif;
    }

    public interface LoadListener {
        void onSuccess();

        void onStart();

        void onFailure();
    }
}
