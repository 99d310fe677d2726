package app.curve7;

import app.curve15.RenderTask;

public class Context extends RenderTask {
}
