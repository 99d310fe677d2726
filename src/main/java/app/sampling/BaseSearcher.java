package app.sampling;

import app.curve7.Bounds;

public abstract class BaseSearcher {
    public BaseSearcher() {
    }

    public BaseSearcher(String string, Bounds bounds, String string2, Bounds bounds2) {
    }

    public BaseSearcher(String string, Bounds bounds, String string2, Bounds bounds2, Throwable throwable) {
    }

    public BaseSearcher(String string, Bounds bounds, String string2, Bounds bounds2, String string3) {
    }
}
