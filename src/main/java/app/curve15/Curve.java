package app.curve15;

public class Curve {
    public static final Curve DEFAULT = new Curve();
    public static final Curve SOFT = new Curve();
    public static final Curve STEEP = new Curve();
    public static final Curve SHALLOW = new Curve();
    public static final Curve SHARP = new Curve();
    public static final Curve SMOOTH = new Curve();
    public static final Curve FLAT = new Curve();
    public static final Curve RISING = new Curve();
    public static final Curve FALLING = new Curve();
    public static final Curve WAVE = new Curve();
    public static final Curve STEP = new Curve();
    public static final Curve PULSE = new Curve();
    public static final Curve RAMP = new Curve();
    public static final Curve NOISE = new Curve();
    public static final Curve PEAK = new Curve();
    public static final Curve VALLEY = new Curve();
}
