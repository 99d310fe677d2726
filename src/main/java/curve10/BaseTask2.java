package curve10;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import curve13.Buffer3;
import curve5.Bounds2;
import platform.service.search5.Feature;

/**
 * A protocol between client and server: the handlers of the packets sent each way, by packet.
 * T names the packets sent to the client, W those sent to the server.
 */
public class BaseTask2<T, U, V, W> extends app.render6.ModuleLoader {
    /** The handlers of the packets sent to the client. */
    public final java.util.Map<T, Object> clientbound = new java.util.HashMap<>();
    /** The handlers of the packets sent to the server; a packet mapped to null is dropped. */
    public final java.util.Map<W, Object> serverbound = new java.util.HashMap<>();

    public Class classValue;
    public Class classValue1;
    public Class classValue2;
    public Class classValue3;

    public BaseTask2() {
    }

    public BaseTask2(Class classValue, Class classValue1, Class classValue2, Class classValue3) {
        this.classValue = classValue;
        this.classValue1 = classValue1;
        this.classValue2 = classValue2;
        this.classValue3 = classValue3;
    }

    public void registerHandlers() {
    }

    public void registerFeature(Feature feature) {
    }

    public void installPlugin(Buffer3 buffer) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void interpolatePath(RenderTask task, Bounds2 bounds) {
        SplineInterpolator.create(this, task);
    }

    /** Hands the packets of the given kind sent to the client to the handler. */
    @Override
    @SuppressWarnings("unchecked")
    public void bind(Object packet, Object handler) {
        this.clientbound.put((T) packet, handler);
    }

    /** Hands the packets of the given kind sent to the server to the handler. */
    public void install(W packet, Object handler) {
        this.serverbound.put(packet, handler);
    }

    /** Drops the packets of the given kind sent to the server. */
    public void mark(W packet) {
        this.serverbound.put(packet, null);
    }
}
