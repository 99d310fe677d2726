package entity.model.parts;

import app.animation.curve.Axis;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Entity {
    private final Random random = new Random();
    /** The slots whose item broke, in the order they broke. */
    private final List<Axis> brokenSlots = new ArrayList<>();

    public Random getRandom() {
        return this.random;
    }

    /** Marks the item in slot as broken. */
    public void apply(Axis slot) {
        this.brokenSlots.add(slot);
    }

    public List<Axis> getBrokenSlots() {
        return this.brokenSlots;
    }

    /** The items the entity wears, by slot. */
    private final java.util.Map<Axis, app6.Cursor> equipment = new java.util.LinkedHashMap<>();

    public java.util.Map<Axis, app6.Cursor> getEquipment() {
        return this.equipment;
    }
}
