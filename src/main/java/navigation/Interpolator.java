package navigation;

import app6.Cursor;
import app.animation.curve.Entity;
import app2.Context;

public class Interpolator {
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
