/*
 * Contract for keyframed values that build animations, expose their keyframes and report being
 * static.
 */
package app.animation.value;

import keyframe.BaseKeyframeAnimation;

import java.util.List;

import frame.Keyframe;

public interface AnimatableValue<K, A> {
    BaseKeyframeAnimation<K, A> createAnimation();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
