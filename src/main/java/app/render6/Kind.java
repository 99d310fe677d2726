package app.render6;

import navigation.Direction;
import shapes.VoxelShape;

public enum Kind {
    HORIZONTAL, REVERSED, DIAGONAL, NEUTRAL, HALF_TURN, QUARTER_TURN, THREE_QUARTER_TURN;

    public static Object createText(Kind kind) {
        return null;
    }

    public static Kind fromCode(Object object) {
        return null;
    }

    public float getType() {
        return 0.0F;
    }

    public Object mirrorDirection(Direction direction) {
        return null;
    }

    public Object ofRadix(int i, int i2) {
        return null;
    }

    public static Kind pick(Object object) {
        return null;
    }

    public int resolve(Object object) {
        return 0;
    }

    public Object rotate(Object object) {
        return null;
    }

    public static int select(Object object) {
        return 0;
    }

    public Object turn(VoxelShape voxelShape) {
        return null;
    }
}
