package navigation;

import app6.Cursor;
import app.animation.curve.Entity;
import app2.Context;

/** An arrow shot by an entity in a world; the cursor is the item it was made from. */
public class Interpolator extends app.curve2.AbstractArrow {
    public Context context;
    public Entity entity;

    public Interpolator() {
    }

    public Interpolator(Context context, Entity entity) {
        this.context = context;
        this.entity = entity;
    }

    public Cursor cursor;

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }
}
