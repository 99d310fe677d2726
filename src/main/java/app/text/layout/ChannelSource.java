/*
 * Supplies a state vector, options, and a per-entity acceptance check.
 */
package app.text.layout;

import app.animation.curve.Entity;

import app.render5.Vec3;

public interface ChannelSource {
    Vec3 getState();

    Vector3 getOptions();

    boolean accepts(Entity col);
}
