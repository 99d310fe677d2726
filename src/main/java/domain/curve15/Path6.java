package domain.curve15;

import app.curve15.RenderTask;

/**
 * The walk's task (app.curve15.RenderTask), under the name this package reads it by.
 */
public class Path6 extends RenderTask {
}
