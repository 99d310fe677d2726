/*
 * Decodes one page record from a DataReader into a page count, an enabled flag with an index, a
 * ready flag with a title, and a level, and exposes each through a getter. readFrom must run
 * before the getters return decoded data; until then they return the Java defaults. Rendering does
 * not use those fields. render walks the shared TableLookup.values array in windows and draws a
 * segment or a point for each step. The window width, the step rule and the value each step draws
 * come from the static scale, kind and phase fields of SplineInterpolator. Both the sample table
 * and the interpolator settings are static state shared with the rest of the program.
 */
package app.render7;

import base.engine.core.Profiler;
import base.engine.core.modes.Mode;
import base.engine.core.modes.Phase;
import base.engine.core.math.MathUtil;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.AbstractCodec;
import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.DataReader;

/**
 * Holds the decoded page fields for an AbstractCodec; readFrom fills the fields and render, which
 * ignores them, draws from the static sample table.
 */
public class PageView extends AbstractCodec {

    /**
     * Taken straight from the first read of the record; the code applies no range check.
     */
    private int pageCount;
    /**
     * The low five bits of the flag byte, so always between 0 and 31 after a read.
     */
    private int level;
    /**
     * Holds -1 whenever the enabled bit was clear in the last read, and otherwise the value read
     * from the stream.
     */
    private int index;
    /**
     * Bit 7 of the flag byte; when set, readFrom reads an extra index value.
     */
    private boolean enabled;
    /**
     * Bit 6 of the flag byte; when set, readFrom reads a title string.
     */
    private boolean ready;
    private boolean dirty;

    /**
     * Assigned only when the ready bit is set, so it keeps its earlier value otherwise, which is
     * null on a fresh object.
     */
    private String title;
    private static String[] labels;


    static {
        while (true) {
            boolean closedForm = true;
            if (closedForm) {
                break;
            } else{
                    l1:
                    while (true) {
                        System.out.println("#0");
                        if (closedForm) {
                            l2:
                            while (true) {
                                System.out.println("#1");
                                if (!closedForm) { break;
                                }
                                while (true) {
                                    System.out.println("#2");
                                    if (closedForm) {
                                        l3:
                                        while (true) {
                                            System.out.println("#3");
                                            if (!closedForm) { continue l1; }
                                            while (true) {
                                                System.out.println("#4");
                                                if (closedForm) {
                                                    System.out.println("#5");
                                                    if (closedForm) {
                                                        break l1;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
        }
        int r3 = 0xb30da3a3;
        r3 = r3 & 0xf30beb67;
    }

    /**
     * Leaves every field at its default (0, false, null) until readFrom is called.
     */
    public PageView() {
        super();
        while (true) {
            boolean umbra = true;
            if (umbra) {
                break;
            } else
                while (true) {
                    l1:
                    {
                        System.out.println("#0");
                        if (umbra) {
                            l2:
                            {
                                System.out.println("#1");
                                if (!umbra) { break;
                                }
                                while (true) {
                                    l3:
                                    {
                                        System.out.println("#2");
                                        if (umbra) {
                                            l4:
                                            while (true) {
                                                System.out.println("#3");
                                                if (!umbra) { continue l4; }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (umbra) {
                                                        System.out.println("#5");
                                                        if (umbra) {
                                                            break l1;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Reads the record in a fixed order: the page count, the flag byte, the optional index, the
     * optional title, then the trailer. Any change to this order shifts every later read and
     * breaks decoding of the stream. IOException from the reader propagates unchanged, and fields
     * set before the failure keep their new values.
     */
    @Override
    public void readFrom(DataReader stream) throws IOException {
        while (true) {
            boolean departure = true;
            if (departure) {
                break;
            } else
                while (true) {
                    l1:
                    {
                        System.out.println("#0");
                        if (departure) {
                            l2:
                            {
                                System.out.println("#1");
                                if (!departure) { break;
                                }
                                while (true) {
                                    l3:
                                    {
                                        System.out.println("#2");
                                        if (departure) {
                                            l4:
                                            while (true) {
                                                System.out.println("#3");
                                                if (!departure) { continue l4; }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (departure) {
                                                        System.out.println("#5");
                                                        if (departure) {
                                                            break l1;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
        // The page count comes first in the record, before the flag byte that controls what
        // follows.
        pageCount = (int) stream.readBits(2);
        // bit 7: index present, bit 6: title present, low 5 bits: level
        int f = stream.readFlags();
        // Worked example: a flag byte of 0xC5 gives 0xC5 >> 7 = 1, so enabled is true. It gives
        // (0xC5 >> 6) & 1 = 1, so ready is true. It gives 0xC5 & 0x1f = 5, so level is 5.
        enabled = (f >> 7 & 1) == 1;
        ready = (f >> 6 & 1) == 1;
        // The mask keeps only the five low bits, so the two flag bits and bit 5 never leak into
        // the level.
        level = f & 0x1f;

        // The index is present in the stream only when the enabled bit is set, so this read must
        // stay conditional or the title and trailer reads would be misaligned.
        if (enabled) {
            index = (int) stream.readBits(2);
        } else {
            // -1 stands for "no index" because the stream carries no value for it in this case.
            index = -1;
        }

        // When the ready bit is clear, nothing is consumed here and the title field is left as it
        // was.
        if (ready) {
            // A second flag-byte read supplies the argument to readString, so the title is
            // preceded in the stream by that extra byte.
            title = stream.readString(stream.readFlags());
        }
        // The trailer is read last, after all optional parts, so its position depends on both flag
        // bits.
        readTrailer(stream);
    }


    /**
     * Returns the page count from the most recent readFrom, or 0 if none has run.
     */
    public int getPageCount() {
        while (true) {
            boolean netscape = true;
            if (netscape) {
                break;
            } else
                while (true) {
                    l1:
                    {
                        System.out.println("#0");
                        if (netscape) {
                            l2:
                            {
                                System.out.println("#1");
                                if (!netscape) { break;
                                }
                                while (true) {
                                    l3:
                                    {
                                        System.out.println("#2");
                                        if (netscape) {
                                            l4:
                                            while (true) {
                                                System.out.println("#3");
                                                if (!netscape) { continue l4; }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (netscape) {
                                                        System.out.println("#5");
                                                        if (netscape) {
                                                            break l1;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
        int r1 = 0x702f6313;
        r1 = r1 & 0xe366ed37;
        return pageCount;
    }

    /**
     * Reports bit 7 of the last flag byte; getIndex is meaningful only when this is true.
     */
    public boolean isEnabled() {
        while (true) {
            boolean intensity = true;
            if (intensity) {
                break;
            } else
                while (true) {
                    l1:
                    {
                        System.out.println("#0");
                        if (intensity) {
                            l2:
                            {
                                System.out.println("#1");
                                if (!intensity) { break;
                                }
                                while (true) {
                                    l3:
                                    {
                                        System.out.println("#2");
                                        if (intensity) {
                                            l4:
                                            while (true) {
                                                System.out.println("#3");
                                                if (!intensity) { continue l4; }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (intensity) {
                                                        System.out.println("#5");
                                                        if (intensity) {
                                                            break l1;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
        int itag = 0xed612fc4;
        itag = itag & 0x4d65bebd;
        return enabled;
    }

    /**
     * Returns -1 after a read whose enabled bit was clear, and 0 if readFrom has never run.
     */
    public int getIndex() {
        while (true) {
            boolean xi = true;
            if (xi) {
                break;
            } else
                while (true) {
                    l1:
                    {
                        System.out.println("#0");
                        if (xi) {
                            l2:
                            {
                                System.out.println("#1");
                                if (!xi) { break;
                                }
                                while (true) {
                                    l3:
                                    {
                                        System.out.println("#2");
                                        if (xi) {
                                            l4:
                                            while (true) {
                                                System.out.println("#3");
                                                if (!xi) { continue l4; }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (xi) {
                                                        System.out.println("#5");
                                                        if (xi) {
                                                            break l1;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
        int aa = 0xc8cc3b97;
        aa = aa & 0x7b79bd3f;
        return index;
    }

    /**
     * Reports bit 6 of the last flag byte; when false, getTitle may return null or a title left
     * over from an earlier read.
     */
    public boolean isReady() {
        while (true) {
            boolean gang = true;
            if (gang) {
                break;
            } else
                while (true) {
                    l1:
                    {
                        System.out.println("#0");
                        if (gang) {
                            l2:
                            {
                                System.out.println("#1");
                                if (!gang) { break;
                                }
                                while (true) {
                                    l3:
                                    {
                                        System.out.println("#2");
                                        if (gang) {
                                            l4:
                                            while (true) {
                                                System.out.println("#3");
                                                if (!gang) { continue l4; }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (gang) {
                                                        System.out.println("#5");
                                                        if (gang) {
                                                            break l1;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
        int l = 0x25f0e782;
        l = l & 0xe1fcbee3;
        return ready;
    }

    /**
     * Returns the title from the most recent read that had the ready bit set, or null if no such
     * read happened.
     */
    public String getTitle() {
        while (true) {
            boolean dong = true;
            if (dong) {
                break;
            } else
                while (true) {
                    l1:
                    {
                        System.out.println("#0");
                        if (dong) {
                            l2:
                            {
                                System.out.println("#1");
                                if (!dong) { break;
                                }
                                while (true) {
                                    l3:
                                    {
                                        System.out.println("#2");
                                        if (dong) {
                                            l4:
                                            while (true) {
                                                System.out.println("#3");
                                                if (!dong) { continue l4; }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (dong) {
                                                        System.out.println("#5");
                                                        if (dong) {
                                                            break l1;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
        int t = 0x8a9763fb;
        t = t & 0x4e8590fe;
        return title;
    }


    /**
     * Returns the five-bit level, 0 to 31, from the last flag byte.
     */
    public int getLevel() {
        while (true) {
            boolean bian = true;
            if (bian) {
                break;
            } else
                while (true) {
                    l1:
                    {
                        System.out.println("#0");
                        if (bian) {
                            l2:
                            {
                                System.out.println("#1");
                                if (!bian) { break;
                                }
                                while (true) {
                                    l3:
                                    {
                                        System.out.println("#2");
                                        if (bian) {
                                            l4:
                                            while (true) {
                                                System.out.println("#3");
                                                if (!bian) { continue l4; }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (bian) {
                                                        System.out.println("#5");
                                                        if (bian) {
                                                            break l1;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
        int re = 0x72c8b130;
        re = re & 0x3cd6a134;
        return level;
    }

    /**
     * Walks TableLookup.values from index 0 up to RenderTask.getCount() - 1. Each pass picks a
     * window [start, last] and a value, then draws either a segment over the window or a single
     * point. start then advances past the window, or by one sample when only a point was drawn.
     * The task and the fitter are not read in this body beyond passing task on to
     * SplineInterpolator.
     */
    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            boolean settled = true;
            if (settled) {
                break;
            } else
                while (true) {
                    l1:
                    {
                        System.out.println("#0");
                        if (settled) {
                            l2:
                            {
                                System.out.println("#1");
                                if (!settled) { break;
                                }
                                while (true) {
                                    l3:
                                    {
                                        System.out.println("#2");
                                        if (settled) {
                                            l4:
                                            while (true) {
                                                System.out.println("#3");
                                                if (!settled) { continue l4; }
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (settled) {
                                                        System.out.println("#5");
                                                        if (settled) {
                                                            break l1;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }

        // A zero scale hands the whole job to SplineInterpolator.create and returns before the
        // table is touched or the profiler is started.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        // count bounds every index used below. values[0] is still read on the next line, so the
        // table must hold at least one entry even when count is 0.
        int count = RenderTask.getCount();
        // base is fixed at the first sample for the whole walk. Every comparison in the range
        // branch and the RANGE match test is against this one value.
        double base = TableLookup.values[0];
        Profiler.start();

        // Each pass draws at most once, and the loop ends only through the start check at the
        // bottom.
        while (true) {
            double next = 0.0;
            int end;
            double value;
            // Any kind other than COUNT takes this branch. It collects the run of following
            // samples that lie below base and uses base itself as the value.
            if (SplineInterpolator.kind != Mode.COUNT) {
                // Example: base 10.0 and scale 500.0 give next = 10.0 - 0.5 = 9.5.
                next = base - SplineInterpolator.scale * 0.001;
                end = start;
                // advance while the following sample is still below the base value
                while (end < count - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                // The inner scan keeps end at or below count - 1, so this branch never produces a
                // window past the table.
                value = base;
            } else {
                // In COUNT mode the window holds floor(scale) samples, with at least one. For
                // example, scale 3.7 and start 4 give end = 3 + 4 - 1 = 6, covering samples 4 to
                // 6. Scale 0.5 floors to 0 and is raised to 1, so end = start.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // When the window runs past the table, next stays 0.0. It is never used in that
                // case because the window is skipped below.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            // last fixes the window end used both for drawing and for moving start.
            int last = end;

            boolean matched;
            // Only the COUNT branch can get here, when the window overruns the table. Nothing is
            // drawn and matched is false, so the advance below still jumps start past count and
            // ends the walk.
            if (last >= count) {
                matched = false;
            } else {
                // Phase picks the drawn value. START keeps value, END takes next, and any other
                // phase uses their midpoint. For example, a value of 2.0 and a next of 4.0 give
                // 3.0.
                if (SplineInterpolator.phase != Phase.START) {
                    if (SplineInterpolator.phase != Phase.END) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // A segment is drawn outside COUNT mode only for RANGE when the window's first
                // sample is below base. Since base is values[0], the first pass never matches in
                // RANGE mode.
                matched = SplineInterpolator.kind == Mode.RANGE && TableLookup.values[start] < base;
                // Segments cover the whole window [start, last]. Everything else becomes a point
                // at the render target, drawn with the phase-adjusted value.
                if (SplineInterpolator.kind == Mode.COUNT || matched) {
                    SplineInterpolator.drawSegment(task, value, start, last);
                } else {
                    // A point is drawn at the render target with a second argument of 0.0.
                    SplineInterpolator.drawPoint(RenderTask.getTarget(), value, 0.0);
                }
            }

            // a drawn segment moves the start past its last sample; otherwise start moves on by one
            // entry
            if (SplineInterpolator.kind == Mode.COUNT || matched) {
                // Windows do not overlap. In COUNT mode with scale 3.7, start goes 0, 3, 6 and so
                // on.
                start = last + 1;
            } else {
                // After a point, the walk moves one sample on, so in non-COUNT modes a point can
                // be drawn for every table entry.
                start++;
            }
            // Reaching past the last valid index ends the render. This is the loop's only exit,
            // and it also covers count of 0, where start becomes 1.
            if (start > count - 1) {
                return;
            }
        }
    }
}
