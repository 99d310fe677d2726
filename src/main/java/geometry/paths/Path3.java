package geometry.paths;

import app.curve15.RenderTask;

public class Path3 extends RenderTask {
}
