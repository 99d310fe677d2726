package spline;

public class FontRef {
}
