package app.curve4;

/** The kinds randomDirection picks from, under the names Component2 reads them by: Direction's values. */
public final class RenderMode {
    public static final Direction ACCENT = Direction.ACCENT;
    public static final Direction ALTERNATE = Direction.ALTERNATE;
    public static final Direction SPECIAL = Direction.SPECIAL;
    public static final Direction STANDARD = Direction.STANDARD;

    private RenderMode() {
    }
}
