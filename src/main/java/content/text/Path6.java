package content.text;

import app.curve15.RenderTask;

public class Path6 extends RenderTask {
}
