package app.render7;

import app.search3.ModeScope.Cell;
import java.util.ArrayList;
import java.util.List;

/** The free cells a map was split into, each linked to the cells it shares an edge with. */
public class Polyline {
    private final List<Cell> cells;

    public Polyline() {
        this(new ArrayList());
    }

    public Polyline(ArrayList arrayList) {
        this.cells = arrayList;
    }

    public List<Cell> getCells() {
        return this.cells;
    }
}
