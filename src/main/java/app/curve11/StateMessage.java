package app.curve11;

/** Tells a client that some state of its game changed: which kind of change, and a value for it. */
public class StateMessage {
    /** The kind sent when a mob's effect on the player is renewed. */
    public static final int KIND_10 = 10;

    public final int kind;
    public final float value;

    public StateMessage(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }
}
