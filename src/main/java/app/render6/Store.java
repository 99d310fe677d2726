package app.render6;

import app.curve22.Input;

public class Store {
    public void put(Object object, String string) {
    }

    public void putAll(Input input, String string) {
    }
}
