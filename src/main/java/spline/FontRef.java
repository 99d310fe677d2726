package spline;

public interface FontRef {
}
