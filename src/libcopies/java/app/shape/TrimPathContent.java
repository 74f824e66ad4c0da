/*
 * Holds the animated start, end and offset of a trim and forwards any change in them to the
 * contents registered as listeners, such as fills that accept type 1 trims. The layer drives each
 * of the three animations, and each reports back to this object.
 */
package app.shape;

import keyframe.BaseKeyframeAnimation;
import keyframe.FloatKeyframeAnimation;
import layer.BaseLayer;
import model.TrimPathModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TrimPathContent implements ContentModel, BaseKeyframeAnimation.AnimationListener {
    public final boolean hidden;
    public final int type;
    /**
     * Kept in insertion order. addListener does not check for duplicates, so a listener added
     * twice is notified twice.
     */
    public final ArrayList<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;

    public TrimPathContent(BaseLayer layer, TrimPathModel trimPathModel) {
        Objects.requireNonNull(trimPathModel);
        hidden = trimPathModel.hidden;
        type = trimPathModel.type;

        startAnimation = (FloatKeyframeAnimation) trimPathModel.start.createAnimation();
        endAnimation = (FloatKeyframeAnimation) trimPathModel.end.createAnimation();
        offsetAnimation = (FloatKeyframeAnimation) trimPathModel.offset.createAnimation();

        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);

        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }


    public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter) {
    }

}
