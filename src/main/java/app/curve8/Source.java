package app.curve8;

import app.curve.Item;

public class Source {
    /** The item a FILLED entry's number stands for, as Callback.byId gives it. */
    public static Item itemOf(Integer id) {
        return app.aim.Callback.byId(id);
    }
}
