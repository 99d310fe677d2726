package app.search3;

import app.curve10.SplineInterpolator;
import app.curve15.NodeVisitor;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app4.DataStream;

public class Packet {
    public boolean enabled;
    public Object version;
    public Object revision;
    public boolean strict;
    public Object positionChanged;
    public Object pendingSync;
    /** The moved entity's change of position, in 1/4096 blocks, and its new angles in 1/256 turns. */
    public short posX;
    public short posY;
    public short posZ;
    public byte yaw;
    public byte pitch;
    public boolean onGround;
    private int value;

    public Packet(int value) {
        this.value = value;
    }

    public Packet() {
    }

    public void copyFrom(NodeVisitor nodeVisitor) {}

    public void copyFrom(app.curve12.ChatPrinter source) {}

    public void readFields(DataStream in) throws java.io.IOException {}

    /** Reads the id of the entity the packet is about. */
    public void readData(protocol.DataStream input) throws java.io.IOException {
        this.value = input.readVarInt();
    }

    /** Writes the id of the entity the packet is about. */
    public void writeData(protocol.DataStream output) throws java.io.IOException {
        output.writeVarInt(this.value);
    }

    /** Hands the packet to the handler of entity moves, when the handler is one. */
    public void handle(app.curve12.ChatPrinter handler) {
        if (handler instanceof NodeVisitor) {
            ((NodeVisitor) handler).visit36(this);
        }
    }

    public void writeFields(DataStream out) throws java.io.IOException {}

    public void process(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void updatePosition(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
