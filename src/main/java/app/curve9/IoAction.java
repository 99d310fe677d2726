package app.curve9;

import java.io.IOException;

public interface IoAction {
    void load() throws IOException;
}
