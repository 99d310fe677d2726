/*
 * Callback contract taking a text entry, a path builder, a y position and a radius.
 */
package app.curve;

import app6.TextEntry;

import app7.PathBuilder;

public interface RenderHandler {
    void apply(TextEntry entry, PathBuilder path, int y, int radius);
}
