package app.render.curve;

import app.curve22.Input;
import app.search2.DataSource;
import java.io.IOException;

/** Where resources are loaded from: each is opened by its name. */
public interface ResourceStore {
    DataSource getResource(Input input) throws IOException;
}
