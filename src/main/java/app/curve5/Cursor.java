package app.curve5;

import app.curve15.RenderTask;

/** The table walk's task as the surface features name it. */
public class Cursor extends RenderTask {
}
