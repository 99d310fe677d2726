package app.bounds;

public class Bounds2 {
}
