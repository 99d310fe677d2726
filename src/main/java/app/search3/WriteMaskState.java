package app.search3;

public class WriteMaskState {
}
