package render3;

import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.util.MathUtil;
import engine.core.common.Profiler;

import java.io.Serializable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/***********************************************************/
/*                     BaseColor.java                      */
/***********************************************************/
public abstract class BaseColor implements Serializable, Cloneable {

    /*****************/
    /*  Fields       */
    /*****************/

    public static final long SERIAL_ID = -8226727741811898211L;

    // Properties
    public byte byte0;
    public byte byte1;
    public byte byte2;
    public byte byte3;

    /*****************/
    /* Constructors  */
    /*****************/

    /**
     * Constructor
     */
    public BaseColor() {
        byte0 = 0;
        byte1 = 0;
        byte2 = 0;
        byte3 = 0;
    }

    /**
     * Constructor
     *
     * @param tuple  Color tuple
     */
    public BaseColor(BaseColor  tuple) {
        // A null tuple throws NullPointerException. The new object copies the values and does not
        // share them with the tuple.
        byte0 = tuple.byte0;
        byte1 = tuple.byte1;
        byte2 = tuple.byte2;
        byte3 = tuple.byte3;
    }

    /**
     * Constructor
     *
     * @param tuple  Color tuple
     */
    public BaseColor(byte[] tuple) {
        // The array must hold at least four entries, or an ArrayIndexOutOfBoundsException is
        // thrown. Entries past index 3 are ignored.
        byte0 = tuple[0];
        byte1 = tuple[1];
        byte2 = tuple[2];
        byte3 = tuple[3];
    }

    /**
     * Constructor
     *
     *@param byte0  Value for byte 0
     *@param byte1  Value for byte 1
     *@param byte2  Value for byte 2
     *@param byte3  Value for byte 3
     */
    public BaseColor(byte byte0, byte byte1, byte byte2, byte byte3) {
        this.byte0 = byte0;
        this.byte1 = byte1;
        this.byte2 = byte2;
        this.byte3 = byte3;
    }

    /*****************/
    /* Containers    */
    /*****************/

    /**
     * Clones an object
     */
    public Object clone() {
        Object     clone;

        // Implementation
        try {
            // Object
            clone = super.clone();
        }

        // CloneNotSupportedException - Should never happen
        catch (CloneNotSupportedException exception) {
            // Cannot occur while this class implements Cloneable. The copy shares no state, since
            // all four fields are primitives.
            throw new InternalError();
        }

        // +==============-==-=---==-=-=-=-==-----=--==================+
        // |                                                            |
        // | Return                                                     |
        // |                                                            |
        // +==============-==-==--=--==-=-=-=-==-----==================+

        return (clone);
    }

    /**
     * Return a printable string representation of the object.
     *
     * @return String of the four bytes, each read as an unsigned value
     */
    public String toString() {
        // Masking with 255 prints each byte as 0 to 255, so a stored -1 shows as 255.
        return ("(" + (byte0 & 255) + ", "
                 + (byte1 & 255) + ", "
                 + (byte2 & 255) + ", "
                 + (byte3 & 255) + ")");
    }

    /**
     * Copy to a byte array
     *
     * @param destination
     *     Target array
     */
    public final void copyTo(byte[] destination) {
        // The destination needs at least four entries; only indices 0 to 3 are written.
        destination[0] = byte0;
        destination[1] = byte1;
        destination[2] = byte2;
        destination[3] = byte3;
    }

    /**
     * Copy byte values into another tuple
     *
     * @param destination
     *     Target tuple
     */
    public final void copyTo(BaseColor destination) {
        destination.byte0 = byte0;
        destination.byte1 = byte1;
        destination.byte2 = byte2;
        destination.byte3 = byte3;
    }

    /**
     * Copy byte values from another tuple
     *
     * @param source
     *     Tuple with byte values
     */
    public final void copyFrom(BaseColor source) {
        byte0 = source.byte0;
        byte1 = source.byte1;
        byte2 = source.byte2;
        byte3 = source.byte3;
    }

    /**
     * Copy byte values from a byte array
     *
     * @param source
     *     Source array
     */
    public final void copyFrom(byte[] source) {
        // The source needs at least four entries; only indices 0 to 3 are read.
        byte0 = source[0];
        byte1 = source[1];
        byte2 = source[2];
        byte3 = source[3];
    }

    /*****************/
    /* Comparisons   */
    /*****************/

    /**
     * Compare two objects
     *
     * @param compare  The object with which to compare
     *
     * @return  <CODE>true</CODE> if this object is equal to the compare
     *     object, <CODE>false</CODE> otherwise
     */
    public boolean equals(Object compare) {
        boolean        success = false;

        // NullPointerException
        try {
            // Implementation
            BaseColor other = (BaseColor) compare;
            // Any two BaseColor subclasses holding the same four bytes compare equal, because only
            // the bytes are checked.
            success = (byte0 == other.byte0) && (byte1 == other.byte1)
                    && (byte2 == other.byte2) && (byte3 == other.byte3);
        } catch (NullPointerException exception) {
            // A null argument passes the cast and then fails on other.byte0, which lands here and
            // gives false.
            return false;
        }

        // ClassCastException
        catch (ClassCastException exception) {
            // Any object that is not a BaseColor fails the cast and is reported as unequal instead
            // of throwing.
            return (false);
        }

        // +==============-==-=---==-=-=-=-==-----=--==================+
        // |                                                            |
        // | Return                                                     |
        // |                                                            |
        // +==============-==-==--=--==-=-=-=-==-----==================+

        return (success);
    }

    /**
     * Compare two objects
     *
     * @param compare  The object with which to compare
     *
     * @return  <CODE>true</CODE> if this object is equal to the compare
     *     object, <CODE>false</CODE> otherwise
     */
    public boolean equals(BaseColor  compare) {
        boolean        success = false;

        // NullPointerException
        try {
            // +==============-==-=---==-=-=-=-==-----=--==================+
            // |                                                            |
            // | Compare                                                    |
            // |                                                            |
            // +==============-==-==--=--==-=-=-=-==-----==================+

            if (this.byte0 == compare.byte0) {
                if (this.byte1 == compare.byte1) {
                    if (this.byte2 == compare.byte2) {
                        if (this.byte3 == compare.byte3) {
                            success = true;
                        }
                    }
                }
            }
        } catch (NullPointerException exception) {
            return false;
        }

        // +==============-==-=---==-=-=-=-==-----=--==================+
        // |                                                            |
        // | Return                                                     |
        // |                                                            |
        // +==============-==-==--=--==-=-=-=-==-----==================+

        return (success);
    }

    /**
     * Gets the hash code for the object
     *
     * @return  Hash code
     */
    public int hashCode() {
        // Each byte fills its own 8 bits, so different colors never share a hash and the hash
        // agrees with equals. For example, bytes (1, 2, 0, 0) give 0x0201 = 513.
        return ((byte0 & 0xFF) << 0) |
                 ((byte1 & 0xFF) << 8) |
                 ((byte2 & 0xFF) << 16) |
                 ((byte3 & 0xFF) << 24);
    }

    /*****************/
    /*   Accessors   */
    /*****************/

    /**
     * Gets byte 0 for this entry.
     *
     * @return value The value of byte 0
     */
    public final byte getByte0() {
        return (byte0);
    }

    /**
     * Sets byte 0 for this entry
     *
     * @param  value  The value of byte 0
     */
    public final void setByte0(byte  value) {
        byte0 = value;
    }

    /**
     * Gets byte 1 for this entry.
     *
     * @return value The value of byte 1
     */
    public final byte getByte1() {
        return (byte1);
    }

    /**
     * Sets byte 1 for this entry
     *
     * @param  value  The value of byte 1
     */
    public final void setByte1(byte  value) {
        byte1 = value;
    }

    /**
     * Gets byte 2 for this entry.
     *
     * @return  The value of byte 2
     */
    public final byte getByte2() {
        return (byte2);
    }

    /**
     * Sets byte 2 for this entry
     *
     * @param  value  The value of byte 2
     */
    public final void setByte2(byte  value) {
        byte2 = value;
    }

    /**
     * Gets byte 3 for this entry.
     *
     * @return value The value of byte 3
     */
    public final byte getByte3() {
        return (byte3);
    }

    /**
     * Sets byte 3 for this entry
     *
     * @param  value  The value of byte 3
     */
    public final void setByte3(byte  value) {
        byte3 = value;
    }

    /*****************/
    /*  Interpolate  */
    /*****************/

    /**
     * Walks the lookup table span by span and reports a value for each span
     *
     * @param   task    Render task handed on to the reports
     * @param   fitter  Not used
     */
    public void interpolate(RenderTask  task, CurveFitter2  fitter) {
        int        source;
        int        destination;
        int        limit;
        boolean    advance;
        double         first;
        double         last;
        double         elevation;

        // +==============-==-=---==-=-=-=-==-----=--==================+
        // |                                                            |
        // | Zero tolerance                                             |
        // |                                                            |
        // +==============-==-==--=--==-=-=-=-==-----==================+

        if (SplineInterpolator.tolerance == 0.0) {
            // A zero tolerance skips the span walk entirely and reports this color once.
            SplineInterpolator.report(this, task);
            return;
        }

        source = 0;
        limit = RenderTask.getBufferLimit();
        // Entry 0 is the reference value that every span is compared against for the whole walk.
        // The table must hold at least one entry.
        first = TableLookup.values[0];
        Profiler.begin();

        // +==============-==-=---==-=-=-=-==-----=--==================+
        // |                                                            |
        // | Task                                                       |
        // |                                                            |
        // +==============-==-==--=--==-=-=-=-==-----==================+

        while (true) {

            // Find the end of the span and the values around it
            last = 0.0;
            if (SplineInterpolator.mode != Phase.FULL) {
                // The lower bound sits a thousandth of the tolerance below first. For example,
                // tolerance 2.0 and first 10.0 give 9.998.
                last = first - SplineInterpolator.tolerance * 0.001;
                destination = source;
                // The limit - 1 bound keeps the look-ahead at destination + 1 inside the buffer.
                // The scan stops at the first entry that is not below first.
                while ((destination < limit - 1) && (TableLookup.values[destination + 1] < first)) {
                    destination++;
                }
                elevation = first;
            } else {
                // In FULL mode the span length comes from the tolerance through MathUtil.toIndex.
                // If that gives 4 and source is 0, the span covers indices 0 to 3.
                destination = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + source - 1;
                elevation = TableLookup.values[source];
                if (destination < limit) {
                    last = TableLookup.values[destination];
                }
            }

            // +==============-==-=---==-=-=-=-==-----=--==================+
            // |                                                            |
            // | Action                                                     |
            // |                                                            |
            // +==============-==-==--=--==-=-=-=-==-----==================+

            advance = false;
            // A span whose end lies at or beyond the buffer limit is not reported. In FULL mode
            // last stays 0.0 in that case and is never used.
            if (destination < limit) {
                if (SplineInterpolator.kind != Mode.NONE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        // OCEAN_FLOOR takes the value at the far end of the span instead of the
                        // starting one.
                        elevation = last;
                    } else {
                        // The other non-NONE kinds use the midpoint of the two values. For
                        // example, last 8.0 and elevation 10.0 give 9.0.
                        elevation = 0.5 * (last + elevation);
                    }
                }

                // Advancing happens only in PARTIAL mode, and only when the span's starting value
                // is below first. first is read once from entry 0 and is never updated inside the
                // loop.
                advance = (SplineInterpolator.mode == Phase.PARTIAL)
                        && (TableLookup.values[source] < first);

                // FULL mode, or a PARTIAL span that advances, is reported with its index range.
                // Every other case reports only the elevation to the current task, with 0.0.
                if ((SplineInterpolator.mode == Phase.FULL) || advance) {
                    SplineInterpolator.report(task, elevation, source, destination);
                } else {
                    SplineInterpolator.report(RenderTask.getCurrent(), elevation, 0.0);
                }
            }

            // The next span starts after this one; otherwise source moves on by one entry
            if ((SplineInterpolator.mode == Phase.FULL) || advance) {
                // The next span begins right after the last index covered. For example, a span
                // from 0 to 3 makes the next one start at 4.
                source = destination + 1;
            } else {
                source++;
            }
            // The loop ends here, once source has moved past the last index.
            if (source > limit - 1) {
                return;
            }
        }
    }
}
