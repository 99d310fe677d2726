package tasks.render;

public class RenderTask {
}
