package app.render4;

import app.render6.Defaults;

public class Timeline2 {
    public Timeline2() {
    }

    public Timeline2(Defaults defaults) {
    }
}
