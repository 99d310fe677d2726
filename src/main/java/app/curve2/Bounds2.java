package app.curve2;

public class Bounds2 {
}
