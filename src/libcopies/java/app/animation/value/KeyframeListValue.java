/*
 * Animatable value backed directly by a keyframe list; its first keyframe decides between a point
 * animation and a general keyframe animation.
 */
package app.animation.value;

import keyframe.BaseKeyframeAnimation;
import keyframe.KeyframeAnimation;
import keyframe.PointKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

import frame.Keyframe;

public final class KeyframeListValue implements AnimatableValue {
    public final List keyframes;

    public KeyframeListValue(List list) {
        this.keyframes = list;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // Needs at least one keyframe, since get(0) throws on an empty list. A static first
        // keyframe selects the point animation.
        return ((Keyframe) this.keyframes.get(0)).isStatic() ? new PointKeyframeAnimation(this.keyframes) : new KeyframeAnimation(this.keyframes);
    }

    @Override
    public final List getKeyframes() {
        return this.keyframes;
    }

    @Override
    public final boolean isStatic() {
        // Unlike the base class, an empty list is not treated as static here.
        return this.keyframes.size() == 1 && ((Keyframe) this.keyframes.get(0)).isStatic();
    }

    public KeyframeListValue() {
        this.keyframes = new ArrayList();
    }
}
