/*
 * Serializable interface exposing a size, per-cell float arrays, movement and closing.
 */
package app.curve10;

import java.io.Serializable;

public interface HeightGrid extends Serializable {
    int size();

    float[] pointsAt(int x, int y);

    void moveTo(float x, float y);

    void close();

    boolean isClosed();
}
