package model.path;

import app.curve15.RenderTask;

/**
 * The walk's task (app.curve15.RenderTask), under the name this package reads it by.
 */
public class Path extends RenderTask {
}
