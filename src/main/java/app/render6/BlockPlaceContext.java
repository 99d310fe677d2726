package app.render6;

public class BlockPlaceContext {
    /** The way the placed block faces; the player's horizontal facing once it is known. */
    public app.curve18.Direction facing = app.curve18.Direction.NORTH;

    /** The facing resolved for the next placement. */
    public Resolved resolveNext() {
        return new Resolved(this.facing);
    }

    /** A facing resolved from the context. */
    public static final class Resolved {
        private final app.curve18.Direction value;

        public Resolved(app.curve18.Direction value) {
            this.value = value;
        }

        public app.curve18.Direction getValue() {
            return this.value;
        }
    }
}
