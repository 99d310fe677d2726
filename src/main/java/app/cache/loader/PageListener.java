/*
 * Callback contract exposing the current curve and accepting page, direction, reset and indexed
 * value changes.
 */
package app.cache.loader;

import spline.Curve8;

import app.curve18.Direction;

public interface PageListener {
    Curve8 current();

    void setPageIndex(int index);

    void setListener(Direction direction);

    void reset();

    void update(int index, float... values);
}
