package app.text.layout;

public class PathInterpolator {
}
