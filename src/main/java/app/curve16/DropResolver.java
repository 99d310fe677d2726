package app.curve16;

import app.curve22.Input;
import java.util.HashMap;
import java.util.Map;

/** The drop tables registered under their ids; an id with none gives the empty table. */
public class DropResolver {
    private final Map<Input, DropTable> tables = new HashMap<>();

    public void register(Input id, DropTable table) {
        this.tables.put(id, table);
    }

    public DropTable getSegment(Input id) {
        return this.tables.getOrDefault(id, DropTable.EMPTY);
    }
}
