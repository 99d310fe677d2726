package app.render2;

import app.TypeDescriptor;

public enum Settings {
    CENTER, BLOCKS, DEFAULT, PLAYERS, AMBIENT, NORMAL, SOURCE, DEFAULTS, FIXED, ALT, WIDE, BASE, NEUTRAL;

    /** The category sounds are played in when no other is named. */
    public static Settings volume = NEUTRAL;

    public byte read(TypeDescriptor typeDescriptor) {
        return 0;
    }

    public void write(TypeDescriptor<Boolean> typeDescriptor, boolean flag) {
    }
}
