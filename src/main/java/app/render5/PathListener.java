package app.render5;

public interface PathListener {
    void onEvent(Object... args);
}
