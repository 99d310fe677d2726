package app.curve;

public interface Checker {
}
