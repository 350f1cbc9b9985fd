/*
 * Turns a view about the vertical axis with camera perspective, from fromDegrees to toDegrees
 * around a fixed pivot. At the same time it moves the camera along z between 0 and depth, in the
 * direction set by reverse.
 */
package com.dortefen.loginsdk.login.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final float pivotY;
    private final float pivotX;
    private final float depth;
    private final boolean reverse;
    private Camera camera;

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float pivotX,
                             float pivotY, float depth, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.depth = depth;
        this.reverse = reverse;
    }

    public void initialize(int width, int height, int parentWidth,
                           int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The Camera is made here, so applyTransformation relies on the framework calling
        // initialize before the first frame.
        camera = new Camera();
    }

    protected void applyTransformation(float interpolatedTime,
                                       Transformation transformation) {

        final float fromDegrees = this.fromDegrees;
        // The angle is linear in interpolated time: going from 0 to 90, time 0.5 gives 45 degrees.
        float degrees = fromDegrees
                + ((toDegrees - fromDegrees) * interpolatedTime);

        final float centerX = pivotX;
        final float centerY = pivotY;

        final Camera camera = this.camera;
        final Matrix matrix = transformation.getMatrix();

        camera.save();
        // With reverse, z is depth*t and runs from 0 to depth, so the view recedes; without it, z
        // is depth*(1-t) and runs from depth down to 0.
        if (reverse) {
            camera.translate(0, 0, depth * interpolatedTime);
        } else {
            camera.translate(0, 0, depth * (1 - interpolatedTime));
        }
        camera.rotateY(degrees);

        camera.getMatrix(matrix);
        // Restoring undoes this frame's translate and rotate on the camera, so each frame starts
        // from the same camera state.
        camera.restore();

        // Moving the pivot to the origin before the camera matrix and back afterwards makes the
        // turn happen around (pivotX, pivotY) rather than the view's top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
