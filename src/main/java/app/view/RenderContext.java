package app.view;

public class RenderContext {
}
