package app.curve18;

public interface Painter {
    default void dispose() {
    }

    default void render() {
    }
}
