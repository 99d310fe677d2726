/*
 * Parses a fixed bit layout from a BitReader2 into a header, an optional 9-byte payload, three
 * flags, a 23-bit value, a window count and one Section per window. Each window also gets a 20-bit
 * index, or -1 when the pulse flag is set. Instances are built only through read. process then
 * reads shared static state from SplineInterpolator, TableLookup and RenderTask. It walks
 * TableLookup.values in spans and renders a value for each span.
 */
package app.curve4;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.math.MathUtil;

import net.sourceforge.jaad.aac.AACException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Section;
import app2.BitReader2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class IcsInfo {
    private static final long MARKER = 1094994246L;

    private long header;
    private boolean hasExtra;
    private byte[] payload;
    private int maxSfb;
    private boolean pulsePresent;
    private boolean tnsPresent;
    private boolean ltpPresent;
    private int numWindows;
    private Section[] sections;
    private int[] indices;
    private static String[] labels;

    /**
     * Always consumes 32 bits, even when they don't match, so the reader has moved on whatever the
     * result.
     */
    public static boolean checkMarker(BitReader2 aBitReader) throws AACException {
        boolean present = true;
        long value = aBitReader.readBitsLong(0x20);
        if (value != MARKER) {
            present = false;
        }
        return present;
    }

    private IcsInfo() {
        // When hasExtra is false the payload is never filled and stays as nine zero bytes.
        this.payload = new byte[0x9];
    }

    public static IcsInfo read(BitReader2 aBitReader) throws AACException {
        IcsInfo myIcsInfo = new IcsInfo();
        myIcsInfo.readFields(aBitReader);
        return myIcsInfo;
    }

    private void readFields(BitReader2 aBitReader) throws AACException {
        this.header = aBitReader.readBits(0x20);
        this.hasExtra = aBitReader.readBool();
        if (this.hasExtra) {
            for (int i = 0; i < 0x9; i++) {
                this.payload[i] = (byte) aBitReader.readBits(0x8);
            }
        }
        this.ltpPresent = aBitReader.readBool();
        this.tnsPresent = aBitReader.readBool();
        this.pulsePresent = aBitReader.readBool();
        this.maxSfb = aBitReader.readBits(0x17);
        this.numWindows = aBitReader.readBits(0x4);
        // The stored count is the 4-bit field plus one, so a zero field still yields one window
        // and getFirstSection has an element to return.
        this.numWindows = this.numWindows + 0x1;
        sections = new Section[(numWindows)];
        indices = new int[(numWindows)];
        for (int i = 0; i < numWindows; i++) {
            if (pulsePresent) {
                this.indices[i] = -1;
            } else {
                this.indices[i] = aBitReader.readBits(0x14);
            }
            this.sections[i] = new Section();
            this.sections[i].decode(aBitReader);
        }
    }

    public Section getFirstSection() {
        return this.sections[0x0];
    }

    public void process(RenderTask task, CurveFitter2 fitter) {
        // With a zero step no span can advance, so the task is handed to attach and nothing is
        // rendered.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.attach(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        double first = TableLookup.values[0];
        Profiler.mark();
        // Walks the table span by span until the next start passes the last entry
        while (true) {
            double target = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                // For example, a step of 1000 puts target one unit below first.
                target = first - SplineInterpolator.step * 0.001;
                index = start;
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // For example, with step 3 and start 0 the span ends at 2, and value and target
                // become values[0] and values[2].
                index = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    target = TableLookup.values[index];
                }
            }
            // A span that runs past the table renders nothing and falls through to the advance
            // step.
            if (end >= count) {
                index = 0;
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // START keeps value, END takes target, and any other mode takes the
                        // midpoint, so 2 and 6 give 4.
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                // Setting index to 1 here chooses the span render and, below, jumps past the whole
                // span rather than one entry.
                if (SplineInterpolator.phase == Phase.TIMED && TableLookup.values[start] < first) {
                    index = 1;
                } else {
                    index = 0;
                }
                if (SplineInterpolator.phase == Phase.INDEXED || index != 0) {
                    SplineInterpolator.render(task, value, start, end);
                } else {
                    SplineInterpolator.renderAt(RenderTask.current(), value, 0.0);
                }
            }
            int next;
            // A single-point render advances by one entry, and a span render resumes just after
            // its end.
            if (SplineInterpolator.phase != Phase.INDEXED && index == 0) {
                next = start + 1;
            } else {
                next = end + 1;
            }
            start = next;
            // The loop stops once the next start is past the last entry, so an empty or one-entry
            // table exits after one pass.
            if (next > count - 1) {
                return;
            }
        }
    }
}
