package app.layout;

public class AffineTransform2 {
}
