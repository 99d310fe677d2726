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
    public Object posX;
    public Object posY;
    public Object posZ;
    public double yaw;
    public double pitch;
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
