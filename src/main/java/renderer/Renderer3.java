package renderer;

import app.PageWriter.Settings;

public interface Renderer3 {
    void perform(Settings settings) throws Exception;
}
