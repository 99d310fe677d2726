package app.curve;

public class RenderTask {
}
