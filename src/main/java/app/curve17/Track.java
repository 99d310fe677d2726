package app.curve17;

import app.curve15.RenderTask;

/**
 * The walk's task: the table's size and the current task under the name some walks read them by.
 */
public class Track extends RenderTask {
}
