package app.curve22;

/** The same game, under the name the drag and hotbar handling reach it by. */
public final class Curve0 {
    private Curve0() {
    }

    public static final Game.Player player = Game.player;
    public static final Widgets widgets = new Widgets();

    /** The off-hand key, the nine hotbar keys, and whether the screens are worked by touch. */
    public static class Widgets {
        public final Game.Binding hover = Game.Regions.buttons;
        public final Game.Binding[] slots = Game.Regions.zones;
        public boolean enabled;
    }
}
