package placement.math;

/** A mirror a block is placed under: it flips not at all, left to right, or front to back. */
public class Mirror {
    public app.render.EquipmentSlotType.Mode mode = app.render.EquipmentSlotType.Mode.NONE;

    /** A rotation of the given number of steps around, as seen in this mirror. */
    public int format(Integer rotation, int steps) {
        switch (this.mode) {
            case LEFT_RIGHT:
                return (steps - rotation) % steps;
            case FRONT_BACK:
                return (steps / 2 - rotation + steps) % steps;
            default:
                return rotation;
        }
    }
}
