/*
 * Base for keyframed values that keep their keyframe list in one field. With the no-argument
 * constructor, that same field instead holds a bounded queue of reusable keyframe entries, which
 * obtain takes from and release returns to.
 */
package app.animation.value;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

import util.Util;

import pool.PooledKeyframe;

import frame.Keyframe;

public abstract class BaseAnimatableValue implements AnimatableValue {
    public final int type;
    /**
     * Holds either the keyframe list or a pool queue, and each method casts it to the form it
     * needs.
     */
    public Object value;

    public BaseAnimatableValue() {
        this.type = 1;
        // reading the field forces Util's class initialisation
        char[] chars = Util.chars;
        this.value = new ArrayDeque(20);
    }

    public final PooledKeyframe obtain() {
        PooledKeyframe pooledKeyframe = (PooledKeyframe) ((Queue) this.value).poll();
        // An empty pool makes poll return null, so onCreateKeyframe supplies the entry instead.
        return pooledKeyframe == null ? onCreateKeyframe() : pooledKeyframe;
    }

    public final void release(PooledKeyframe pooledKeyframe) {
        // Once twenty entries are queued, further released entries are dropped rather than pooled.
        if (((Queue) this.value).size() < 20) {
            ((Queue) this.value).offer(pooledKeyframe);
        }
    }

    @Override
    public final List getKeyframes() {
        return (List) this.value;
    }

    @Override
    public final boolean isStatic() {
        // An empty list, or a single static keyframe, counts as static; two or more keyframes
        // never do.
        return ((List) this.value).isEmpty() || (((List) this.value).size() == 1 && ((Keyframe) ((List) this.value).get(0)).isStatic());
    }

    public final String toString() {
        // Only type 0 lists the values, and it returns an empty string for an empty list; any
        // other type falls back to Object's default.
        switch (this.type) {
            case 0:
                StringBuilder sb2 = new StringBuilder();
                if (!((List) this.value).isEmpty()) {
                    sb2.append("values=");
                    sb2.append(Arrays.toString(((List) this.value).toArray()));
                }
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    // supplies a fresh entry when the pool is empty
    public PooledKeyframe onCreateKeyframe() {
        return null;
    }

    public BaseAnimatableValue(Object value, int type) {
        this.type = type;
        this.value = value;
    }
}
