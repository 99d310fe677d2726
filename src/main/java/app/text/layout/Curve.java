package app.text.layout;

import app.curve15.RenderTask;

public class Curve extends RenderTask {
}
