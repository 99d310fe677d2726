package app.cache.loader;

public class PathPoint extends app.animation.curve.PageItem {
}
