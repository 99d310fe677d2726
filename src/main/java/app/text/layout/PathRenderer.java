package app.text.layout;

public class PathRenderer {
}
