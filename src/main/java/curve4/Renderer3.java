package curve4;

import app.layout.Settings;

public interface Renderer3 {
    default void perform(Settings registry) {}
}
