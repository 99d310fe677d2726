package app.animation.curve;

public class Delta {
}
