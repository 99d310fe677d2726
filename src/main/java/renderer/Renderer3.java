package renderer;

import app.layout.Settings;

public interface Renderer3 {
    void perform(Settings settings) throws Exception;
}
