package app.render4;

import app.PageWriter.Canvas2;

@FunctionalInterface
public interface Callback<T> {
    void invoke(final Canvas2 p0, final T p1) throws Exception;
}
