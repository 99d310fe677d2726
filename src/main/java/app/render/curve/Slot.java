package app.render.curve;

import app.curve7.SeekPosition;

public class Slot {
    /** The seek position now in use; null while nothing is being sought. */
    public static SeekPosition seek;
}
