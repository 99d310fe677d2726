package app.curve4;

import app.layout.Settings;

public interface ThrowingAction<T> {
    void perform(Settings writer) throws Exception;
}
