package app.sampling;

public class Curve {
}
