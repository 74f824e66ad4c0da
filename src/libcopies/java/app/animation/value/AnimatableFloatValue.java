/*
 * Holds a list of float keyframes and turns them into a float keyframe animation on request.
 */
package app.animation.value;

import keyframe.BaseKeyframeAnimation;
import keyframe.FloatKeyframeAnimation;

import java.util.List;

import frame.Keyframe;

public final class AnimatableFloatValue extends BaseAnimatableValue {
    public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
        // Type 0 makes the base class's toString print the keyframe values.
        super(keyframes, 0);
    }

    @Override
    public final BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation((List) this.value);
    }
}
