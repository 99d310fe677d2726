package app.sampling;

public class PaintDispatcher<T> {
}
