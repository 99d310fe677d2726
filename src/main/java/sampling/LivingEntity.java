package sampling;

import java.util.HashMap;
import java.util.Map;

import app.animation.curve.Axis;
import app6.Cursor;

public class LivingEntity extends app3.Entity {
    public boolean alive;
    public boolean removed;
    public boolean sneaking;
    /** What the entity wears or holds, by slot; an empty slot holds Cursor.EMPTY. */
    public final Map<Axis, Cursor> equipment = new HashMap<>();

    public boolean isAlive() {
        return this.alive;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    public boolean isSneaking() {
        return this.sneaking;
    }

    public Cursor findCursor(Axis slot) {
        return this.equipment.getOrDefault(slot, Cursor.EMPTY);
    }
}
