package curve4;

import app.layout.Settings;

public interface Renderer3 {
    void perform(Settings registry) throws Exception;
}
