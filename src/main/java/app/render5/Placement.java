package app.render5;

import app.curve13.EventBus;
import app6.Cursor;

public enum Placement {
    ORE, SPRING, LAKE, DISK, PLANT;

    public Cursor configure(EventBus eventBus) {
        return null;
    }
}
