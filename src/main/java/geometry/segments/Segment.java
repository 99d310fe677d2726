package geometry.segments;

import app.curve15.RenderTask;

/**
 * The walk's task as the segment code names it: the buffer limit and the current task come from RenderTask.
 */
public class Segment extends RenderTask {
}
