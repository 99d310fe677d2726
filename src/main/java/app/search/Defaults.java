package app.search;

import app.curve23.CellPos;

public class Defaults {
    public static CellPos get() {
        return null;
    }
}
