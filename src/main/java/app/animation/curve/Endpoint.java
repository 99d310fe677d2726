package app.animation.curve;

public class Endpoint {
    /** Whether the endpoint has been reached, normally or not. */
    public boolean done;
    /** Whether it ended by crashing. */
    public boolean crashed;
    /** The failure it completed with; null when it completed normally. */
    public Exception failure;

    public static void complete(Endpoint endpoint, Exception failure) {
        endpoint.done = true;
        endpoint.failure = failure;
    }

    /** The values sent to the endpoint, in the order they came. */
    public final java.util.List<Long> received = new java.util.ArrayList<>();

    public static void send(Endpoint endpoint, long value) {
        endpoint.received.add(value);
    }

    public static void crash(Endpoint endpoint) {
        endpoint.done = true;
        endpoint.crashed = true;
    }
}
