package app.render4;

import app6.EventKeys;

public class ConfigBuilder {
    public EventKeys build() {
        return null;
    }
}
