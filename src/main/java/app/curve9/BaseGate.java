package app.curve9;

public abstract class BaseGate<T> {
}
