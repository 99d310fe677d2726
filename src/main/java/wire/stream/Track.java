package wire.stream;

import app.curve15.RenderTask;

/**
 * The task of the shared walk (app.curve15.RenderTask), under the name this package reads it by.
 */
public class Track extends RenderTask {
}
