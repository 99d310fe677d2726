package client.animation.curve;

import java.util.EnumMap;
import java.util.Map;

import app6.Cursor;
import world.BaseEntity;

/** An entity that wears items, one in each slot. */
public class Entity extends BaseEntity {
    public final Map<CursorAxis, Cursor> slots = new EnumMap<>(CursorAxis.class);

    /** The item worn in the slot; an empty slot holds the empty stack. */
    public Cursor getCursor(CursorAxis slot) {
        return this.slots.getOrDefault(slot, Cursor.EMPTY);
    }
}
