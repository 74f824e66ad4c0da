/*
 * Wraps a keyframe list and builds one of three animation kinds, chosen by a type code fixed at
 * construction.
 */
package app.animation.value;

import keyframe.BaseKeyframeAnimation;
import keyframe.DimensionKeyframeAnimation;
import keyframe.PathKeyframeAnimation;

import java.util.List;

public final class AnimatablePathValue extends BaseAnimatableValue {
    public final int type3;

    public AnimatablePathValue(List list, int i) {
        super(list, 0);
        this.type3 = i;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // Codes 0 and 1 both build a dimension animation and pass the code along to it; any other
        // code, such as 2, builds a path animation.
        switch (this.type3) {
            case 0:
                return new DimensionKeyframeAnimation((List) this.value, 0);
            case 1:
                return new DimensionKeyframeAnimation((List) this.value, 1);
            default:
                return new PathKeyframeAnimation((List) this.value);
        }
    }
}
