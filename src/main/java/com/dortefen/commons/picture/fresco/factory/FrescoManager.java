/*
 * Static helpers around Fresco's global state: initialize sets up the library once, and the other
 * methods hand out the image pipeline and drawee controller builders. Those getters read state
 * created by initialize, so initialize has to run first. shutDown releases that global state.
 */
package com.dortefen.commons.picture.fresco.factory;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.dortefen.commons.picture.fresco.util.Preconditions;

public class FrescoManager {


    /**
     * 获得 PipelineDraweeControllerBuilder
     */
    public static PipelineDraweeControllerBuilder getDraweeControllerBuilder(Context context) {
        // The context argument is not used; the builder comes from the supplier Fresco set up
        // during initialization.
        return Fresco.getDraweeControllerBuilderSupplier().get();
    }

    /**
     * 初始化
     */
    public static void initialize(Context context, ImagePipelineConfig imagePipelineConfig) {
        Preconditions.checkNotNull(context, "FrescoWubaCore init context is null");
        // The hasBeenInitialized guard means a second call does nothing, even with a different
        // config, so the first config stays in effect.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context, imagePipelineConfig);
        }
    }

    public static ImagePipelineFactory getImagePipelineFactory() {
        return ImagePipelineFactory.getInstance();
    }

    public static ImagePipeline getImagePipeline() {
        return getImagePipelineFactory().getImagePipeline();
    }

    /**
     * Builder from the same Fresco source as getDraweeControllerBuilder, without taking a context.
     */
    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return Fresco.newDraweeControllerBuilder();
    }

    /**
     * shutDown Fresco
     */
    public static void shutDown() {
        Fresco.shutDown();
    }
}
