package app.render4;

import app.layout.Settings;

@FunctionalInterface
public interface Callback<T> {
    void invoke(final Settings p0, final T p1) throws Exception;
}
