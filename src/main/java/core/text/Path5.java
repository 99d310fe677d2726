package core.text;

import app.curve15.RenderTask;

/**
 * The walk's task (app.curve15.RenderTask), under the name this package reads it by.
 */
public class Path5 extends RenderTask {
}
