package app.curve16;

import app.curve17.Registry;
import app6.Cursor;
import java.util.ArrayList;
import java.util.List;

/** A drop table: the stacks it was registered with, handed out for any context. */
public class DropTable {
    public static final DropTable EMPTY = new DropTable(new ArrayList<>());

    private final List<Cursor> drops;

    public DropTable(List<Cursor> drops) {
        this.drops = drops;
    }

    public List<Cursor> load(Registry context) {
        return new ArrayList<>(this.drops);
    }
}
