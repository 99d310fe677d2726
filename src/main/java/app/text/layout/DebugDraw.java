package app.text.layout;

public class DebugDraw {
}
