/*
 * Combines two separately keyframed float values, one per axis, into a single point animation.
 * Each axis builds its own float animation, and the split animation merges the pair.
 */
package app.animation.value;

import android.graphics.PointF;

import keyframe.BaseKeyframeAnimation;
import keyframe.SplitDimensionPathKeyframeAnimation;

import java.util.List;

import frame.Keyframe;

public final class AnimatableSplitPathValue implements AnimatableValue<PointF, PointF> {
    public final AnimatableFloatValue xDimension;
    public final AnimatableFloatValue yDimension;

    public AnimatableSplitPathValue(AnimatableFloatValue animatableFloatValue, AnimatableFloatValue animatableFloatValue2) {
        this.xDimension = animatableFloatValue;
        this.yDimension = animatableFloatValue2;
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitDimensionPathKeyframeAnimation(this.xDimension.createAnimation(), this.yDimension.createAnimation());
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        // No single keyframe list exists for the combined point, so callers must read the two axis
        // values directly.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only when both axes are; one animated axis makes the whole point animated.
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
