package render.partition;

import app.curve15.RenderTask;

public class Context extends RenderTask {
}
