package app.sampling;

import app.render4.Scene2;

public class RangeSearchTask {
    public Scene2 lookup(Class<Scene2> classValue) {
        return null;
    }
}
