package world.curve16;

import app.text.layout.Vector3;
import app6.Cursor;
import java.util.ArrayList;
import java.util.List;

/** The level blocks grow in: it keeps the stacks dropped into it, where they fell. */
public class Level3 {
    public final List<Object[]> drops = new ArrayList<>();

    public void drop(Vector3 position, Cursor stack) {
        this.drops.add(new Object[] {position, stack});
    }
}
