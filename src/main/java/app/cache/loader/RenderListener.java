/*
 * Declares one callback taking a canvas, label, intersection and index.
 */
package app.cache.loader;

import app.layout.Canvas3;

import app.render.Intersection;

public interface RenderListener {
    void onRender(Canvas3 canvas, String label, Intersection intersection, int index);
}
