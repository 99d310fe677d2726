package app.render2;

import app.TypeDescriptor;
import app.text.layout.Vector3;
import app4.pathing.modescope.BlockState;

public enum Settings {
    CENTER, BLOCKS, DEFAULT, PLAYERS, AMBIENT, NORMAL, SOURCE, DEFAULTS, FIXED, ALT, WIDE, BASE, NEUTRAL;

    public static Object volume;

    public BlockState getBlockState(Vector3 vector3) {
        return null;
    }

    public Object read(TypeDescriptor<Boolean> typeDescriptor) {
        return null;
    }

    public void read(TypeDescriptor<Integer> typeDescriptor) {
    }

    public Object read(TypeDescriptor<Short> typeDescriptor) {
        return null;
    }

    public void write(TypeDescriptor<Boolean> typeDescriptor, boolean flag) {
    }
}
