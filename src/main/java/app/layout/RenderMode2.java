package app.layout;

public class RenderMode2 {
}
