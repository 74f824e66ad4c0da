/*
 * Builds the fill outline for one shape and caches it until a change arrives. The shape animation
 * supplies the path, and trim paths listed before the fill cut it. Change events from either
 * source clear the cache and ask the drawable to redraw, so the next getPath call rebuilds the
 * outline. setContents must run before getPath for trims and modifiers to take effect.
 */
package app.shape;

import android.graphics.Path;

import app.viewmodel.PathCollection;
import drawable.LottieDrawable;
import keyframe.BaseKeyframeAnimation;
import keyframe.ShapeFillData;
import layer.BaseLayer;
import model.FillModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FillContent
    implements Content, BaseKeyframeAnimation.AnimationListener {

    public final LottieDrawable lottieDrawable;
    public final boolean hidden;
    public final ShapeFillData fillAnimation;

    public final Path path = new Path();
    public final PathCollection trimPaths = new PathCollection();

    /**
     * True while path holds the current outline. onValueChanged clears it, and both the shape
     * animation and every registered trim path call onValueChanged.
     */
    public boolean pathValid;

    public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, FillModel fillModel) {
        Objects.requireNonNull(fillModel);
        hidden = fillModel.hidden;
        this.lottieDrawable = lottieDrawable;
        fillAnimation = fillModel.shape.createAnimation();
        // Registering with the layer lets the layer advance this animation. The listener makes
        // every frame change reset the cached path.
        layer.addAnimation(this.fillAnimation);
        fillAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override public final void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter) {
        List<PathModifier> modifiers = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentModel ct = contentsBefore.get(i);
            // Trim paths of type 1 trim this path; path modifiers are handed to the animation.
            if (ct instanceof TrimPathContent && ((TrimPathContent) ct).type == 1) {
                TrimPathContent trimPath = (TrimPathContent) ct;
                trimPaths.addItem(trimPath);
                trimPath.addListener(this);
            } else if (ct instanceof PathModifier) {
                if (modifiers == null) {
                    modifiers = new ArrayList<>();
                }
                modifiers.add((PathModifier) ct);
            }
        }
        // Stays null, not an empty list, when no path modifier was found.
        fillAnimation.pathModifiers = modifiers;
    }

    @Override
    public final Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        if (hidden) {
            pathValid = true;
            return path;
        }

        Path p = fillAnimation.getValue();
        // A null shape value returns the empty path without setting pathValid, so the next call
        // tries again.
        if(p == null) return path;

        path.set(p);
        path.setFillType(Path.FillType.EVEN_ODD);

        trimPaths.drawPaths(path);

        pathValid = true;
        return path;
    }
}
