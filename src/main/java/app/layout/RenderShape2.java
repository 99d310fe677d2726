package app.layout;

public class RenderShape2 {
}
