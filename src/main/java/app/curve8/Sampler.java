/*
 * Declares indexAt, which maps one int to another, and getCursor, which returns a PerlinNoise.
 */
package app.curve8;

import app.curve13.PerlinNoise;

public interface Sampler {
    int indexAt(int i);

    PerlinNoise getCursor();
}
