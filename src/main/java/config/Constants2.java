package config;

import app.TypeDescriptor;

/**
 * The type descriptors (app.TypeDescriptor), under the name this package reads them by.
 */
public class Constants2<T> extends TypeDescriptor<T> {

    public Constants2() {
        super(Object.class);
    }

    public Constants2(Class<? super T> type) {
        super(type);
    }

    public Constants2(String name, Class<? super T> type) {
        super(name, type);
    }
}
