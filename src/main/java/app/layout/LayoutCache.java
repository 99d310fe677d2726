package app.layout;

public class LayoutCache {
}
