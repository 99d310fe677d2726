package app.animation.curve;

public class Factory {
}
