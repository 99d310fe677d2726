/*
 * Declares three void callbacks, each receiving one float x, y point.
 */
package app.render4;

public interface PathSink {

    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void curveTo(float x, float y);


}
