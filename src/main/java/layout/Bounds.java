package layout;

/** The colors a panel is drawn in (see render3.Bounds); EMPTY draws everything transparent. */
public class Bounds extends render3.Bounds {
    public static final Bounds EMPTY = new Bounds(0, 0);

    public Bounds(int left, int top) {
        super(left, top);
    }
}
