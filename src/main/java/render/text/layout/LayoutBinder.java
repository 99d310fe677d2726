package render.text.layout;

public class LayoutBinder {
}
