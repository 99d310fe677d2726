package app.curve16;

import app.curve11.CodecWrapper;

/** The sound a landing plays and the volume and pitch it is scaled from. */
public class Jitter {
    private static int volume;
    private static int randomY;
    /** The landing sound; none until one is set. */
    private static CodecWrapper randomX;

    public static int getVolume() {
        return volume;
    }

    public static int getRandomY() {
        return randomY;
    }

    public static CodecWrapper getRandomX() {
        return randomX;
    }
}
