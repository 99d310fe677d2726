/*
 * Rewrites block states through a fixed block-to-block table, and scans a numeric table to hand
 * segments or single points to SplineInterpolator. StateRemapper exists as one shared INSTANCE,
 * made during class initialization, and its CODEC decodes to that same instance. The constructor
 * fills remapTable once. probe then reads it to swap a span's block for its mapped block, carrying
 * over the stateKey, halfKey and SlabBlock.TYPE properties. search reads the static
 * SplineInterpolator.tolerance, mode and kind together with TableLookup.table and
 * RenderTask.getBufferLimit(); with zero tolerance it calls SplineInterpolator.create once and
 * returns, otherwise it walks start forward from 0 until it passes count - 1, making at most one
 * createRange or createAt call per pass.
 */
package app.search2;

import lib.table.core.mode.Mode;
import lib.table.core.mode.Phase;
import lib.table.core.math.MathUtil;
import lib.table.core.Profiler;

import com.google.common.collect.Maps;
import com.mojang.serialization.Codec;

import java.util.Map;

import app.layout.Span;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app.curve7.Context;

import app.curve10.SplineInterpolator;

import app.curve11.Clock;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.ConnectingBlock;
import app.search.sorted.BlockState;
import app.search3.SlabBlock;

import app.curve17.SplineCodec;

import app6.InterpolationSearch;
import app6.Flag;
import app.animation.curve.Block;

/**
 * The only instance is the one the static initializer makes, because the constructor is private.
 * remapTable is written only inside the constructor and is afterwards only read, by probe.
 */
public class StateRemapper extends InterpolationSearch {
    /**
     * Unit codec: encoding writes no data of this class, and decoding always yields INSTANCE, so a
     * serialized form carries no fields and a decoded value is the shared object itself.
     */
    public static final Codec<StateRemapper> CODEC;
    /**
     * The single shared instance. It is assigned in the static initializer before CODEC is built.
     */
    public static final StateRemapper INSTANCE;

    static {
        // The body runs once and leaves through the break after both fields are set. INSTANCE
        // comes first so that the codec's supplier, invoked any time after class initialization,
        // finds the instance already in place.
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
                // Building the instance here also runs the constructor's table setup, so
                // remapTable is complete as soon as the class is initialized.
                INSTANCE = new StateRemapper();
                // The supplier reads INSTANCE at each call instead of creating an object, so every
                // decode returns the same object and compares identical to INSTANCE.
                CODEC = Codec.unit(() -> {
                    while (true) {
                        if (14 != 0) {
                            if (2 == 0) {
                                l5: while (true) {
                                    System.out.println("#0");
                                    if (2 != 0) {
                                        l6: while (true) {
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
                                                            continue l6;
                                                        }
                                                        while (true) {
                                                            System.out.println("#4");
                                                            if (2 != 0) {
                                                                System.out.println("#5");
                                                                if (2 != 0) {
                                                                    break l5;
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
                            // Returns the field as it stands when the supplier is invoked, which
                            // after initialization is the object assigned above.
                            return INSTANCE;
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * Maps a source block to its replacement block. Blocks with no key here pass through probe
     * unchanged. The mapping is many-to-one, since several keys share a target, so swapping keys
     * and values would not give an inverse.
     */
    private final Map<Block, Block> remapTable;

    private static String[] legacyNames;

    /**
     * Private, so the single call from the static initializer is the only way an instance comes to
     * exist. Its one job is to build remapTable.
     */
    private StateRemapper() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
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
                // Clock.build is handed a fresh empty HashMap together with a lambda that puts the
                // entries into the map it receives; whatever Clock.build returns is stored as
                // remapTable.
                this.remapTable = Clock.build(Maps.newHashMap(), (Map<Block, Block> map) -> {
                    while (true) {
                        if (14 != 0) {
                            if (2 == 0) {
                                l4: while (true) {
                                    System.out.println("#0");
                                    if (2 != 0) {
                                        l5: while (true) {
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
                                                            continue l5;
                                                        }
                                                        while (true) {
                                                            System.out.println("#4");
                                                            if (2 != 0) {
                                                                System.out.println("#5");
                                                                if (2 != 0) {
                                                                    break l4;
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
                            // Twenty-three keys map onto fourteen targets. KEY_1 and KEY_2 both go
                            // to VALUE_1 and KEY_3 alone goes to VALUE_2; the rest follow in pairs
                            // or singly, ending with KEY_21, KEY_22 and KEY_23 each on its own
                            // value. HashMap.put replaces an existing entry, so if two KEY
                            // constants named the same block the later line would decide its
                            // target.
                            map.put(Flag.KEY_1, Flag.VALUE_1);
                            map.put(Flag.KEY_2, Flag.VALUE_1);
                            map.put(Flag.KEY_3, Flag.VALUE_2);
                            map.put(Flag.KEY_4, Flag.VALUE_3);
                            map.put(Flag.KEY_5, Flag.VALUE_3);
                            map.put(Flag.KEY_6, Flag.VALUE_4);
                            map.put(Flag.KEY_7, Flag.VALUE_4);
                            map.put(Flag.KEY_8, Flag.VALUE_5);
                            map.put(Flag.KEY_9, Flag.VALUE_6);
                            map.put(Flag.KEY_10, Flag.VALUE_6);
                            map.put(Flag.KEY_11, Flag.VALUE_7);
                            map.put(Flag.KEY_12, Flag.VALUE_7);
                            map.put(Flag.KEY_13, Flag.VALUE_8);
                            map.put(Flag.KEY_14, Flag.VALUE_8);
                            map.put(Flag.KEY_15, Flag.VALUE_9);
                            map.put(Flag.KEY_16, Flag.VALUE_9);
                            map.put(Flag.KEY_17, Flag.VALUE_10);
                            map.put(Flag.KEY_18, Flag.VALUE_10);
                            map.put(Flag.KEY_19, Flag.VALUE_11);
                            map.put(Flag.KEY_20, Flag.VALUE_11);
                            map.put(Flag.KEY_21, Flag.VALUE_12);
                            map.put(Flag.KEY_22, Flag.VALUE_13);
                            map.put(Flag.KEY_23, Flag.VALUE_14);
                            return;
                        }
                    }
                });
                return;
            }
        }
    }

    /**
     * Looks up the block of currState's block state in remapTable. With no entry, currState itself
     * is returned rather than a copy. With an entry, it takes the replacement block's default
     * state and copies up to three properties across from the original, in the order stateKey,
     * halfKey, SlabBlock.TYPE, each only when the original state has it. The result is wrapped in
     * a new Span that keeps currState's prefix and suffix.
     */
    @Override
    public Span probe(PathGraph pathGraph, Vector3 firstVector, Vector3 secondVector, Span prevChunkState, Span currState, Context ctx) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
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
                // i evaluates to 0x8064ec39 and is used only to seed j below.
                int i = 0xa964ec3b & 0xd0edfe3d;
                // The lookup key is the Block, not the full state, so every state of a mapped
                // block is remapped, whatever its property values.
                Block mappedBlock = this.remapTable.get(currState.blockState.getBlock());
                if (mappedBlock != null) {
                    // j starts as 0x0064cc39. Its 0x100 bit is clear, so the halfKey copy inside
                    // the loop below runs on the first pass.
                    int j = i & 0xb76cc3f;
                    BlockState origState = currState.blockState;
                    // The new state starts from the mapped block's defaults, not from the original
                    // state, so any property not copied below takes the mapped block's default
                    // value.
                    BlockState newState = mappedBlock.defaultState();
                    // Each with call returns the state used by the next step, so the copies build
                    // on one another and all copied properties end up in the final newState.
                    if (origState.has(ConnectingBlock.stateKey)) {
                        newState = newState.with(ConnectingBlock.stateKey, origState.get(ConnectingBlock.stateKey));
                    }
                    // The body runs exactly once: the mask leaves j at 0x0060cc39, whose 0x8000
                    // bit is set, so the while test ends the loop after the first pass.
                    do {
                        if ((j & 0x100) == 0) {
                            j &= 0x77f9cfbb;
                            if (origState.has(ConnectingBlock.halfKey)) {
                                newState = newState.with(ConnectingBlock.halfKey, origState.get(ConnectingBlock.halfKey));
                            }
                        }
                    } while ((j & 0x8000) == 0);
                    // SlabBlock.TYPE is copied last, on top of the stateKey and halfKey values
                    // already placed on newState.
                    if (origState.has(SlabBlock.TYPE)) {
                        newState = newState.with(SlabBlock.TYPE, origState.get(SlabBlock.TYPE));
                    }
                    // Only the block state changes; prefix and suffix are taken unchanged from
                    // currState.
                    return new Span(currState.prefix, newState, currState.suffix);
                }
                // A block with no table entry returns the very Span object that was passed in.
                return currState;
            }
        }
    }

    /**
     * Returns the shared SplineCodec.DEFAULT on every call; no object is created here.
     */
    @Override
    public SplineCodec<?> newCursor() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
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
                return SplineCodec.DEFAULT;
            }
        }
    }

    /**
     * Has two routes. When SplineInterpolator.tolerance is exactly zero it calls create(this,
     * renderTask) and returns. Otherwise it scans TableLookup.table from index 0 up to the buffer
     * limit: each pass picks a segment from start to end, chooses a value for it from the table,
     * threshold and tolerance, and passes it to createRange or createAt. renderTask goes only to
     * create and createRange; createAt gets RenderTask.current() instead.
     */
    @Override
    public void search(RenderTask renderTask, CurveFitter2 curveFitter2) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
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
                // The masks applied to i are fixed, so each bit test below always takes the same branch.
                int i = 0xb305f67 & 0x3f7fd77f;
                // exitFlag set to 1 means leave: the test at the top of l4 then returns, because
                // bit 0x8000 of i is clear in every value i takes in this method.
                int exitFlag;
                // Negative zero compares equal to 0.0, so -0.0 also takes the create branch, while
                // NaN and any other value go on to the scan.
                if (SplineInterpolator.tolerance != 0.0) {
                    exitFlag = 0;
                } else {
                    // With zero tolerance this call is the only work done; no table entry is read
                    // and Profiler.mark is not called.
                    SplineInterpolator.create(this, renderTask);
                    exitFlag = 1;
                }
                // With exitFlag 0, control reaches here only in the nonzero-tolerance case. Bit
                // 0x100000 of i is set at this point, so the branch that would set exitFlag is
                // passed over and the scan setup below runs.
                l4: while (true) {
                    if (exitFlag != 0) {
                        if ((i & 0x8000) == 0) {
                            return;
                        }
                        exitFlag = 0;
                        continue;
                    }
                    if ((i & 0x100000) == 0) {
                        i &= 0xa51dde57;
                        exitFlag = 1;
                        continue;
                    }
                    // After this mask i is 0x0a305047. Later masks only keep or clear bits, and
                    // from the first step choice onward i stays at 0x0a304044.
                    i &= 0xca7ed0c7;
                    // start is 0: 0x683 has no bits outside 0x783, so ANDing it with the
                    // complement of 0x783 clears all of them.
                    int start = 0x683 & ~0x783;
                    // count bounds the scan: another pass runs only while the next start is at
                    // most count - 1, and a segment end at or past count makes the pass emit
                    // nothing.
                    int count = RenderTask.getBufferLimit();
                    // The index expression is a value ANDed with its own complement, which is 0,
                    // so threshold is table[0]. It stays fixed for the whole scan while start
                    // moves on.
                    double threshold = TableLookup.table[0x40e5 & ~0x40e5];
                    // Called once per scan, before the first pass, and not again inside the pass
                    // loop.
                    Profiler.mark();
                    // One pass per segment. Each pass resets endValue, recomputes index, value and
                    // end from the current start, makes at most one emitting call and then
                    // advances start.
                    while (true) {
                        // Reset to 0.0 on every pass. In the NONE branch it keeps 0.0 only when
                        // index reaches count, and such a pass then emits nothing.
                        double endValue = 0.0;
                        int index;
                        double value;
                        int end;
                        // Any mode other than NONE scans forward to where the table stops being
                        // below threshold. NONE instead takes a segment whose length comes from
                        // tolerance.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            // masked matters only once the scan below stops, when it becomes the
                            // bit pattern of i for the step choice.
                            int masked = i & 0xafbf4de5;
                            // endValue sits just under threshold, lowered by tolerance
                            // thousandths: threshold 64.0 with tolerance 2.0 gives 63.998.
                            endValue = threshold - SplineInterpolator.tolerance * 0.001;
                            // The scan begins at start itself, so end equals start when
                            // table[start + 1] is already not below threshold.
                            index = start;
                            // Walks index up while the next entry is still below threshold.
                            // Example: with start 0 and a table beginning 5, 3, 4, 6, threshold is
                            // 5; entries 3 and 4 are below it, so index stops at 2, where the next
                            // entry 6 is not below, and end is 2.
                            while (true) {
                                // Both XORs give 1. The scan stops at count - 1 at the latest, so
                                // table[index + 1] is never read at or past count. It also stops
                                // as soon as table[index + 1] is not below threshold, and a NaN
                                // entry stops it too, since NaN compares below nothing.
                                if (index >= count - (0x4424 ^ 0x4425)
                                        || !(TableLookup.table[index + (0x104c ^ 0x104d)]
                                        < threshold)) {
                                    // i takes its value for the step choice only here, and the bit
                                    // pattern is the same whichever index the scan stopped at.
                                    i = masked & 0x1bbbc3d7;
                                    // In these modes value starts at threshold itself. kind then
                                    // decides whether it is kept, replaced by endValue, or
                                    // averaged with it.
                                    value = threshold;
                                    // end is the last index of the run below threshold, counted
                                    // from start. It is never less than start.
                                    end = index;
                                    break;
                                }
                                index++;
                            }
                        } else {
                            // The XOR gives 1, so index = floor(tolerance) + start - 1. For
                            // example, tolerance 3.7 and start 0 give index 2.
                            index = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0xffffa201 ^ 0xffffa200));
                            // table[start] is read here before index is compared with count, so
                            // this branch needs an entry at start in the table.
                            double startValue = TableLookup.table[start];
                            value = startValue;
                            // end is set to index whether or not it lies inside the buffer; the
                            // step choice compares it with count.
                            end = index;
                            // When index is at or past count, endValue stays 0.0 and end stays at
                            // index, which makes the step choice pick step 0, so the pass emits
                            // nothing.
                            if (index < count) {
                                endValue = TableLookup.table[index];
                                end = index;
                                value = startValue;
                            }
                        }
                        // With i at its fixed pattern, the choice below reduces to: step 0 when
                        // end >= count, step 3 when kind is START, otherwise step 1. Step 1 goes
                        // to step 3 with value = endValue when kind is END, and to step 2
                        // otherwise. Step 2 averages and goes to step 3. Step 3 goes to step 5
                        // with index 1 only in BOUNDED mode with table[start] below threshold,
                        // otherwise to step 4, which sets index 0. Step 5 hands off to step 6 or
                        // step 7, which emit.
                        l6: while (true) {
                            // step is set once by the choice below and then rewritten by each case
                            // until a case leaves the switch.
                            int step;
                            if ((i & 0x2000) == 0) {
                                if ((i & 0x7fffffff) != 0) {
                                    if ((i & 0x2000) != 0) {
                                        i &= 0x3663c6f1;
                                        step = 6;
                                    } else if ((i & 0x8000000) == 0) {
                                        i &= 0x16ce9231;
                                        step = 5;
                                    } else if ((i & 0x8000000) != 0) {
                                        if ((i & 0x8000000) != 0) {
                                            if ((i & 0x8000000) == 0) {
                                                i &= 0xc0373bf6;
                                                step = 2;
                                            } else if ((i & 0x2000000) == 0) {
                                                i &= 0xea909ce9;
                                                step = 1;
                                            } else if ((i & 0x100000) == 0) {
                                                i &= 0xe200ae6c;
                                                step = 0;
                                            } else {
                                                i &= 0x3ebbcb5c;
                                                // end >= count means this pass has no segment inside
                                                // the buffer; step 0 sets index 0 and emits nothing.
                                                if (end >= count) {
                                                    step = 0;
                                                } else if (SplineInterpolator.kind != Mode.START) {
                                                    step = 1;
                                                } else {
                                                    step = 3;
                                                }
                                            }
                                        } else {
                                            step = 3;
                                        }
                                    } else {
                                        step = 4;
                                    }
                                } else {
                                    step = 7;
                                }
                            } else {
                                step = 8;
                            }
                            // next becomes the following start: start + 1 or end + 1, depending on
                            // mode and index, set either after the switch or in the default case.
                            int next;
                            l7: while (true) {
                                // i is 0x0a304044 at every entry to this switch, which fixes the
                                // route through each case. Only the tests on end, count, kind,
                                // mode, index and the table entries depend on data.
                                switch (step) {
                                    // Step 0 is reached when end >= count. It sets index to 0 and
                                    // leaves the switch without emitting anything.
                                    case 0:
                                        if ((i & 0x4000) != 0) {
                                            if ((i & 0x100000) == 0) {
                                                i &= 0xbea23e23;
                                                step = 7;
                                                continue;
                                            }
                                            if ((i & 0x100000) == 0) {
                                                i &= 0x2c331fa8;
                                                step = 6;
                                                continue;
                                            }
                                            if ((i & 0x8000) != 0) {
                                                i &= 0xfbb08de;
                                                step = 5;
                                                continue;
                                            }
                                            if ((i & 0x7fffffff) == 0) {
                                                i &= 0x1d59776a;
                                                step = 4;
                                                continue;
                                            }
                                            if ((i & 0x200000) == 0) {
                                                i &= 0x7b8f35c8;
                                                step = 3;
                                                continue;
                                            }
                                            if ((i & 0x8000) != 0) {
                                                i &= 0x156de552;
                                                step = 2;
                                                continue;
                                            }
                                            if ((i & 0x200000) != 0) {
                                                if ((i & 0x8000) == 0) {
                                                    i &= 0x7a7fd057;
                                                    // ~0xaab & 0x2ab is 0, because every bit of 0x2ab is
                                                    // also set in 0xaab.
                                                    index = ~0xaab & 0x2ab;
                                                    break;
                                                }
                                                continue l6;
                                            }
                                            step = 1;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Step 1 chooses value for kinds other than START.
                                    case 1:
                                        if ((i & 0x2000) != 0) {
                                            i &= 0x1568e0f8;
                                            step = 8;
                                            continue;
                                        }
                                        if ((i & 0x8000000) == 0) {
                                            i &= 0x2cb593ae;
                                            step = 7;
                                            continue;
                                        }
                                        if ((i & 0x7fffffff) != 0) {
                                            if ((i & 0x200000) == 0) {
                                                i &= 0x97ad95ca;
                                                step = 5;
                                                continue;
                                            }
                                            if ((i & 0x40) != 0) {
                                                if ((i & 0x4000) != 0) {
                                                    if ((i & 0x40) != 0) {
                                                        if ((i & 0x100000) != 0) {
                                                            if ((i & 0x40) == 0) {
                                                                i &= 0x361bf388;
                                                                continue l6;
                                                            }
                                                            i &= 0x8b76635e;
                                                            // kind END uses endValue as the segment value; any
                                                            // other kind reaching this point goes on to step 2
                                                            // to average.
                                                            if (SplineInterpolator.kind != Mode.END) {
                                                                step = 2;
                                                                continue;
                                                            }
                                                            // With kind END the value is table[end] in NONE
                                                            // mode, or threshold - tolerance * 0.001 in the
                                                            // other modes.
                                                            value = endValue;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        step = 0;
                                                        continue;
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
                                        step = 6;
                                        continue;
                                    // Step 2 averages the two candidate values, then goes on to
                                    // step 3.
                                    case 2:
                                        if ((i & 0x80000) != 0) {
                                            i &= 0x2ef5b06e;
                                            step = 8;
                                            continue;
                                        }
                                        if ((i & 0x40) != 0) {
                                            if ((i & 0x8000000) != 0) {
                                                if ((i & 0x2000) != 0) {
                                                    i &= 0x704a0255;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((i & 0x8000) != 0) {
                                                    i &= 0x1bedea20;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((i & 0x100000) != 0) {
                                                    if ((i & 0x80000) == 0) {
                                                        if ((i & 0x2000000) == 0) {
                                                            i &= 0x4f209a9;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((i & 0x800000) != 0) {
                                                            i &= 0x33d2a0b0;
                                                            continue l6;
                                                        }
                                                        i &= 0x6abb6fde;
                                                        // Midpoint of the two candidates. In NONE mode,
                                                        // table[start] 10.0 and table[end] 14.0 give 12.0.
                                                        // In other modes, threshold 64.0 with tolerance 2.0
                                                        // gives (63.998 + 64.0) / 2 = 63.999.
                                                        value = 0.5 * (endValue + value);
                                                        step = 3;
                                                        continue;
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
                                    // Step 3 decides whether the pass emits a range or a single
                                    // point, by setting index through step 5 or step 4.
                                    case 3:
                                        if ((i & 0x40000) == 0) {
                                            if ((i & 0x8000000) == 0) {
                                                i &= 0x1a4a582a;
                                                step = 7;
                                                continue;
                                            }
                                            if ((i & 0x2000) != 0) {
                                                i &= 0xd5a4456e;
                                                step = 6;
                                                continue;
                                            }
                                            if ((i & 4) != 0) {
                                                if ((i & 4) != 0) {
                                                    if ((i & 0x8000000) == 0) {
                                                        i &= 0x5c915d47;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((i & 0x200000) != 0) {
                                                        if ((i & 0x7fffffff) != 0) {
                                                            if ((i & 0x200000) != 0) {
                                                                i &= 0x2e79eb74;
                                                                // A range with index 1 is chosen only in BOUNDED
                                                                // mode when table[start] is below threshold; every
                                                                // other case goes to step 4, which sets index 0. On
                                                                // the first pass start is 0 and table[0] is the
                                                                // threshold itself, so this test fails there.
                                                                if (SplineInterpolator.mode != Phase.BOUNDED
                                                                        || !(TableLookup.table[start]
                                                                        < threshold)) {
                                                                    step = 4;
                                                                    continue;
                                                                }
                                                                // 0x2303 & 0x4005 is 1. index 1 marks a range pass,
                                                                // and later makes start jump to end + 1.
                                                                index = 0x2303 & 0x4005;
                                                                step = 5;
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
                                                step = 4;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Step 4 sets index to 0. In NONE mode step 5 still emits a
                                    // range, while in the other modes index 0 leads to a single
                                    // point.
                                    case 4:
                                        if ((i & 0x2000) == 0) {
                                            if ((i & 0x80000) == 0) {
                                                if ((i & 0x4000) != 0) {
                                                    if ((i & 0x40000) == 0) {
                                                        if ((i & 0x40) == 0) {
                                                            i &= 0x1ad992a2;
                                                            step = 3;
                                                            continue;
                                                        }
                                                        if ((i & 0x80000) != 0) {
                                                            i &= 0x94027350;
                                                            step = 2;
                                                            continue;
                                                        }
                                                        if ((i & 0x2000000) == 0) {
                                                            i &= 0xa520133b;
                                                            step = 1;
                                                            continue;
                                                        }
                                                        if ((i & 0x800000) != 0) {
                                                            i &= 0x83173202;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((i & 4) == 0) {
                                                            i &= 0x380780ae;
                                                            continue l6;
                                                        }
                                                        i &= 0xdeb4cbc5;
                                                        // A value ANDed with its own complement is 0, so
                                                        // index becomes 0.
                                                        index = ~0x511d & 0x511d;
                                                        step = 5;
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
                                    // Step 5 chooses between the two emitting steps.
                                    case 5:
                                        if ((i & 0x800000) != 0) {
                                            i &= 0x89106ac2;
                                            step = 8;
                                            continue;
                                        }
                                        if ((i & 0x100000) != 0) {
                                            if ((i & 0x40000) != 0) {
                                                i &= 0xe3010418;
                                                step = 6;
                                                continue;
                                            }
                                            if ((i & 0x100000) != 0) {
                                                if ((i & 0x2000000) != 0) {
                                                    if ((i & 0x800000) != 0) {
                                                        i &= 0x6d4848f2;
                                                        step = 2;
                                                        continue;
                                                    }
                                                    if ((i & 0x4000) != 0) {
                                                        if ((i & 0x8000) != 0) {
                                                            i &= 0x3eb246fe;
                                                            step = 0;
                                                            continue;
                                                        }
                                                        if ((i & 0x2000000) == 0) {
                                                            i &= 0xb27f67ae;
                                                            continue l6;
                                                        }
                                                        i &= 0xbe336d45;
                                                        // NONE mode, or index 1 set by step 3, emits a range
                                                        // through step 6. The remaining case, a mode other
                                                        // than NONE with index 0, emits a single point
                                                        // through step 7.
                                                        if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                            step = 6;
                                                            continue;
                                                        }
                                                        step = 7;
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
                                        step = 7;
                                        continue;
                                    // Step 6 emits a range covering the segment.
                                    case 6:
                                        if ((i & 0x2000000) != 0) {
                                            if ((i & 0x100000) == 0) {
                                                i &= 0x37c0e0a0;
                                                step = 7;
                                                continue;
                                            }
                                            if ((i & 0x8000) == 0) {
                                                if ((i & 0x40) == 0) {
                                                    i &= 0xe0b28803;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((i & 0x800000) != 0) {
                                                    i &= 0x1b763377;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((i & 0x8000) != 0) {
                                                    i &= 0xd90a636c;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((i & 0x2000000) != 0) {
                                                    if ((i & 0x40) == 0) {
                                                        i &= 0x1f9c9e8;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((i & 0x2000) == 0) {
                                                        i &= 0x8bbb5446;
                                                        // Hands the segment from start to end, with its
                                                        // chosen value, to SplineInterpolator together with
                                                        // the renderTask argument.
                                                        SplineInterpolator.createRange(renderTask,
                                                                value, start, end);
                                                        break;
                                                    }
                                                    continue l6;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 8;
                                        continue;
                                    // Step 7 emits a single point.
                                    case 7:
                                        if ((i & 0x100000) == 0) {
                                            i &= 0x6ec138d2;
                                            step = 8;
                                            continue;
                                        }
                                        if ((i & 4) == 0) {
                                            i &= 0x16706541;
                                            step = 6;
                                            continue;
                                        }
                                        if ((i & 0x200000) == 0) {
                                            i &= 0xe5d40645;
                                            step = 5;
                                            continue;
                                        }
                                        if ((i & 0x40000) != 0) {
                                            i &= 0xc9413da1;
                                            step = 4;
                                            continue;
                                        }
                                        if ((i & 0x100000) != 0) {
                                            if ((i & 0x800000) != 0) {
                                                i &= 0xaa76e9f6;
                                                step = 2;
                                                continue;
                                            }
                                            if ((i & 0x4000) != 0) {
                                                if ((i & 0x8000000) == 0) {
                                                    i &= 0xf7e2c95c;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((i & 0x2000000) != 0) {
                                                    i &= 0xda30c0ce;
                                                    // Uses RenderTask.current() rather than the
                                                    // renderTask argument, with 0.0 as the last
                                                    // argument; neither start nor end is passed.
                                                    SplineInterpolator.createAt(RenderTask.current(),
                                                            value, 0.0);
                                                    break;
                                                }
                                                continue l6;
                                            }
                                            step = 1;
                                            continue;
                                        }
                                        step = 3;
                                        continue;
                                    // Step 8 sets next to end + 1 (the XOR is 1) and leaves l7
                                    // directly, skipping the mode check after the switch.
                                    default:
                                        if ((i & 0x7fffffff) != 0) {
                                            if ((i & 0x8000) == 0) {
                                                if ((i & 0x800000) != 0) {
                                                    i &= 0xe6c1e27a;
                                                    step = 5;
                                                    continue;
                                                }
                                                if ((i & 0x2000000) == 0) {
                                                    i &= 0xc7d69c82;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((i & 0x800000) != 0) {
                                                    i &= 0x619aead9;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((i & 0x4000) == 0) {
                                                    i &= 0xe2cf5402;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((i & 0x100000) == 0) {
                                                    i &= 0xdc4befb8;
                                                    step = 1;
                                                    continue;
                                                }
                                                if ((i & 0x100000) == 0) {
                                                    i &= 0x4047aa97;
                                                    step = 0;
                                                    continue;
                                                }
                                                if ((i & 0x80000) == 0) {
                                                    i &= 0xda77f247;
                                                    next = end + (0x6030 ^ 0x6031);
                                                    break l7;
                                                }
                                                continue l6;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                }
                                // After an emitting step or step 0, NONE mode always advances past
                                // the whole segment through step 8, giving next = end + 1.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    step = 8;
                                    continue;
                                }
                                // In non-NONE modes with index 0, the next start is one past the
                                // current one.
                                next = start + 1;
                                // In a mode other than NONE and BOUNDED, every pass with count at
                                // least 1 ends here with index 0. The scan therefore makes one
                                // createAt call for each start from 0 to count - 1.
                                if (index == 0) {
                                    break;
                                }
                                // A range pass in BOUNDED mode goes on to step 8, so next = end +
                                // 1 and the entries it covered are not used again as a start.
                                step = 8;
                            }
                            // This mask leaves i at 0x0a304044, so the next pass sees the same bit
                            // pattern.
                            i &= 0x5bba42df;
                            // start only moves through next.
                            start = next;
                            // Another pass runs while next is at most count - 1. Example: count
                            // 10, NONE mode, tolerance 3.7 give segments 0..2, 3..5 and 6..8. Then
                            // start 9 gives index max(9, 11) = 11, which is not below 10, so step
                            // 0 runs, next is 12 and the scan ends.
                            if (next <= count - (0x18c0 ^ 0x18c1)) {
                                break;
                            }
                            // Once next passes count - 1, exitFlag routes back to the top of l4,
                            // which returns because bit 0x8000 of i is clear.
                            exitFlag = 1;
                            continue l4;
                        }
                    }
                }
            }
        }
    }
}
