package app.curve12;

public class Config9 {
    /** Whether tooltips are hidden. */
    public static boolean HIDE_TOOLTIPS;
}
