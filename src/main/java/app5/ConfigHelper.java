package app5;

import lib.core.common.Profiler;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.CurveException;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve20.Element2;

import app7.ElementList;

/**
 * Static readers that look up a key on an Element2 and return a caller-supplied default, or null
 * for nodes and lists, when the lookup throws CurveException. fillSamples walks TableLookup.values
 * in segments and emits one sample per segment.
 */
public class ConfigHelper {

    /**
     * Returns def only when getBoolean throws CurveException. Any other exception reaches the
     * caller.
     */
    public static boolean readBoolean(Element2 elem, String separator, boolean def) {
        int flags = 0x341bd8f7 & 0x115b7bb6;
        // The local flags word has no effect on the result. The outcome depends only on whether
        // the lookup throws.
        try {
            flags &= 0xb15f69a7;
            return elem.getBoolean(separator);
        } catch (CurveException e) {
            flags &= 0x1dbf59a6;
        }
        flags &= 0x5b1b5c8f;
        return def;
    }

    /**
     * The narrowing cast keeps only the low 8 bits of the stored int, so 300 comes back as 44 and
     * 200 as -56. No range check is done.
     */
    public static byte readByte(Element2 elem, String separator, byte def) {
        int flags = 0x8c9ebeb7 & 0x8effbf1f;
        try {
            flags &= 0xbf7cbebd;
            // Any int is accepted here. Out-of-range values wrap silently rather than falling back
            // to def.
            return (byte) elem.getInt(separator);
        } catch (CurveException e) {
            flags &= 0xbe7ffff7;
        }
        flags &= 0xfcbfffd7;
        return def;
    }

    /**
     * Returns def only on CurveException. A present key always yields its int.
     */
    public static int readInt(Element2 elem, String separator, int def) {
        int flags = 0xc62322e8 & 0xd7c7b2b5;
        try {
            flags &= 0xd72774e8;
            return elem.getInt(separator);
        } catch (CurveException e) {
            flags &= 0xce3bf8a2;
        }
        flags &= 0xd58f7180;
        return def;
    }

    /**
     * Uses getLong, so values wider than an int are kept in full.
     */
    public static long readLong(Element2 elem, String separator, long def) {
        int flags = 0xf3626438 & 0x137ae6ef;
        try {
            flags &= 0x79667d0a;
            return elem.getLong(separator);
        } catch (CurveException e) {
            flags &= 0x716bf6ab;
        }
        flags &= 0x5bb3747f;
        return def;
    }

    /**
     * Reads a double and narrows it to float. Precision past about 7 significant digits is lost,
     * and magnitudes beyond the float range become infinity instead of def.
     */
    public static float readFloat(Element2 elem, String separator, float def) {
        int flags = 0x12cb5dcd & 0x73911cc1;
        try {
            flags &= 0x9ac51dcf;
            return (float) elem.getDouble(separator);
        } catch (CurveException e) {
            flags &= 0x52c15cd7;
        }
        flags &= 0xdbf59ec7;
        return def;
    }

    /**
     * Returns def only on CurveException. A present key always yields its double.
     */
    public static double readDouble(Element2 elem, String separator, double def) {
        int flags = 0x8a2d1a85 & 0x28bd3ae5;
        try {
            flags &= 0xf6c75f6d;
            return elem.getDouble(separator);
        } catch (CurveException e) {
            flags &= 0xf3857a3d;
        }
        flags &= 0x480f7e0f;
        return def;
    }

    /**
     * def is returned as given on CurveException, and it may itself be null.
     */
    public static String readString(Element2 elem, String separator, String def) {
        int flags = 0x8da6e5ea & 0xcfb66976;
        try {
            flags &= 0x9fa2efff;
            return elem.getString(separator);
        } catch (CurveException e) {
            flags &= 0x4fa7337f;
        }
        flags &= 0x3faf3776;
        return def;
    }

    /**
     * Returns null, not a default, when the child node lookup throws. Callers must null-check the
     * result.
     */
    public static Element2 readReader(Element2 elem, String separator) {
        int flags = 0x2394de69 & 0xaf9e9d5e;
        try {
            flags &= 0x22d5ddff;
            return elem.getNode(separator);
        } catch (CurveException e) {
            flags &= 0x7296bf4c;
        }
        return null;
    }

    /**
     * Returns null when the list lookup throws. Callers must null-check the result.
     */
    public static ElementList readNode(Element2 elem, String separator) {
        int flags = 0xc3f9eb88 & 0x9ecef7ed;
        try {
            flags &= 0xb9d88bcf;
            return elem.getList(separator);
        } catch (CurveException e) {
            flags &= 0xa5cd87e6;
        }
        return null;
    }

    public ConfigHelper() {
    }

    private static String[] names;

    /**
     * Splits the sample table into segments, starting at index 0 and ending before
     * RenderTask.getBufferLimit(). Each segment ends either where values rise to x, or after a
     * floor(scale) step. The state machine below may emit one sample per segment.
     */
    public void fillSamples(RenderTask task, CurveFitter2 fitter)
    {
        int flags = 0x85856430 & 0x9ecdfc14;
        int finished;
        // A scale of exactly 0.0 means the interpolator is not set up. In that case create() runs
        // and the method takes the finished path without sampling.
        if (SplineInterpolator.scale != 0.0) {
            finished = 0;
        } else {
            SplineInterpolator.create(this, task);
            finished = 1;
        }
        outer:
        while (true) {
            // On the finished path, bit 1 of flags allows one more pass through the loop.
            // Otherwise the method returns.
            if (finished != 0) {
                if ((flags & 1) != 0) {
                    flags &= 0x9e3b4e0e;
                    finished = 0;
                    continue;
                }
                flags &= 0xd7d5e4b5;
                return;
            }
            // Sampling runs only when bit 0x4000 is set in the current flags word.
            if ((flags & 0x4000) != 0) {
                flags &= 0xf6d47233;
                // ~0x4a1f & 0x4a1f is 0, so the walk starts at the first table entry.
                int startIndex = ~0x4a1f & 0x4a1f;
                int endIndex = RenderTask.getBufferLimit();
                // 0xafb & ~0x6afb is 0, because every bit of 0xafb is also set in 0x6afb. So x is
                // TableLookup.values[0], the first table value.
                double x = TableLookup.values[0xafb & ~0x6afb];
                Profiler.prepare();
                while (true) {
                    double endVal = 0.0;
                    int index;
                    double startVal;
                    int lastIndex;
                    // Outside Phase.NONE, the segment ends at the first entry whose successor is
                    // not below x. endVal is set to x minus scale/1000.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        int masked = flags & 0xc5e4f659;
                        endVal = x - SplineInterpolator.scale * 0.001;
                        index = startIndex;
                        while (true) {
                            // 0x240 ^ 0x241 is 1 and 0x13 & 0x28d is 1. The scan stops before
                            // endIndex - 1 so that values[index + 1] stays within the buffer
                            // limit.
                            if (index >= endIndex - (0x240 ^ 0x241)
                                    || !(TableLookup.values[index + (0x13 & 0x28d)] < x)) {
                                flags = masked & 0xbdef635d;
                                startVal = x;
                                lastIndex = index;
                                break;
                            }
                            index++;
                        }
                    } else {
                        // In Phase.NONE the segment has a fixed length. 0xffffa408 ^ 0xffffa409 is
                        // 1, so index = floor(scale) + startIndex - 1. For example, scale 4.7 and
                        // startIndex 10 give index 13.
                        index = Math.max(startIndex, MathUtil.floor(SplineInterpolator.scale) + startIndex
                                - (0xffffa408 ^ 0xffffa409));
                        double first = TableLookup.values[startIndex];
                        startVal = first;
                        lastIndex = index;
                        // endVal is read only when index is below endIndex. Otherwise it keeps its
                        // 0.0 start value, so no read goes past the buffer limit.
                        if (index < endIndex) {
                            endVal = TableLookup.values[index];
                            lastIndex = index;
                            startVal = first;
                        }
                    }
                    // The flag word selects the next state; each state may emit a sample for the current segment.
                    dispatch:
                    while (true) {
                        int state;
                        if ((flags & 0x40) == 0) {
                            if ((flags & 0x40000) != 0) {
                                if ((flags & 0x4000) == 0) {
                                    flags &= 0x3cb54cd1;
                                    state = 6;
                                } else if ((flags & 0x7fffffff) == 0) {
                                    flags &= 0x64135501;
                                    state = 5;
                                } else if ((flags & 0x80) == 0) {
                                    if ((flags & 0x800) == 0) {
                                        if ((flags & 0x2000) == 0) {
                                            flags &= 0x2cb1190b;
                                            state = 2;
                                        } else if ((flags & 0x4000) == 0) {
                                            flags &= 0xad8ab7a3;
                                            state = 1;
                                        } else if ((flags & 0x10000000) != 0) {
                                            flags &= 0x2b9c9ab2;
                                            state = 0;
                                        } else {
                                            flags &= ~0x31830d;
                                            // A segment that already reaches endIndex goes to
                                            // state 0. Otherwise the Mode.SURFACE kind picks state
                                            // 3 over state 1.
                                            if (lastIndex >= endIndex) {
                                                state = 0;
                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                state = 1;
                                            } else {
                                                state = 3;
                                            }
                                        }
                                    } else {
                                        state = 3;
                                    }
                                } else {
                                    state = 4;
                                }
                            } else {
                                state = 7;
                            }
                        } else {
                            state = 8;
                        }
                        int nextIndex;
                        step:
                        while (true) {
                            switch (state) {
                                case 0:
                                    if ((flags & 0x10000000) != 0) {
                                        flags &= 0x18cc1cea;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 8) != 0) {
                                        flags &= 0x98155eb6;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x40) != 0) {
                                        flags &= 0xd227f5ff;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 0x2000000) == 0) {
                                        if ((flags & 0x200000) != 0) {
                                            flags &= 0x3d9b18f6;
                                            state = 4;
                                            continue;
                                        }
                                        if ((flags & 0x100000) != 0) {
                                            flags &= 0x13410937;
                                            state = 3;
                                            continue;
                                        }
                                        if ((flags & 0x100000) == 0) {
                                            if ((flags & 0x20000) == 0) {
                                                if ((flags & 8) != 0) {
                                                    flags &= 0x1ac9710b;
                                                    continue dispatch;
                                                }
                                                flags &= 0xacc56a74;
                                                // ~0x29aa & 0x29aa is 0. Leaving the switch with
                                                // index 0 lets the code below take startIndex + 1 as
                                                // the next index.
                                                index = ~0x29aa & 0x29aa;
                                                break;
                                            }
                                            state = 1;
                                            continue;
                                        }
                                        state = 2;
                                        continue;
                                    }
                                    state = 5;
                                    continue;
                                case 1:
                                    if ((flags & 0x4000) != 0) {
                                        if ((flags & 0x800) == 0) {
                                            if ((flags & 0x20000) != 0) {
                                                flags &= 0xf8f36eb4;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x7fffffff) == 0) {
                                                flags &= 0x93167c71;
                                                state = 5;
                                                continue;
                                            }
                                            if ((flags & 0x100000) != 0) {
                                                flags &= 0xbc286626;
                                                state = 4;
                                                continue;
                                            }
                                            if ((flags & 8) != 0) {
                                                flags &= 0xaed2a7f0;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 1) != 0) {
                                                flags &= 0x160ad27f;
                                                state = 2;
                                                continue;
                                            }
                                            if ((flags & 0x400000) == 0) {
                                                if ((flags & 0x10) == 0) {
                                                    flags &= 0x924b68d7;
                                                    continue dispatch;
                                                }
                                                flags &= 0xafd7fdd6;
                                                // Only the OCEAN_FLOOR kind replaces startVal with
                                                // the segment end value before moving to state 3.
                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                    state = 2;
                                                    continue;
                                                }
                                                startVal = endVal;
                                                state = 3;
                                                continue;
                                            }
                                            state = 0;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                case 2:
                                    if ((flags & 0x100000) != 0) {
                                        flags &= 0xb882cb2b;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x800) == 0) {
                                        if ((flags & 0x200000) != 0) {
                                            flags &= 0xfa8354cc;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 0x200000) != 0) {
                                            flags &= 0x7e5746c6;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x20000) != 0) {
                                            flags &= 0xfd7e5342;
                                            state = 4;
                                            continue;
                                        }
                                        if ((flags & 0x10000000) != 0) {
                                            flags &= 0x2cbfff57;
                                            state = 3;
                                            continue;
                                        }
                                        if ((flags & 0x100000) != 0) {
                                            flags &= 0x630a18fb;
                                            state = 1;
                                            continue;
                                        }
                                        if ((flags & 0x200000) != 0) {
                                            flags &= 0x8aa5a4e9;
                                            state = 0;
                                            continue;
                                        }
                                        if ((flags & 0x10000000) != 0) {
                                            flags &= 0xd0e96523;
                                            continue dispatch;
                                        }
                                        flags &= 0xafacf978;
                                        // Averages the two ends, so endVal 2.0 and startVal 4.0
                                        // give a sample value of 3.0.
                                        startVal = 0.5 * (endVal + startVal);
                                        state = 3;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                case 3:
                                    if ((flags & 1) == 0) {
                                        if ((flags & 0x10000000) == 0) {
                                            if ((flags & 0x40000) == 0) {
                                                flags &= 0x75b7dbfc;
                                                state = 6;
                                                continue;
                                            }
                                            if ((flags & 0x800000) != 0) {
                                                if ((flags & 0x2000000) == 0) {
                                                    if ((flags & 0x4000) == 0) {
                                                        flags &= 0x42e23da8;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((flags & 0x200000) != 0) {
                                                        flags &= 0x9acfb559;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x40) == 0) {
                                                        if ((flags & 0x200000) == 0) {
                                                            flags &= 0xdce5f717;
                                                            // A Phase.PARTIAL walk whose first value is below x
                                                            // sets index to 1 (0xffff8806 ^ 0xffff8807). That
                                                            // later sends state 5 to state 7 instead of state 6.
                                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                                    || !(TableLookup.values[startIndex] < x)) {
                                                                state = 4;
                                                                continue;
                                                            }
                                                            index = 0xffff8806 ^ 0xffff8807;
                                                            state = 5;
                                                            continue;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 4;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 7;
                                        continue;
                                    }
                                    state = 8;
                                    continue;
                                case 4:
                                    if ((flags & 0x40000) == 0) {
                                        flags &= 0xc2712fcc;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x2000000) != 0) {
                                        flags &= 0x382ea6f1;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 0x7fffffff) != 0) {
                                        if ((flags & 0x400000) != 0) {
                                            flags &= 0xae56b75b;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x400000) == 0) {
                                            if ((flags & 0x2000) != 0) {
                                                if ((flags & 0x200000) == 0) {
                                                    if ((flags & 0x10) == 0) {
                                                        flags &= 0xb669c848;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((flags & 0x2000000) == 0) {
                                                        flags &= 0x96c76df5;
                                                        // ~0x3d4 & 0x3d4 is 0, so this path reaches state 5
                                                        // with index cleared.
                                                        index = ~0x3d4 & 0x3d4;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                state = 1;
                                                continue;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 3;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                case 5:
                                    if ((flags & 0x800000) == 0) {
                                        flags &= 0xf5dfa1a7;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 8) == 0) {
                                        if ((flags & 0x20000) != 0) {
                                            flags &= 0x45c5c388;
                                            state = 6;
                                            continue;
                                        }
                                        if ((flags & 8) == 0) {
                                            if ((flags & 0x800) != 0) {
                                                flags &= 0x25c55ef5;
                                                state = 3;
                                                continue;
                                            }
                                            if ((flags & 8) == 0) {
                                                if ((flags & 0x4000000) == 0) {
                                                    flags &= 0xf6d9ed42;
                                                    state = 1;
                                                    continue;
                                                }
                                                if ((flags & 0x7fffffff) != 0) {
                                                    if ((flags & 0x400000) == 0) {
                                                        flags &= 0xdc85f5f6;
                                                        // State 6 is chosen in Phase.NONE or when index is
                                                        // nonzero. Only a nonzero phase with index 0 goes to
                                                        // state 7.
                                                        if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                            state = 6;
                                                            continue;
                                                        }
                                                        state = 7;
                                                        continue;
                                                    }
                                                    continue dispatch;
                                                }
                                                state = 0;
                                                continue;
                                            }
                                            state = 2;
                                            continue;
                                        }
                                        state = 4;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                case 6:
                                    if ((flags & 0x20000) != 0) {
                                        flags &= 0x1cbc386d;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x80) == 0) {
                                        if ((flags & 1) != 0) {
                                            flags &= 0x5d2016d3;
                                            state = 5;
                                            continue;
                                        }
                                        if ((flags & 0x4000000) != 0) {
                                            if ((flags & 0x40000) != 0) {
                                                if ((flags & 0x100000) == 0) {
                                                    if ((flags & 0x100000) == 0) {
                                                        if ((flags & 0x20000) == 0) {
                                                            if ((flags & 8) == 0) {
                                                                flags &= 0x9c85735f;
                                                                // This emit receives the segment bounds along with
                                                                // the value. The emit in state 7 receives only the
                                                                // value and 0.0.
                                                                SplineInterpolator.emit(task, startVal,
                                                                        startIndex, lastIndex);
                                                                break;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 4;
                                        continue;
                                    }
                                    state = 7;
                                    continue;
                                case 7:
                                    if ((flags & 0x800000) == 0) {
                                        flags &= 0x947dd76;
                                        state = 8;
                                        continue;
                                    }
                                    if ((flags & 0x800000) != 0) {
                                        if ((flags & 0x2000) != 0) {
                                            if ((flags & 8) == 0) {
                                                if ((flags & 0x10000000) != 0) {
                                                    flags &= 0x33246501;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((flags & 0x40000) != 0) {
                                                    if ((flags & 0x400000) != 0) {
                                                        flags &= 0xa162f1df;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x10) != 0) {
                                                        if ((flags & 0x2000000) == 0) {
                                                            flags &= 0xb78767db;
                                                            // This emit goes to RenderTask.current(), not to the
                                                            // task passed in.
                                                            SplineInterpolator.emit(RenderTask.current(),
                                                                    startVal, 0.0);
                                                            break;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 5;
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                default:
                                    if ((flags & 0x4000000) == 0) {
                                        flags &= 0xd9e25d4e;
                                        state = 7;
                                        continue;
                                    }
                                    if ((flags & 8) != 0) {
                                        flags &= 0x6318ea77;
                                        state = 6;
                                        continue;
                                    }
                                    if ((flags & 0x80) == 0) {
                                        if ((flags & 0x20000) == 0) {
                                            if ((flags & 0x800000) != 0) {
                                                if ((flags & 0x10) != 0) {
                                                    if ((flags & 0x10) == 0) {
                                                        flags &= 0x2cbeffce;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((flags & 0x100000) == 0) {
                                                        if ((flags & 0x4000000) != 0) {
                                                            flags &= 0xaea4681e;
                                                            // 0x10cd & 0x123 is 1, so the next segment starts
                                                            // right after the last index of this one.
                                                            nextIndex = lastIndex + (0x10cd & 0x123);
                                                            break step;
                                                        }
                                                        continue dispatch;
                                                    }
                                                    state = 0;
                                                    continue;
                                                }
                                                state = 2;
                                                continue;
                                            }
                                            state = 3;
                                            continue;
                                        }
                                        state = 4;
                                        continue;
                                    }
                                    state = 5;
                                    continue;
                            }
                            // In Phase.NONE, falling out of the switch never advances the walk. It
                            // goes back to state 8 instead.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                state = 8;
                                continue;
                            }
                            nextIndex = startIndex + 1;
                            // Index 0 restarts one entry after startIndex. Any other index returns
                            // to state 8.
                            if (index == 0) {
                                break;
                            }
                            state = 8;
                        }
                        flags &= 0x84ee717b;
                        startIndex = nextIndex;
                        // 0xac ^ 0xad is 1. Walking continues while the next start is at most
                        // endIndex - 1, so a segment always has at least one entry before the
                        // limit.
                        if (nextIndex <= endIndex - (0xac ^ 0xad)) {
                            break;
                        }
                        // Once the walk passes the limit, the method leaves the segment loop
                        // through the finished path at the top of the outer loop.
                        finished = 1;
                        continue outer;
                    }
                }
            }
            // When bit 0x4000 is not set, no sampling happens and the finished path decides
            // between another pass and return.
            finished = 1;
        }
    }
}
