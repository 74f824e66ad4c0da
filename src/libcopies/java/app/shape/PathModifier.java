/*
 * Content that rewrites path data: it takes the input data and returns the modified data.
 */
package app.shape;

import model.PathData;

public interface PathModifier extends ContentModel {
    PathData applyModifier(PathData inputPathData);
}
