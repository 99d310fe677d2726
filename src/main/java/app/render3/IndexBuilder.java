package app.render3;

import app6.EventKeys;

public class IndexBuilder {
    public EventKeys build() {
        return null;
    }
}
