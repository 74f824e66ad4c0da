/*
 * Groups the animatable parts of a transform as one model content item: anchor, position, scale,
 * rotation, opacity, skew, skew angle, and start and end opacity. Any part may be null.
 */
package app.animation.value;

import android.graphics.PointF;

import app.shape.ContentModel;

import render.CompositionDrawable;

import content.ModelContent;

import layer.BaseLayer;

public final class AnimatableTransform implements ModelContent {
    public final KeyframeListValue anchorPoint;
    public final AnimatableFloatValue endOpacity;
    public final AnimatableValueFactory opacity;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableFloatValue rotation;
    public final AnimatablePathValue scale;
    public final AnimatableFloatValue skew;
    public final AnimatableFloatValue skewAngle;
    public final AnimatableFloatValue startOpacity;

    /**
     * Leaves every part null, so any reader of these fields must handle null.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments come in this order: anchor, position, scale, rotation, opacity, skew, skew angle,
     * start opacity, end opacity. Swapping two of the same-typed float arguments still compiles
     * but assigns the wrong part.
     */
    public AnimatableTransform(KeyframeListValue keyframeListValue, AnimatableValue<PointF, PointF> animatableValue, AnimatablePathValue animatablePathValue2, AnimatableFloatValue animatableFloatValue, AnimatableValueFactory animatableValueFactory, AnimatableFloatValue animatableFloatValue2, AnimatableFloatValue animatableFloatValue3, AnimatableFloatValue animatableFloatValue4, AnimatableFloatValue animatableFloatValue5) {
        this.anchorPoint = keyframeListValue;
        this.position = animatableValue;
        this.scale = animatablePathValue2;
        this.rotation = animatableFloatValue;
        this.opacity = animatableValueFactory;
        this.skew = animatableFloatValue2;
        this.skewAngle = animatableFloatValue3;
        this.startOpacity = animatableFloatValue4;
        this.endOpacity = animatableFloatValue5;
    }

    @Override
    public final ContentModel createAnimation(CompositionDrawable drawable, BaseLayer baseLayer) {
        // No content model is produced for a transform: this returns null whatever drawable or
        // layer is passed.
        return null;
    }
}
