package geometry.mirror;

/** A mirroring of block properties; this one leaves every value as it is. */
public class Alignment4 {
    public Object apply(Object value) {
        return value;
    }
}
