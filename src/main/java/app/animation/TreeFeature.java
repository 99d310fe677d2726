package app.animation;

public class TreeFeature {
}
