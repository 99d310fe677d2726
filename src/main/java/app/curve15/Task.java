package app.curve15;

import app2.Context;
import app6.Cursor;
import app7.Creature;

/**
 * A thrown creature set up at a point of the world; execute hands it the cursor it carries.
 */
public class Task extends Creature {
    private Context context;
    private double x;
    private double z;
    private Cursor cursor;

    public Task(Context context, double x, double y, double z) {
        this.context = context;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void execute(Cursor cursor) {
        this.cursor = cursor;
    }
}
