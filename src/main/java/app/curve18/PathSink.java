/*
 * Receives path output: reset and finish calls, start points, curve segments, and width, fill and
 * visibility settings.
 */
package app.curve18;

public interface PathSink {
    boolean isEmpty();

    void reset();

    void finish();

    void moveTo(float x, float y);

    void curveTo(float x1, float y1, float x2, float y2);

    void setWidth(float width);

    void setFilled(boolean filled);

    void setVisible(boolean visible);
}
