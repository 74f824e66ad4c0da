/*
 * Holds a keyframe list and builds one of four animation kinds, chosen by a type code set at
 * construction.
 */
package app.animation.value;

import keyframe.BaseKeyframeAnimation;
import keyframe.IntegerKeyframeAnimation;
import keyframe.PointKeyframeAnimation;
import keyframe.ShapeFillData;
import keyframe.StaticKeyframeAnimation;

import java.util.List;

public final class AnimatableValueFactory extends BaseAnimatableValue {
    public final int type2;

    public AnimatableValueFactory(List value, int type) {
        super(value, 0);
        this.type2 = type;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // Code 0 gives a static animation, 1 gives shape fill data, 2 gives a point animation, and
        // any other code gives an integer animation.
        switch (this.type2) {
            case 0:
                return new StaticKeyframeAnimation((List) this.value);
            case 1:
                return new ShapeFillData((List) this.value);
            case 2:
                return new PointKeyframeAnimation((List) this.value);
            default:
                return createIntegerAnimation();
        }
    }

    /**
     * Can be called directly to get the integer animation whatever the type code is.
     */
    public final IntegerKeyframeAnimation createIntegerAnimation() {
        return new IntegerKeyframeAnimation((List) this.value);
    }
}
