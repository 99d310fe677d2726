/*
 * Computes a float from a sampler, a placeholder and two coordinate pairs.
 */
package app.curve20;

import app.curve2.Placeholder;

import app.curve9.Sampler;

public interface Interpolator {
    float interpolate(Sampler sampler, Placeholder placeholder, int x1, int y1, int x2, int y2);
}
