/*
 * Declares the accessors a curve provider must implement, with no default behaviour of its own.
 */
package app.curve2;

import app.cache.loader.BasePanel;

import app.text.layout.Vector3;

public interface CurveSource {

    int getSize();

    Vector3 getPoints();

    BasePanel getBounds();

    String getName();

    int getStart();

    int getEnd();
}
