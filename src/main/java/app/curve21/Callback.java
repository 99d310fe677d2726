package app.curve21;

public interface Callback {
}
