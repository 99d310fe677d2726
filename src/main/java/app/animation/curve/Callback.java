package app.animation.curve;

import app2.Owner2;

public interface Callback {
    default void layout(Owner2 box) {
    }
}
