package curve15.path;

import app.curve15.RenderTask;

public class Path extends RenderTask {
}
