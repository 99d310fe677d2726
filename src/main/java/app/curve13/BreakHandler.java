package app.curve13;

public interface BreakHandler {
}
