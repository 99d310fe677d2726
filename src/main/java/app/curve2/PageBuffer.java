package app.curve2;

/** One record of a curve: a packed header value, or a control point's time, distance and altitude. */
public class PageBuffer {
    public int packed;
    public short time;
    public short distance;
    public short altitude;
    // Where the record serves as a page of a region: its id and whether it holds data.
    public int id;
    public boolean inUse;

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

    public int getId() {
        return this.id;
    }

    /** A missing page is never in use. */
    public static boolean isInUse(PageBuffer page) {
        return page != null && page.inUse;
    }
}
