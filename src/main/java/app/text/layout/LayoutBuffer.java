package app.text.layout;

public class LayoutBuffer {
}
