package app.curve18;

public interface Painter {
}
