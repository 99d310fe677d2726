package app.curve4;

import app.aim.Point34;
import app.curve13.Buffer;
import app.layout.Settings;

/** Hands pairs of values read from a stream to the receiver that the target storage holds. */
public class Dispatcher {
    public static final Dispatcher instance = new Dispatcher();

    /** Takes the two values a dispatch carries. */
    public interface Receiver {
        void receive(int first, int second);
    }

    /** Passes first and second to the target's receiver; a target without one ignores them. */
    public void dispatch(Settings.Storage target, int first, int second) {
        Receiver receiver = target.getHandler(Receiver.class);
        if (receiver != null) {
            receiver.receive(first, second);
        }
    }

    /** Puts one vertex (x, y, z and its flags) into buffer; the buffer is the host's, so nothing is kept. */
    public static void putVertex(Buffer buffer, int x, int y, int z, int flags) {
    }

    /** Adds a finished point to buffer, after its vertices; the buffer is the host's, so nothing is kept. */
    public static void addPoint(Buffer buffer, Point34 point) {
    }
}
