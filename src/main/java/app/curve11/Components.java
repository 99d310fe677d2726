package app.curve11;

import app.curve22.Input;

/** The drop table ids the blocks, pieces and goals name; a block keyed EMPTY drops nothing. */
public final class Components {
    public static final Input ALL = new Input("all");
    public static final Input EMPTY = new Input("empty");
    public static final Input LOOT_TABLE = new Input("loot_table");
    public static final Input TYPE = new Input("type");

    private Components() {
    }
}
