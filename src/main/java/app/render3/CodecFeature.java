/*
 * Decides whether this feature is placed at a position, and runs a run-by-run fill pass over
 * TableLookup.values. place narrows its CarverConfiguration to Threshold and hands every argument
 * to placeConfigured, which reseeds random and compares one draw with the threshold's probability.
 * getType returns CurveSegment::new as the factory for that configuration type. generate reads the
 * static tolerance, mode and kind of SplineInterpolator: a tolerance of exactly 0.0 only calls
 * SplineInterpolator.create, while any other value walks the table from index 0 up to
 * RenderTask.getBufferLimit() and passes one fill value per run to fillRange or fillLevel. The bit
 * mask state in generate only ever loses bits through AND, so its routing stays constant within a
 * call.
 */
package app.render3;

import base.engine.core.Profiler;
import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.calc.MathUtil;

import com.mojang.serialization.Codec;

import app.curve.HeightRange;

import app.curve3.TableLookup;
import app.curve3.Category;

import app.curve5.CurveFitter2;

import app.cache.loader.PieceAccess;
import app.cache.loader.BasePanel;
import app2.ChunkFactory;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.curve15.RenderTask;
import app.search.sorted.Threshold;

import app.curve20.SeededRandom;

import app.curve21.CurveSegment;

import app.curve23.CarverConfiguration;

/**
 * Category subclass with no fields of its own; its configuration type is Threshold, which place
 * casts to and getType builds with CurveSegment::new.
 */
public class CodecFeature extends Category
{
    /**
     * Passes codec to Category's constructor unchanged and stores nothing else, so any state an
     * instance carries comes from Category.
     */
    public CodecFeature(Codec codec) {
        super(codec);
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                l2: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                    l3: while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 == 0) {
                                        continue l3;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break l2;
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
                break;
            }
        }
    }
    
    /**
     * The result is true exactly when random.nextDouble(), called once right after xorSeed, is
     * strictly below threshold.probability. With probability 0.3, a draw of 0.12 gives true and a
     * draw of 0.75 gives false, and a draw of exactly 0.3 also gives false because the comparison
     * is strict. The call makes one nextDouble call whether or not the feature is placed, so any
     * caller sharing random sees that draw consumed.
     */
    public boolean placeConfigured(final HeightRange context, PieceAccess generator, long seed, SeededRandom random, int z, int w, BasePanel panel, Point2 point, Threshold threshold) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                l2: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                    l3: while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 == 0) {
                                        continue l3;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break l2;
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
                // The draw below is taken only after the generator has been reseeded from seed, z and
                // w, so the outcome is tied to those three values as xorSeed combines them, not to
                // earlier calls on random.
                int mask = 0xfc7b5d32 & 0x5f6fd47e;
                random.xorSeed(seed, z, w);
                // probability is read only after xorSeed has run, so a null threshold throws
                // NullPointerException with random already reseeded but no draw taken.
                double chance = threshold.probability;
                int placed;
                // The negated test routes the not-placed case here, including a draw equal to
                // chance and any NaN chance, since a comparison with NaN makes < false.
                if (!(random.nextDouble() < chance)) {
                    mask &= 0x9caa5ef9;
                    // Every bit of 0x3ea is also in 0xfea, so masking with ~0xfea yields 0 and the
                    // method returns false.
                    placed = (0x3ea & ~0xfea);
                }
                else {
                    // 0xcc0 and 0xcc1 differ only in the lowest bit, so placed is 1 and the method
                    // returns true.
                    placed = 0xcc0 ^ 0xcc1;
                }
                // placed only ever holds 0 or 1 here, so this comparison turns it straight into
                // the boolean result.
                return placed != 0;
            }
        }
    }
    
    /**
     * The factory is a constructor reference, so each use of it builds a fresh CurveSegment;
     * configurations for this feature have to be Threshold instances because place casts to that
     * class.
     */
    @Override
    public ChunkFactory<Threshold> getType() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                l2: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                    l3: while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 == 0) {
                                        continue l3;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break l2;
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
                // No arguments are captured, so every call hands back an equivalent factory.
                return CurveSegment::new;
            }
        }
    }
    
    /**
     * Category's generic entry point: every argument passes through unchanged and only the
     * configuration is narrowed, so the result is exactly placeConfigured's single draw against
     * the threshold's probability.
     */
    @Override
    public boolean place(final HeightRange context, final PieceAccess generator, final long seed, final SeededRandom random, final int z, final int w, final BasePanel panel, final Point2 point, final CarverConfiguration carverConfiguration) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                l2: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                    l3: while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 == 0) {
                                        continue l3;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break l2;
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
                // The cast throws ClassCastException for a configuration that is not a Threshold,
                // and it runs before placeConfigured reseeds random, so a failed cast leaves
                // random as it was; a null configuration passes the cast and fails later inside
                // placeConfigured.
                return this.placeConfigured(context, generator, seed, random, z, w, panel, point, (Threshold)carverConfiguration);
            }
        }
    }
    
    /**
     * Walks TableLookup.values in runs from index 0 and hands one fill value per run to
     * SplineInterpolator, taking all settings from its static tolerance, mode and kind. For
     * example, outside NONE mode with kind SURFACE, values 5, 3, 4, 6 at the front and limit 10:
     * level is 5 and the first run is 0 to 2. The PARTIAL test fails because values[0] equals
     * level, so fillLevel gets 5.0 and the next pass starts at 1. In NONE mode each run's width
     * comes from tolerance, and runs follow each other without overlap.
     */
    @Override
    public void generate(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                l2: while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                    l3: while (true) {
                        System.out.println("#1");
                        if (2 == 0) {
                            break;
                        }
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                while (true) {
                                    System.out.println("#3");
                                    if (2 == 0) {
                                        continue l3;
                                    }
                                    while (true) {
                                        System.out.println("#4");
                                        if (2 != 0) {
                                            System.out.println("#5");
                                            if (2 != 0) {
                                                break l2;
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
                // state is a bit mask that selects each next branch
                int state = 0x9499515b & 0xf6bf635f;
                // Setting pending to 1 makes the l4 loop return at its top; it is set either after
                // create or when start moves past limit - 1.
                int pending;
                // Only an exact 0.0 tolerance takes the create path; a NaN tolerance compares as
                // not equal to 0.0 and goes on to the walk.
                if (SplineInterpolator.tolerance != 0.0) {
                    // With pending at 0, the first l4 pass sets up the walk.
                    pending = 0;
                }
                else {
                    // create gets this feature and task; with pending at 1, the loop below returns
                    // right after it without reading TableLookup or calling Profiler.begin.
                    SplineInterpolator.create(this, task);
                    pending = 1;
                }
                // l4 does work in at most one pass, which sets up and runs the walk; any pass that
                // finds pending at 1 returns.
                l4: while (true) {
                    if (pending != 0) {
                        // The starting state 0x9499415b has its value-4 bit clear, and AND can
                        // only clear bits, so whenever pending is 1 the call ends at the return
                        // below.
                        if ((state & 4) != 0) {
                            state &= 0x14fa31a0;
                            pending = 0;
                            continue;
                        }
                        return;
                    }
                    // The 0x100 bit is set in the starting state, so the first pass with pending
                    // at 0 falls through to set up the walk.
                    if ((state & 0x100) == 0) {
                        state &= 0xcfd400de;
                        pending = 1;
                        continue;
                    }
                    // This leaves state at 0x9499415b, and every later mask on the walk's path
                    // likewise keeps each bit that the branches test.
                    state &= 0xdfd95ddf;
                    // Every bit of 0x2235 is also in 0x2335, so start is 0 and the first run
                    // begins at the first table entry.
                    int start = ~0x2335 & 0x2235;
                    // limit is read once per walk, so a change to RenderTask's limit during the
                    // passes is not seen until the next call.
                    int limit = RenderTask.getBufferLimit();
                    // 0x58a4 & ~0x58ae is 0, so level is TableLookup.values[0], read once here and
                    // used by every pass, including the PARTIAL test in case 3.
                    double level = TableLookup.values[0x58a4 & ~0x58ae];
                    // Called once per walk, before the first pass.
                    Profiler.begin();
                    // Each pass handles one run that begins at start: it finds end and a candidate
                    // value, lets the step switch pick a fill call or none, and then moves start
                    // to the first index of the next run.
                    while (true) {
                        double lower = 0.0;
                        int index;
                        double value;
                        int end;
                        // Outside NONE mode the run is found by scanning for entries below level;
                        // in NONE mode its width comes from tolerance.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            // saved, and the mask applied when the scan ends, keep every bit the
                            // switch tests, so both modes route by the same state bits.
                            int saved = state & 0xaddff5db;
                            // lower sits 0.001 times tolerance below level: level 64.0 with
                            // tolerance 2.0 gives 63.998, which cases 1 and 2 may use for the fill
                            // value.
                            lower = level - SplineInterpolator.tolerance * 0.001;
                            // The scan starts at start itself, so end is never below start.
                            index = start;
                            while (true) {
                                // 0xffff8502 ^ 0xffff8503 and 0xa11 & 0x1161 are both 1, so the
                                // run grows while index is below limit - 1 and the next entry is
                                // below level, and values[index + 1] is only read when index + 1 <
                                // limit. With values 5, 3, 4, 6 and level 5 from start 0, the scan
                                // stops at index 2 because values[3] is 6.
                                if (index >= limit - (0xffff8502 ^ 0xffff8503)
                                        || !(TableLookup.values[index + (0xa11 & 0x1161)] < level)) {
                                    state = saved & 0x979979db;
                                    // In this mode value starts as level itself, and end is the
                                    // last index the scan reached.
                                    value = level;
                                    end = index;
                                    break;
                                }
                                index++;
                            }
                        }
                        else {
                            // 0x205 & 0x31ab is 1, so when roundToInt(tolerance) yields 3 and
                            // start is 5, index is 7; a result of 1 or less clamps index to start,
                            // so every run spans at least one entry.
                            index = Math.max(start, MathUtil.roundToInt(SplineInterpolator.tolerance) + start - (0x205 & 0x31ab));
                            // In NONE mode the candidate value is the entry at start rather than
                            // level.
                            double first = TableLookup.values[start];
                            value = first;
                            end = index;
                            // lower reads the entry at end only when end is inside the limit;
                            // otherwise it keeps 0.0, and the end >= limit test below sends the
                            // pass to case 0, which fills nothing.
                            if (index < limit) {
                                lower = TableLookup.values[index];
                                end = index;
                                value = first;
                            }
                        }
                        // Because state's tested bits stay the same, the selection below always
                        // reaches the 0x4000 branch, and the first step depends only on end, limit
                        // and kind.
                        l6: while (true) {
                            int step;
                            if ((state & 0x2000) == 0) {
                                if ((state & 4) != 0) {
                                    state &= 0x8634acb8;
                                    step = 7;
                                }
                                else if ((state & 1) != 0) {
                                    if ((state & 0x10) != 0) {
                                        if ((state & 0x800000) != 0) {
                                            if ((state & 0x40) == 0) {
                                                state &= 0x650a75a3;
                                                step = 3;
                                            }
                                            else if ((state & 8) != 0) {
                                                if ((state & 0x2000) != 0) {
                                                    state &= 0x24cb57e9;
                                                    step = 1;
                                                }
                                                else if ((state & 0x4000) != 0) {
                                                    state &= 0xd7bb6bdf;
                                                    // An end at or past limit leads to case 0 and no
                                                    // fill; outside NONE mode this needs start >= limit,
                                                    // which only the first pass can have, and only when
                                                    // limit is 0 or less.
                                                    if (end >= limit) {
                                                        step = 0;
                                                    }
                                                    else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                        step = 1;
                                                    }
                                                    else {
                                                        // SURFACE goes straight to case 3 and keeps value as
                                                        // found: level outside NONE mode, the entry at start
                                                        // in NONE mode.
                                                        step = 3;
                                                    }
                                                }
                                                else {
                                                    step = 0;
                                                }
                                            }
                                            else {
                                                step = 2;
                                            }
                                        }
                                        else {
                                            step = 4;
                                        }
                                    }
                                    else {
                                        step = 5;
                                    }
                                }
                                else {
                                    step = 6;
                                }
                            }
                            else {
                                step = 8;
                            }
                            int next;
                            l7: while (true) {
                                // Each case reads state bits and sets the next step. With those
                                // bits unchanged, the paths taken are 1 to 2 or 3, 2 to 3, 3 to 4
                                // or 5, 4 to 5, and 5 to 6 or 7; cases 0, 6 and 7 break out of the
                                // switch, and default leaves l7 with next set.
                                switch (step) {
                                    // Entered only from the selection above when end >= limit; the
                                    // run is skipped with no fill call.
                                    case 0:
                                        if ((state & 0x10000) == 0) {
                                            state &= 0xb61be56a;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x4000) == 0) {
                                            state &= 0xded13d0b;
                                            step = 7;
                                            continue;
                                        }
                                        if ((state & 0x100000) != 0) {
                                            if ((state & 0x40) != 0) {
                                                if ((state & 0x10000) == 0) {
                                                    state &= 0x80229616;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((state & 0x400) != 0) {
                                                    state &= 0x59ee1400;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & 0x400) != 0) {
                                                    state &= 0x23579984;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & 0x100) == 0) {
                                                    state &= 0x76d0a8ea;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((state & 0x4000000) == 0) {
                                                    state &= 0xc8456dd5;
                                                    continue l6;
                                                }
                                                state &= 0xdeb3c35b;
                                                // 0x67a2 & ~0x67a2 is 0. In NONE mode next then
                                                // becomes end + 1, past limit - 1; outside it next
                                                // is 1 with limit at 0 or less. Either way the walk
                                                // ends after a skipped run.
                                                index = 0x67a2 & ~0x67a2;
                                                break;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    // Entered for any kind but SURFACE while end < limit;
                                    // OCEAN_FLOOR takes lower as value, and other kinds go on to
                                    // case 2 for the midpoint.
                                    case 1:
                                        if ((state & 0x100) == 0) {
                                            state &= 0x6e2d1964;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 0x800000) != 0) {
                                            if ((state & 0x4000000) == 0) {
                                                state &= 0x275fe6a6;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & 0x4000) == 0) {
                                                state &= 0x38c244b1;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 8) == 0) {
                                                state &= 0x1a0c8b7f;
                                                step = 4;
                                                continue;
                                            }
                                            if ((state & 0x10000) == 0) {
                                                state &= 0x42555645;
                                                step = 3;
                                                continue;
                                            }
                                            if ((state & 4) != 0) {
                                                state &= 0xbf0e0b88;
                                                step = 2;
                                                continue;
                                            }
                                            if ((state & 0x10000) == 0) {
                                                state &= 0x5bd69100;
                                                step = 0;
                                                continue;
                                            }
                                            if ((state & 8) == 0) {
                                                state &= 0xcf9766c2;
                                                continue l6;
                                            }
                                            state &= 0xeef16d7f;
                                            // Only OCEAN_FLOOR skips the midpoint; any other
                                            // non-SURFACE kind, a null kind included, goes to case
                                            // 2.
                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                step = 2;
                                                continue;
                                            }
                                            // For OCEAN_FLOOR outside NONE mode this is level -
                                            // 0.001 × tolerance, 63.998 for level 64.0 and
                                            // tolerance 2.0; in NONE mode it is the entry at end,
                                            // such as values[7] for a run from 5 to 7.
                                            value = lower;
                                            step = 3;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    // Entered from case 1 for kinds other than SURFACE and
                                    // OCEAN_FLOOR; it replaces value with a midpoint and goes to
                                    // case 3.
                                    case 2:
                                        if ((state & 0x40) != 0) {
                                            if ((state & 2) == 0) {
                                                state &= 0xbfc9794d;
                                                step = 7;
                                                continue;
                                            }
                                            if ((state & 0x800000) != 0) {
                                                if ((state & 0x7fffffff) != 0) {
                                                    if ((state & 0x4000000) != 0) {
                                                        if ((state & 2) != 0) {
                                                            if ((state & 0x100000) != 0) {
                                                                if ((state & 4) == 0) {
                                                                    if ((state & 0x20000000) == 0) {
                                                                        state &= 0xeff1e1df;
                                                                        // Outside NONE mode, level 64.0 and lower 63.998
                                                                        // give 63.999; in NONE mode, entries 10.0 at start
                                                                        // and 14.0 at end give 12.0.
                                                                        value = 0.5 * (lower + value);
                                                                        step = 3;
                                                                        continue;
                                                                    }
                                                                    continue l6;
                                                                }
                                                                step = 0;
                                                                continue;
                                                            }
                                                            step = 1;
                                                            continue;
                                                        }
                                                        step = 3;
                                                        continue;
                                                    }
                                                    step = 4;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Every kind arrives here with its final value; this step only
                                    // sets index, which case 5 and the code after the switch use
                                    // to pick the fill call and the next start.
                                    case 3:
                                        if ((state & 0x100000) == 0) {
                                            state &= 0x5ad4a5f1;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 4) != 0) {
                                            state &= 0x5a6e53d7;
                                            step = 7;
                                            continue;
                                        }
                                        if ((state & 8) == 0) {
                                            state &= 0x28236928;
                                            step = 6;
                                            continue;
                                        }
                                        if ((state & 0x20000000) == 0) {
                                            if ((state & 0x800000) != 0) {
                                                if ((state & 4) == 0) {
                                                    if ((state & 0x10) != 0) {
                                                        if ((state & 0x20000000) == 0) {
                                                            if ((state & 0x7fffffff) == 0) {
                                                                state &= 0xf67367ad;
                                                                continue l6;
                                                            }
                                                            state &= 0xbcb55fdf;
                                                            // index becomes 1 (0xa18 ^ 0xa19) only in PARTIAL
                                                            // mode with the entry at start below level; on the
                                                            // first pass start is 0 and values[0] is level
                                                            // itself, so that pass goes to case 4.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                                    || !(TableLookup.values[start] < level)) {
                                                                step = 4;
                                                                continue;
                                                            }
                                                            index = 0xa18 ^ 0xa19;
                                                            step = 5;
                                                            continue;
                                                        }
                                                        step = 0;
                                                        continue;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    // Reached from case 3 when the PARTIAL test fails.
                                    case 4:
                                        if ((state & 0x400) != 0) {
                                            state &= 0x81c70ef;
                                            step = 8;
                                            continue;
                                        }
                                        if ((state & 1) == 0) {
                                            state &= 0xb0401449;
                                            step = 7;
                                            continue;
                                        }
                                        if ((state & 0x20000000) == 0) {
                                            if ((state & 0x20000000) != 0) {
                                                state &= 0x6bf07ccd;
                                                step = 5;
                                                continue;
                                            }
                                            if ((state & 0x40) == 0) {
                                                state &= 0x25ccc5b8;
                                                step = 3;
                                                continue;
                                            }
                                            if ((state & 0x4000) != 0) {
                                                if ((state & 0x40) != 0) {
                                                    if ((state & 8) == 0) {
                                                        state &= 0xbfdbb0cb;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((state & 0x800000) != 0) {
                                                        state &= 0xd6bd435f;
                                                        // ~0x1e32 & 0x1e32 is 0, so index is cleared before
                                                        // case 5, replacing the run end that the scan or the
                                                        // width left in it.
                                                        index = ~0x1e32 & 0x1e32;
                                                        step = 5;
                                                        continue;
                                                    }
                                                    continue l6;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 2;
                                            continue;
                                        }
                                        step = 6;
                                        continue;
                                    // Chooses the fill: NONE mode, or index 1 from the PARTIAL
                                    // test, goes to case 6 and fillRange; any other mode with
                                    // index 0 goes to case 7 and fillLevel.
                                    case 5:
                                        if ((state & 0x40) != 0) {
                                            if ((state & 4) == 0) {
                                                if ((state & 0x200000) == 0) {
                                                    if ((state & 0x200000) != 0) {
                                                        state &= 0x6e62126e;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((state & 4) == 0) {
                                                        if ((state & 0x200000) != 0) {
                                                            state &= 0xd210a165;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((state & 0x4000000) != 0) {
                                                            if ((state & 0x7fffffff) == 0) {
                                                                state &= 0xc493bdc4;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x100000) != 0) {
                                                                state &= 0x8ff57f7f;
                                                                // NONE mode takes fillRange even with index 0, since
                                                                // its runs always have a start and end set from
                                                                // tolerance.
                                                                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                                    step = 6;
                                                                    continue;
                                                                }
                                                                step = 7;
                                                                continue;
                                                            }
                                                            continue l6;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 3;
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
                                    // Entered from case 5; it calls fillRange and leaves the
                                    // switch with index unchanged, so the code after the switch
                                    // picks next from mode and index.
                                    case 6:
                                        if ((state & 0x40) != 0) {
                                            if ((state & 0x2000) == 0) {
                                                if ((state & 1) != 0) {
                                                    if ((state & 0x20000000) == 0) {
                                                        if ((state & 0x400) != 0) {
                                                            state &= 0x495c78a0;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((state & 0x2000) == 0) {
                                                            if ((state & 2) == 0) {
                                                                state &= 0x2a75d739;
                                                                step = 1;
                                                                continue;
                                                            }
                                                            if ((state & 0x40) != 0) {
                                                                if ((state & 0x7fffffff) != 0) {
                                                                    state &= 0x9cf36fdf;
                                                                    // fillRange gets the chosen value with the run
                                                                    // bounds start and end; in NONE mode with a width of
                                                                    // one entry, start and end are equal.
                                                                    SplineInterpolator.fillRange(task, value, start, end);
                                                                    break;
                                                                }
                                                                continue l6;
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
                                                step = 5;
                                                continue;
                                            }
                                            step = 7;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Entered from case 5 only outside NONE mode with index 0.
                                    case 7:
                                        if ((state & 0x100) != 0) {
                                            if ((state & 8) != 0) {
                                                if ((state & 1) != 0) {
                                                    if ((state & 0x400) == 0) {
                                                        if ((state & 2) != 0) {
                                                            if ((state & 0x400) == 0) {
                                                                if ((state & 0x2000) != 0) {
                                                                    state &= 0xb2cf946;
                                                                    step = 1;
                                                                    continue;
                                                                }
                                                                if ((state & 0x7fffffff) == 0) {
                                                                    state &= 0xa90e2ab6;
                                                                    step = 0;
                                                                    continue;
                                                                }
                                                                if ((state & 0x100) != 0) {
                                                                    state &= 0x9ed1f3df;
                                                                    // fillLevel gets RenderTask.isEnabled(), the chosen
                                                                    // value and 0.0 but no run bounds; start then moves
                                                                    // on by one only, so the next pass rescans from
                                                                    // start + 1.
                                                                    SplineInterpolator.fillLevel(RenderTask.isEnabled(), value, 0.0);
                                                                    break;
                                                                }
                                                                continue l6;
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
                                                step = 5;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Reached from the code after the switch when the next run
                                    // should begin past end.
                                    default:
                                        if ((state & 0x100) != 0) {
                                            if ((state & 0x800000) != 0) {
                                                if ((state & 0x20000000) == 0) {
                                                    if ((state & 2) == 0) {
                                                        state &= 0xc3e7c71a;
                                                        step = 4;
                                                        continue;
                                                    }
                                                    if ((state & 0x2000) != 0) {
                                                        state &= 0x2e71711;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((state & 4) == 0) {
                                                        if ((state & 0x20000000) == 0) {
                                                            if ((state & 0x4000) == 0) {
                                                                state &= 0xa6c9071c;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((state & 0x40) == 0) {
                                                                state &= 0xe3352f16;
                                                                continue l6;
                                                            }
                                                            state &= 0xf69579fb;
                                                            // 0x1045 & 0xa2b is 1, so next = end + 1, and break
                                                            // l7 skips the start + 1 assignment below; a run
                                                            // from 5 to 7 gives next 8.
                                                            next = end + (0x1045 & 0xa2b);
                                                            break l7;
                                                        }
                                                        step = 1;
                                                        continue;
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
                                // NONE mode always continues past end through default, whatever
                                // index holds, so runs in that mode never overlap.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    step = 8;
                                    continue;
                                }
                                // Outside NONE mode a zero index moves start on by one, and the
                                // limit check below then decides whether to stop.
                                next = start + 1;
                                // Index 1 is left only by the PARTIAL test before fillRange, and
                                // it goes through default, so the finished run is not rescanned;
                                // index 0 comes from fillLevel or a skipped run.
                                if (index == 0) {
                                    break;
                                }
                                step = 8;
                            }
                            // This keeps every bit the switch tests, so each later pass routes
                            // exactly as the first did.
                            state &= 0xadddfbff;
                            start = next;
                            // 0x60d & 0x21c1 is 1, so another pass runs while next <= limit - 1:
                            // with limit 10, next 9 runs once more and next 10 ends the walk.
                            if (next <= limit - (0x60d & 0x21c1)) {
                                break;
                            }
                            // pending at 1 sends control to the top of l4, which returns because
                            // state's value-4 bit is clear.
                            pending = 1;
                            continue l4;
                        }
                    }
                }
            }
        }
    }
}
