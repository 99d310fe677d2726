package app.render2;

import app.curve14.Key;

public class Scope {
    public Key<?> key;
}
