package app.view;

import app.curve15.RenderTask;

public class Pane extends RenderTask {
}
