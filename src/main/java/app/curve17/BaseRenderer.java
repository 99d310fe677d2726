package app.curve17;

public class BaseRenderer<T> {
}
