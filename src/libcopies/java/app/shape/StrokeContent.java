/*
 * Adds an animated colour and an optional colour filter to the stroke drawing that
 * BaseStrokeContent performs. The constructor converts the model's cap and join and passes width,
 * opacity and dash settings to the base class. It then registers the colour animation with the
 * layer. Each draw reads the current colour into the paint before the base class strokes the path.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.activity.e_2;
import androidx.navigation.l_2;

import app.listeners.LineCapConverter;
import drawable.LottieDrawable;
import drawable.PropertyKeys;
import keyframe.BaseKeyframeAnimation;
import keyframe.ColorFilterAnimation;
import keyframe.IntegerKeyframeAnimation;
import layer.BaseLayer;
import model.StrokeModel;

public final class StrokeContent extends BaseStrokeContent {
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public ColorFilterAnimation colorFilterAnimation;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, StrokeModel strokeModel) {
          // The converted cap code maps 0 to BUTT, 1 to ROUND and any other value to SQUARE.
          super(lottieDrawable, baseLayer,
                  LineCapConverter.toCap(strokeModel.capType) != 0 ?
                          LineCapConverter.toCap(strokeModel.capType) != 1 ?
                                  Paint.Cap.SQUARE : Paint.Cap.ROUND
                          : Paint.Cap.BUTT,
                  e_2.d(strokeModel.joinType),
                  strokeModel.miterLimit,
                  strokeModel.opacity,
                  strokeModel.width,
                  strokeModel.dashPattern,
                  strokeModel.dashOffset);
          this.layer = baseLayer;
          this.name = strokeModel.name;
          this.hidden = strokeModel.hidden;

          this.colorAnimation = strokeModel.color.createAnimation();
          colorAnimation.addUpdateListener(this);
          this.layer.addAnimation(colorAnimation);
      }

      @Override
      public final <T> void addValueCallback(T property, l_2 callback) {
          // The base class sees every property first; this override only adds handling for COLOR
          // and COLOR_FILTER.
          super.addValueCallback(property, callback);
          if (property == PropertyKeys.COLOR) {
              colorAnimation.setValueCallback(callback);
          } else if (property == PropertyKeys.COLOR_FILTER) {
              // The old filter animation is removed from the layer before it is replaced, so the
              // layer does not keep advancing a discarded animation. A null callback just clears
              // the filter.
              if (colorFilterAnimation != null) {
                  layer.removeAnimation(colorFilterAnimation);
              }

              if (callback == null) {
                  colorFilterAnimation = null;
              } else {
                  colorFilterAnimation = new ColorFilterAnimation(callback, null);
                  colorFilterAnimation.addUpdateListener(this);
                  layer.addAnimation(colorFilterAnimation);
              }
          }
      }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
          if (hidden) {
              return;
          }

          // Assumes the colour model creates an IntegerKeyframeAnimation; any other type fails
          // here with a ClassCastException.
          IntegerKeyframeAnimation intColorAnimation = (IntegerKeyframeAnimation) colorAnimation;
          paint.setColor(intColorAnimation.getIntValue(intColorAnimation.getCurrentKeyframe(),
                  intColorAnimation.getInterpolatedProgress()));

          // The filter is set on the paint only while a COLOR_FILTER callback is in place.
          if (colorFilterAnimation != null) {
              paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
          }

          super.draw(canvas, parentMatrix, parentAlpha);
      }

    @Override
    public final String getName() {
          return name;
      }
}
