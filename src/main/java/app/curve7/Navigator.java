package app.curve7;

import app.curve15.RenderTask;

public class Navigator extends RenderTask {
}
