package app.render7;

import app.layout.AbstractNavigation;
import app.search3.Ref;

public enum Direction {
    DOWN, MEDIUM, UP, NORTH, OPEN, SOUTH, WATER;

    public static Ref<AbstractNavigation> create() {
        return new Ref<>();
    }
}
