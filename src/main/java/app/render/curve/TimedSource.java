/*
 * Adds a long timestamp accessor to a renderer.
 */
package app.render.curve;

import app5.Renderer;

public interface TimedSource extends Renderer {
    long getTimestamp();
}
