package app.curve2;

/** One record of a curve: a packed header value, or a control point's time, distance and altitude. */
public class PageBuffer {
    public int packed;
    public short time;
    public short distance;
    public short altitude;

    public int getPacked() {
        return this.packed;
    }

    public short getTime() {
        return this.time;
    }

    public short getDistance() {
        return this.distance;
    }

    public short getAltitude() {
        return this.altitude;
    }
}
