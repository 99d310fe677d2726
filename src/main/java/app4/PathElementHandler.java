package app4;

import shared.engine.core.state.Mode;
import shared.engine.core.state.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.CurveSampler3;
import app.curve15.RenderTask;

import app.curve16.TransformPipeline;
import app.render.curve.SampleCache;

/**
 * Pipeline stage that splits the shared TableLookup values into runs and passes each run to
 * SplineInterpolator.
 */
public class PathElementHandler extends TransformPipeline
{
    public final SampleCache context;
    private static String[] attributeNames;
    
    static {
        int i = 0x56E510F2 & 0x57EBCF7E;
    }
    
    /**
     * The cache is kept as given, and the constructor never checks it for null.
     */
    public PathElementHandler(final SampleCache context) {
        this.context = context;
    }
    
    /**
     * Sets up this stage's mapping and its single sampling step over the shared list cache.
     */
    @Override
    public void build() {
        this.map5(TypeDescriptor.holderC);
        this.addStep(CurveSampler3.itemList, SampleCache.listCache);
    }
    
    /**
     * Groups TableLookup.values into runs and hands each run, with its start index, last index and
     * a representative value, to SplineInterpolator. All state is static and shared, so calls on
     * the same data must not overlap.
     */
    @Override
    public void partition(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        int i = 0x85421CE1 & 0x93525E7D;
        int finished;
        // A scale of exactly zero sends the whole table through create once, and the scan is skipped.
        if (SplineInterpolator.scale != 0.0) {
            finished = 0;
        }
        else {
            SplineInterpolator.create(this, renderTask);
            finished = 1;
        }
        // The outer loop ends only through the return below. The return is reached once finished
        // is set, either right away or after the scan moves past the last index.
        main:
        while (true) {
            // The scan is over. The mask below may still clear bit 30 and restart the scan once;
            // the AND masks only clear bits, so this cannot repeat forever.
            if (finished != 0) {
                if ((i & 0x40000000) != 0) {
                    i &= 0x8EC17FFE;
                    finished = 0;
                    continue;
                }
                return;
            }
            if ((i & 0x80000) != 0) {
                i &= 0xF4E17E09;
                finished = 1;
                continue;
            }
            i &= 0xD5C39FC1;
            // Evaluates to 0, so the scan starts at the first table entry.
            int start = 0x6315 & ~0x6315;
            int count = RenderTask.getBufferLimit();
            // The index evaluates to 0, so first is values[0], the reference the run tests compare
            // against.
            double first = TableLookup.values[0x657 & ~0x2657];
            // Marks the start of the scan for profiling, once per pass over the table.
            Profiler.mark();
            // Walks the table values run by run and hands each run to the interpolator.
            while (true) {
                double limit = 0.0;
                int end;
                double value;
                int last;
                // With a mode set, a run is the stretch of entries below first. Otherwise a run
                // has a fixed width taken from scale.
                if (SplineInterpolator.mode != Mode.NONE) {
                    int branchKey = i & 0x869AFD41;
                    // The limit sits just under first, scaled by a thousandth of scale. For
                    // example, first 10.0 with scale 500 gives a limit of 9.5.
                    limit = first - SplineInterpolator.scale * 0.001;
                    end = start;
                    while (true) {
                        // Both offsets evaluate to 1. The walk stops at count - 1 so values[end +
                        // 1] stays in bounds, and it also stops at the first entry not below
                        // first.
                        if (end >= count - (0x1201 & 0x75) || !(TableLookup.values[end
                                + (0x20C1 & 0xB09)] < first)) {
                            i = branchKey & 0x93C77D47;
                            value = first;
                            last = end;
                            break;
                        }
                        end++;
                    }
                }
                else {
                    // The run covers scale entries from start inclusive. For example, scale 4.0
                    // with start 0 gives end 3.
                    end = Math.max(start, MathUtil.toInt(SplineInterpolator.scale) + start - (0x2487 & 0x1101));
                    double startValue = TableLookup.values[start];
                    value = startValue;
                    last = end;
                    // When end runs past the table, limit keeps 0.0 and last still points past the
                    // end. The last-index check that follows then picks the finishing step instead
                    // of reading out of range.
                    if (end < count) {
                        limit = TableLookup.values[end];
                        last = end;
                        value = startValue;
                    }
                }
                // Picks the first step for this run from the bits of i. Each step clears more bits
                // of i, so the steps cannot cycle without end.
                pass:
                while (true) {
                    int step;
                    if ((i & 0x1000) == 0) {
                        i &= 0x0A569FEC;
                        step = 8;
                    }
                    else if ((i & 0x800) != 0) {
                        if ((i & 0x10000) != 0) {
                            i &= 0x1478C8C5;
                            step = 6;
                        }
                        else if ((i & 8) != 0) {
                            i &= 0xC5F08B67;
                            step = 5;
                        }
                        else if ((i & 1) != 0) {
                            if ((i & 0x10000) == 0) {
                                if ((i & 0x40) == 0) {
                                    i &= 0x86F39C15;
                                    step = 2;
                                }
                                else if ((i & 0x20000) == 0) {
                                    i &= 0xEAAE2F44;
                                    step = 1;
                                }
                                else if ((i & 0x7FFFFFFF) != 0) {
                                    i &= 0x903ADF57;
                                    // A run whose last index reaches count goes to the step that
                                    // may finish the scan.
                                    if (last >= count) {
                                        step = 0;
                                    }
                                    else if (SplineInterpolator.kind != Phase.START) {
                                        step = 1;
                                    }
                                    else {
                                        step = 3;
                                    }
                                }
                                else {
                                    step = 0;
                                }
                            }
                            else {
                                step = 3;
                            }
                        }
                        else {
                            step = 4;
                        }
                    }
                    else {
                        step = 7;
                    }
                    int next;
                    dispatch:
                    while (true) {
                        switch (step) {
                            case 0:
                                if ((i & 0x20000) == 0) {
                                    i &= 0x4BEA3289;
                                    step = 8;
                                    continue;
                                }
                                if ((i & 8) == 0) {
                                    if ((i & 4) != 0) {
                                        i &= 0x2658B5BE;
                                        step = 6;
                                        continue;
                                    }
                                    if ((i & 0x8000) != 0) {
                                        i &= 0x1AE172E3;
                                        step = 5;
                                        continue;
                                    }
                                    if ((i & 0x800000) != 0) {
                                        i &= 0x8CE01E68;
                                        step = 4;
                                        continue;
                                    }
                                    if ((i & 4) != 0) {
                                        i &= 0x7FC7B7D2;
                                        step = 3;
                                        continue;
                                    }
                                    if ((i & 0x20000) != 0) {
                                        if ((i & 0x80000) != 0) {
                                            i &= 0xB00DE4CF;
                                            step = 1;
                                            continue;
                                        }
                                        if ((i & 0x7FFFFFFF) == 0) {
                                            i &= 0xD13054D0;
                                            continue pass;
                                        }
                                        i &= 0xD56EDCED;
                                        // Evaluates to 0. An end of 0 later tells the run loop
                                        // that the scan has wrapped.
                                        end = 0x1388 & ~0x1388;
                                        break;
                                    }
                                    step = 2;
                                    continue;
                                }
                                step = 7;
                                continue;
                            case 1:
                                if ((i & 4) != 0) {
                                    i &= 0x74D6827F;
                                    step = 8;
                                    continue;
                                }
                                if ((i & 4) == 0) {
                                    if ((i & 0x10) == 0) {
                                        if ((i & 0x20000) == 0) {
                                            i &= 0x24216BC8;
                                            step = 5;
                                            continue;
                                        }
                                        if ((i & 0x1000) == 0) {
                                            i &= 0xCCE1C252;
                                            step = 4;
                                            continue;
                                        }
                                        if ((i & 0x800000) != 0) {
                                            i &= 0xA16BEC69;
                                            step = 3;
                                            continue;
                                        }
                                        if ((i & 0x20000) == 0) {
                                            i &= 0x1CCE3B4F;
                                            step = 2;
                                            continue;
                                        }
                                        if ((i & 0x1000) == 0) {
                                            i &= 0x48CD050E;
                                            step = 0;
                                            continue;
                                        }
                                        if ((i & 0x7FFFFFFF) == 0) {
                                            i &= 0x4411645C;
                                            continue pass;
                                        }
                                        i &= 0xAA27FCE7;
                                        // In the END phase the run is represented by its limit,
                                        // not its first value.
                                        if (SplineInterpolator.kind != Phase.END) {
                                            step = 2;
                                            continue;
                                        }
                                        value = limit;
                                        step = 3;
                                        continue;
                                    }
                                    step = 6;
                                    continue;
                                }
                                step = 7;
                                continue;
                            case 2:
                                if ((i & 0x10000) == 0) {
                                    if ((i & 0x1000) != 0) {
                                        if ((i & 0x20000) == 0) {
                                            i &= 0xFBF2FDC3;
                                            step = 6;
                                            continue;
                                        }
                                        if ((i & 4) != 0) {
                                            i &= 0x7A9B5134;
                                            step = 5;
                                            continue;
                                        }
                                        if ((i & 1) == 0) {
                                            i &= 0x866AF4F7;
                                            step = 4;
                                            continue;
                                        }
                                        if ((i & 0x40000000) == 0) {
                                            if ((i & 0x40000000) != 0) {
                                                i &= 0x07444D1F;
                                                step = 1;
                                                continue;
                                            }
                                            if ((i & 0x1000) == 0) {
                                                i &= 0xB95098CF;
                                                step = 0;
                                                continue;
                                            }
                                            if ((i & 0x80000) != 0) {
                                                i &= 0xF1DBEBCF;
                                                continue pass;
                                            }
                                            i &= 0x9E8FFDFD;
                                            // Otherwise the run is represented by the midpoint of
                                            // its limit and its start value. For example, limit
                                            // 9.5 and value 10.0 give 9.75.
                                            value = 0.5 * (limit + value);
                                            step = 3;
                                            continue;
                                        }
                                        step = 3;
                                        continue;
                                    }
                                    step = 7;
                                    continue;
                                }
                                step = 8;
                                continue;
                            case 3:
                                if ((i & 0x20000) != 0) {
                                    if ((i & 0x400) != 0) {
                                        if ((i & 0x20000) != 0) {
                                            if ((i & 0x80000) == 0) {
                                                if ((i & 0x1000) == 0) {
                                                    i &= ~0x787C7A;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((i & 4) == 0) {
                                                    if ((i & 0x20000) == 0) {
                                                        i &= 0x4058D3C3;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((i & 0x800) == 0) {
                                                        i &= 0x7695E11F;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((i & 0x8000) == 0) {
                                                        i &= 0xE82BBCFF;
                                                        // In PARTIAL mode, a run whose start entry is below
                                                        // first is marked with end 1, since the expression
                                                        // evaluates to 1.
                                                        if (SplineInterpolator.mode != Mode.PARTIAL
                                                                || !(TableLookup.values[start] < first)) {
                                                            step = 4;
                                                            continue;
                                                        }
                                                        end = 0x2C5 & 0x801;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    continue pass;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    }
                                    step = 7;
                                    continue;
                                }
                                step = 8;
                                continue;
                            case 4:
                                if ((i & 0x8000) != 0) {
                                    i &= 0x83E1D1DB;
                                    step = 8;
                                    continue;
                                }
                                if ((i & 0x40000000) == 0) {
                                    if ((i & 0x400) == 0) {
                                        i &= 0xC488ED5C;
                                        step = 6;
                                        continue;
                                    }
                                    if ((i & 0x20000) != 0) {
                                        if ((i & 0x400) == 0) {
                                            i &= 0x9D82E207;
                                            step = 3;
                                            continue;
                                        }
                                        if ((i & 0x80000) != 0) {
                                            i &= 0x85F61DF4;
                                            step = 2;
                                            continue;
                                        }
                                        if ((i & 0x1000) == 0) {
                                            i &= 0x3C795CCC;
                                            step = 1;
                                            continue;
                                        }
                                        if ((i & 8) != 0) {
                                            i &= 0x0F75A212;
                                            step = 0;
                                            continue;
                                        }
                                        if ((i & 0x1000) != 0) {
                                            i &= 0xDD6BDF7B;
                                            // Evaluates to 0, the same wrap marker as above.
                                            end = ~0x75A0 & 0x7520;
                                            step = 5;
                                            continue;
                                        }
                                        continue pass;
                                    }
                                    step = 5;
                                    continue;
                                }
                                step = 7;
                                continue;
                            case 5:
                                if ((i & 0x800000) == 0) {
                                    if ((i & 0x1000) == 0) {
                                        i &= 0x672AF826;
                                        step = 7;
                                        continue;
                                    }
                                    if ((i & 0x10) == 0) {
                                        if ((i & 1) != 0) {
                                            if ((i & 0x40) == 0) {
                                                i &= 0x4AB231FF;
                                                step = 3;
                                                continue;
                                            }
                                            if ((i & 0x10000) == 0) {
                                                if ((i & 0x10000) != 0) {
                                                    i &= 0x8E326D99;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((i & 0x80000) == 0) {
                                                    if ((i & 8) != 0) {
                                                        i &= 0x6D5807EF;
                                                        continue pass;
                                                    }
                                                    i &= 0xA793BFF7;
                                                    // With no mode, or with a nonzero end, the whole run
                                                    // goes to createRange. A zero end in a set mode
                                                    // emits a single point instead.
                                                    if (SplineInterpolator.mode == Mode.NONE || end != 0) {
                                                        step = 6;
                                                        continue;
                                                    }
                                                    step = 7;
                                                    continue;
                                                }
                                                step = 0;
                                                continue;
                                            }
                                            step = 2;
                                            continue;
                                        }
                                        step = 4;
                                        continue;
                                    }
                                    step = 6;
                                    continue;
                                }
                                step = 8;
                                continue;
                            case 6:
                                if ((i & 0x8000) == 0) {
                                    if ((i & 0x800000) != 0) {
                                        i &= 0xC43AF09A;
                                        step = 7;
                                        continue;
                                    }
                                    if ((i & 0x400) != 0) {
                                        if ((i & 4) != 0) {
                                            i &= 0x69C98F63;
                                            step = 4;
                                            continue;
                                        }
                                        if ((i & 4) == 0) {
                                            if ((i & 1) == 0) {
                                                i &= 0x046FCEF5;
                                                step = 2;
                                                continue;
                                            }
                                            if ((i & 0x800) == 0) {
                                                i &= 0x2E410ADF;
                                                step = 1;
                                                continue;
                                            }
                                            if ((i & 0x1000) != 0) {
                                                if ((i & 0x400) == 0) {
                                                    i &= 0x30AB5B01;
                                                    continue pass;
                                                }
                                                i &= 0xFC3A3DF7;
                                                // Emits the run from start to last inclusive,
                                                // represented by value.
                                                SplineInterpolator.createRange(renderTask, value, start, last);
                                                break;
                                            }
                                            step = 0;
                                            continue;
                                        }
                                        step = 3;
                                        continue;
                                    }
                                    step = 5;
                                    continue;
                                }
                                step = 8;
                                continue;
                            case 7:
                                if ((i & 0x40000000) != 0) {
                                    i &= 0x76CEABF3;
                                    step = 8;
                                    continue;
                                }
                                if ((i & 8) != 0) {
                                    i &= 0xC24820D5;
                                    step = 6;
                                    continue;
                                }
                                if ((i & 0x800000) != 0) {
                                    i &= 0x6B238B85;
                                    step = 5;
                                    continue;
                                }
                                if ((i & 0x80000) != 0) {
                                    i &= 0xB091DC89;
                                    step = 4;
                                    continue;
                                }
                                if ((i & 0x8000) != 0) {
                                    i &= 0x0228AFD2;
                                    step = 3;
                                    continue;
                                }
                                if ((i & 0x40000000) != 0) {
                                    i &= 0x1132B373;
                                    step = 2;
                                    continue;
                                }
                                if ((i & 0x800000) == 0) {
                                    if ((i & 0x40) != 0) {
                                        if ((i & 0x10000) == 0) {
                                            i &= 0xED67FD63;
                                            // Emits one point at value, with 0.0 as the third
                                            // argument.
                                            SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0);
                                            break;
                                        }
                                        continue pass;
                                    }
                                    step = 0;
                                    continue;
                                }
                                step = 1;
                                continue;
                            default:
                                if ((i & 0x10) == 0) {
                                    if ((i & 0x800) == 0) {
                                        i &= 0x21027AB1;
                                        step = 6;
                                        continue;
                                    }
                                    if ((i & 0x40) == 0) {
                                        i &= 0x361C4542;
                                        step = 5;
                                        continue;
                                    }
                                    if ((i & 1) != 0) {
                                        if ((i & 4) == 0) {
                                            if ((i & 0x8000) == 0) {
                                                if ((i & 0x40000000) != 0) {
                                                    i &= 0xD694E21A;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((i & 1) == 0) {
                                                    i &= 0xA487CA0C;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((i & 0x400) != 0) {
                                                    i &= 0xE05E7E7B;
                                                    // The offset evaluates to 1, so the next run starts
                                                    // right after this run's last index.
                                                    next = last + (0x19 & 0x5501);
                                                    break dispatch;
                                                }
                                                continue pass;
                                            }
                                            step = 2;
                                            continue;
                                        }
                                        step = 3;
                                        continue;
                                    }
                                    step = 4;
                                    continue;
                                }
                                step = 7;
                                continue;
                        }
                        // With no mode set, the fallthrough goes back to the dispatch instead of
                        // reusing start.
                        if (SplineInterpolator.mode == Mode.NONE) {
                            step = 8;
                            continue;
                        }
                        // Without an advance, next is start + 1. An end of 0 then leaves the
                        // dispatch one entry on, and the wrap check below decides what happens
                        // next.
                        next = start + 1;
                        if (end == 0) {
                            break;
                        }
                        step = 8;
                    }
                    i &= 0xD98B3E67;
                    start = next;
                    // The right side evaluates to count - 1. While next is a valid index, the next
                    // run is scanned. Once it passes the last index, the scan is over and the
                    // outer loop is told to return.
                    if (next <= count - (0x21A ^ 0x21B)) {
                        break;
                    }
                    finished = 1;
                    continue main;
                }
            }
        }
    }
}
