package app2;

import app.curve22.Input;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The drop tables of a world, by id; a table nobody filled drops nothing. */
public class DropTables {
    private final Map<Input, DropTable> tables = new HashMap<>();

    /** The tables themselves, as the goals reach them. */
    public DropTables getEntities() {
        return this;
    }

    /** The table of the id. */
    public DropTable filter(Input id) {
        return this.tables.computeIfAbsent(id, key -> new DropTable());
    }

    /** The items one table drops, as the host fills it. */
    public static class DropTable {
        public final List<app6.Cursor> items = new ArrayList<>();

        /** The items dropped in the context: the table keeps one fixed list, so every context gets all of it. */
        public List<app6.Cursor> filterWithin(app.curve17.Registry context) {
            return new ArrayList<>(this.items);
        }
    }
}
