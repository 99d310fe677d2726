package app;

public interface Marker {
    default boolean filter(boolean value) {
        return false;
    }

    default boolean isEnabled() {
        return false;
    }
}
