package app.animation.curve;

public class Endpoint {
}
