package app.animation.curve;

public class PathNavigator3 {
}
