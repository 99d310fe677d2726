package app.curve22;

public class Polyline<T> {
}
