/*
 * Drives passes over a fixed array of sections and over the providers from a map that also
 * implement Updatable, then splits a value table into runs for SplineInterpolator. The constructor
 * fills both arrays. setSpacing and finalizeSections forward one call to each section, and
 * layoutSections updates every child before laying out any section. splitSegment walks
 * TableLookup.values from index 0 toward RenderTask's buffer limit. It cuts either fixed-width
 * runs sized by the rounded scale or runs of entries below the table's first value. It hands each
 * run's target value to SplineInterpolator as a segment or a point, chosen by its mode and kind.
 */
package app.curve12;

import lib.common.core.option.Mode;
import lib.common.core.option.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Updatable;
import app4.Partition.RenderTask;

import app.curve21.Provider;

import app.curve22.Section;

/**
 * Instance state is the two arrays assigned in the constructor, and no other method reassigns
 * them, so every pass sees the same sections and the same filtered children.
 */
public class LayoutEngine {
    private static String[] keys;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            while (true) {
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
                                                break;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
    }
    /**
     * Holds the array passed to the constructor. A null element makes the pass that reaches it
     * throw NullPointerException when it calls a method on that element.
     */
    private Section[] sections;

    /**
     * Holds the providers from the constructor's map whose values implement Updatable, in the
     * order the map's key set was iterated. measureChildren calls update on each of them.
     */
    private Updatable[] children;

    /**
     * The map must be non-null, since its key set is iterated right away. sects is not checked
     * here, so a null array only fails later, when a pass reads its length.
     */
    public LayoutEngine(Section[] sects, Map<String, Provider> map) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            while (true) {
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
                                                break;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                // Stores the caller's array reference itself, so later changes a caller makes to
                // its elements are seen by every pass.
                this.sections = sects;
                // Keep only the providers that can also be updated
                List list = new ArrayList();
                // Each key is looked up again with map.get, so one child is added per key whose
                // value passes the test. The same provider stored under two keys is added twice.
                Iterator<String> it = map.keySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Provider obj = map.get(it.next());
                    // A null value fails instanceof and is skipped, as is any provider that does
                    // not implement Updatable. For example, three entries of which one is
                    // Updatable give a children array of length 1.
                    if (!(obj instanceof Updatable)) {
                        continue;
                    } else {
                        list.add((Updatable) obj);
                    }
                }
                // The array is sized to the filtered count, so an empty map, or one with no
                // Updatable values, yields a zero-length array, and measureChildren then does
                // nothing.
                this.children = (Updatable[]) list.toArray(new Updatable[list.size()]);
                return;
            }
        }
    }

    /**
     * Forwards the same spacing value to each section in index order. With an empty sections array
     * it returns without effect, and an exception from one section leaves the later ones
     * unchanged.
     */
    public void setSpacing(int spacing) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            while (true) {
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
                                                break;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                int seed = 0xa4a15462 & 0x3c9b7cf3;
                // The start expression is 0, because every bit of 0x5862 is also set in 0x5c62, so
                // the loop covers indices 0 through length - 1.
                for (int loop = 0x5862 & ~0x5c62; loop < this.sections.length; loop++) {
                    this.sections[loop].setSpacing(spacing);
                    seed &= 0x82e95ba7;
                }
                return;
            }
        }
    }

    /**
     * Runs the layout pass. An exception from any child update stops the pass before any section
     * is laid out, and one from a section's layout leaves the sections after it not laid out.
     */
    public void layoutSections() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            while (true) {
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
                                                break;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                int seed = 0xe460312c & 0xb15ab50e;
                // Child updates come first, so every child's update has returned before the first
                // section's layout call. Moving this call after the loop would let sections lay
                // out before their children are updated.
                measureChildren();
                // x & ~x is 0 for any x, so every section from index 0 is laid out.
                for (int loop = 0x99a & ~0x99a; loop < this.sections.length; loop++) {
                    this.sections[loop].layout();
                    seed &= 0xa7c33dfd;
                }
                return;
            }
        }
    }

    /**
     * Calls update on every filtered provider in the order the constructor stored them. In the
     * shown code it is called only from layoutSections, ahead of the section loop.
     */
    private void measureChildren() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            while (true) {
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
                                                break;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                int seed = 0xe097ad64 & 0xc8fdc910;
                // Every bit of 0x859 is also set in 0x3859, so the masked start is 0 and every
                // child is updated.
                for (int loop = 0x859 & ~0x3859; loop < this.children.length; loop++) {
                    this.children[loop].update();
                    seed &= 0xc2aced5c;
                }
                return;
            }
        }
    }

    /**
     * Calls finish once per section in index order. It does not run the children or layout passes
     * itself, and an exception from one section leaves the later ones unfinished.
     */
    public void finalizeSections() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            while (true) {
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
                                                break;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                int seed = 0x39a23889 & 0xa3ef361e;
                // 0x874 & ~0x4875 is 0, because 0x4875 contains every bit of 0x874, so no section
                // is skipped.
                for (int loop = 0x874 & ~0x4875; loop < this.sections.length; loop++) {
                    this.sections[loop].finish();
                    seed &= 0xb1c73bfc;
                }
                return;
            }
        }
    }

    /**
     * With a zero SplineInterpolator.scale it calls SplineInterpolator.create and returns.
     * Otherwise it runs one walk over TableLookup.values, and each iteration does three things. It
     * picks a run [start, end], derives a target value from the mode and kind, and emits a segment
     * or a point, or skips a run that ends at or past limit. It then moves start forward by at
     * least one entry, so the walk ends after at most max(limit, 1) iterations.
     */
    public void splitSegment(RenderTask renderTask, CurveFitter2 curveFitter2) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            while (true) {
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
                                                break;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break;
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                // seed starts as 0x62e9aa3c, and every later step only ANDs it with a mask. The
                // masks on the paths this method follows keep bits 2, 3, 5, 11, 16, 19, 21, 23,
                // 25, 29 and 30 set, while bits 0, 1, 6, 7, 14, 18, 20 and 26 start clear and so
                // stay clear. Every bit test below therefore resolves the same way on every pass,
                // and the branches traced in the comments below follow from that.
                int seed = 0xf2ebae3c & 0x62edeabc;
                boolean done;
                // Any nonzero scale, including a negative one or NaN, leads to the walk. Only 0.0
                // or -0.0 compares equal to 0.0d and takes the create branch.
                if (SplineInterpolator.scale != 0.0d) {
                    done = false;
                } else {
                    // With a zero scale, create receives this engine and the task. Setting done
                    // sends the retry loop straight to return, because seed's low 31 bits are
                    // nonzero.
                    SplineInterpolator.create(this, renderTask);
                    done = true;
                }
                // The retry body runs at most once. On first entry, done picks between returning
                // and walking, and when the walk finishes it sets done and jumps back here, where
                // the nonzero seed makes it return.
                retry:
                while (true) {
                    if (done) {
                        if ((seed & 0x7fffffff) != 0) {
                            return;
                        }
                        done = false;
                        continue;
                    }
                    // Bit 3 of seed (value 8) is set, so this test is false and control goes on to
                    // the walk setup.
                    if ((seed & 8) == 0) {
                        seed &= 0x2b439799;
                        done = true;
                        continue;
                    }
                    // Clears bits 22, 15 and 13, leaving seed at 0x62a90a3c for the first run.
                    seed &= 0xf7af0a7c;
                    // 0xf81 & ~0xff3 is 0, because 0xff3 contains every bit of 0xf81, so the walk
                    // always begins at index 0.
                    int start = 0xf81 & ~0xff3;
                    // The table must hold at least limit entries, and at least one, since runs
                    // read indices up to limit - 1 and index 0 is always read.
                    int limit = RenderTask.getBufferLimit();
                    // next is read once from index 0 (0x20ea & ~0x20ea) and is not changed inside
                    // the walk, so every scan and the PARTIAL test compare against the first table
                    // value. An empty table throws ArrayIndexOutOfBoundsException here.
                    double next = TableLookup.values[0x20ea & ~0x20ea];
                    // Called once per walk, after setup and before the first run is cut.
                    Profiler.begin();
                    // Walks the value table segment by segment until the buffer limit is passed
                    while (true) {
                        // value is the partner that target is blended with for kinds other than
                        // FIRST. It stays 0.0 only when a fixed-width run ends at or past limit,
                        // and such a run is never emitted.
                        double value = 0.0d;
                        int next2;
                        double target;
                        int end;
                        // Any mode other than NONE cuts runs by comparing entries with next. NONE
                        // cuts them by a fixed width.
                        if (SplineInterpolator.mode != Phase.NONE) {
                            // On the first pass the two masks clear bits 9 and 4 and give
                            // 0x62a9082c. Later passes leave that value unchanged, and it is what
                            // the routing below sees.
                            int masked = seed & 0xeafdcdad;
                            // In value mode the blend partner is the first table value lowered by
                            // scale / 1000. For example, next 5.0 and scale 1000 give value 4.0.
                            value = next - SplineInterpolator.scale * 0.001d;
                            next2 = start;
                            while (true) {
                                // Extends the run while the run end is below limit - 1 (0x942 ^
                                // 0x943 is 1) and the following entry (0x2209 & 0x4001 is 1) is
                                // strictly less than next. An entry equal to next, or a NaN, stops
                                // it. With values 5, 2, 3, 7, 1 and limit 5, a scan from start 0
                                // stops at next2 = 2, because values[3] = 7 is not below 5.
                                if (next2 >= limit - (0x942 ^ 0x943) || !(TableLookup.values[next2 + (0x2209 & 0x4001)] < next)) {
                                    seed = masked & 0x7aeb6fec;
                                    // target starts as the first table value, before any
                                    // kind-based adjustment.
                                    target = next;
                                    // end is the run's last index. It is at least start, and when
                                    // start is below limit it is at most limit - 1.
                                    end = next2;
                                    break;
                                }
                                next2++;
                            }
                        } else {
                            // 0x2087 & 0x5051 is 1, so the segment end is start + max(round(scale), 1) -
                            // 1. For example, start 10 and scale 4.4 give next2 = 10 + 4 - 1 = 13.
                            next2 = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - (0x2087 & 0x5051);
                            // target begins as the run's first entry. When start is 0 this is the
                            // same value as next.
                            double first = TableLookup.values[start];
                            target = first;
                            end = next2;
                            // When the run fits below limit, value becomes the run's last entry.
                            // Otherwise value stays 0.0 and end keeps the out-of-range index,
                            // which sends routing to the path that skips the run.
                            if (next2 < limit) {
                                value = TableLookup.values[next2];
                                end = next2;
                                target = first;
                            }
                        }
                        // Example in PARTIAL mode with limit 5, table 5, 2, 3, 7, 1, scale 1000
                        // and a kind that blends to 4.5. Start 0 gives run 0..2 and a point, since
                        // values[0] is not below 5. Start 1 gives segment 1..2, start 3 gives run
                        // 3..4 and a point, and start 4 gives segment 4..4. nextStart 5 then ends
                        // the walk.
                        route:
                        while (true) {
                            int state;
                            // Bits 16, 29, 23, 5, 2 and 11 are set, so these nested tests fall
                            // through to the last else, which looks at end and kind.
                            if ((seed & 0x10000) == 0) {
                                seed &= 0xd0b5e9c7;
                                state = 8;
                            } else if ((seed & 0x20000000) == 0) {
                                seed &= 0x9c29d74d;
                                state = 7;
                            } else if ((seed & 0x800000) != 0) {
                                if ((seed & 0x10000) == 0) {
                                    seed &= 0x7aeb648a;
                                    state = 5;
                                } else if ((seed & 0x20) != 0) {
                                    if ((seed & 0x20000000) != 0) {
                                        if ((seed & 4) != 0) {
                                            if ((seed & 0x800) == 0) {
                                                seed &= 0xd498bd30;
                                                state = 1;
                                            } else if ((seed & 0x20) == 0) {
                                                seed &= 0xa6adeed6;
                                                state = 0;
                                            } else {
                                                // ANDing with 0xe2af0cbd keeps 0x62a9082c as is. On
                                                // a first NONE-mode pass it turns 0x62a90a3c into
                                                // 0x62a9083c, and bit 4, the only difference, is
                                                // read by no test below.
                                                seed &= 0xe2af0cbd;
                                                // A run ending at or beyond limit goes to state 0,
                                                // which advances without emitting. In value mode
                                                // this only happens when limit is 0 or less, since
                                                // otherwise the scan keeps end below limit.
                                                if (end >= limit) {
                                                    state = 0;
                                                } else if (SplineInterpolator.kind != Mode.FIRST) {
                                                    state = 1;
                                                } else {
                                                    state = 3;
                                                }
                                            }
                                        } else {
                                            state = 2;
                                        }
                                    } else {
                                        state = 3;
                                    }
                                } else {
                                    state = 4;
                                }
                            } else {
                                state = 6;
                            }
                            int nextStart;
                            step:
                            while (true) {
                                // Each case tests seed bits and then does one of three things. It
                                // moves to another state with continue, leaves the switch with a
                                // plain break to the emit-and-advance logic below it, or leaves
                                // step with break step once nextStart is known.
                                switch (state) {
                                    // State 0: bits 7, 20 and 6 are clear and bits 29, 19, 2, 30
                                    // and 3 are set, so control reaches the lines that zero next2
                                    // and leave the switch. The run is skipped without emitting.
                                    case 0:
                                        if ((seed & 0x80) == 0) {
                                            if ((seed & 0x20000000) == 0) {
                                                seed &= 0x31576e85;
                                                state = 7;
                                                continue;
                                            }
                                            if ((seed & 0x80000) == 0) {
                                                seed &= 0x4d4cea1b;
                                                state = 6;
                                                continue;
                                            }
                                            if ((seed & 0x100000) == 0) {
                                                if ((seed & 0x40) == 0) {
                                                    if ((seed & 4) == 0) {
                                                        seed &= 0x4d32266c;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((seed & 0x40000000) != 0) {
                                                        if ((seed & 8) == 0) {
                                                            seed &= 0x32e55eac;
                                                            state = 1;
                                                            continue;
                                                        }
                                                        if ((seed & 0x7fffffff) == 0) {
                                                            seed &= 0x6ed6b383;
                                                            continue route;
                                                        }
                                                        seed &= 0xf7bd0d7d;
                                                        // ~0x2989 & 0x2909 is 0, as 0x2989 contains every
                                                        // bit of 0x2909. next2 = 0 is what later chooses
                                                        // start + 1 in value mode.
                                                        next2 = ~0x2989 & 0x2909;
                                                        break;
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
                                        state = 8;
                                        continue;
                                    // State 1 is reached only for kinds other than FIRST. The seed
                                    // tests fall through to the OCEAN_FLOOR check at the end of
                                    // this case.
                                    case 1:
                                        if ((seed & 0x800) == 0) {
                                            seed &= 0xc5e9b4dd;
                                            state = 8;
                                            continue;
                                        }
                                        if ((seed & 0x40000) != 0) {
                                            seed &= 0xb623e834;
                                            state = 7;
                                            continue;
                                        }
                                        if ((seed & 2) == 0) {
                                            if ((seed & 0x80000) == 0) {
                                                seed &= 0xf43bb31e;
                                                state = 5;
                                                continue;
                                            }
                                            if ((seed & 0x7fffffff) != 0) {
                                                if ((seed & 0x7fffffff) == 0) {
                                                    seed &= 0xbce7a038;
                                                    state = 3;
                                                    continue;
                                                }
                                                if ((seed & 0x100000) != 0) {
                                                    seed &= 0xdda1d7ba;
                                                    state = 2;
                                                    continue;
                                                }
                                                if ((seed & 0x80000) == 0) {
                                                    seed &= 0xaf4257a0;
                                                    state = 0;
                                                    continue;
                                                }
                                                if ((seed & 0x800000) == 0) {
                                                    seed &= 0x4f3f866;
                                                    continue route;
                                                }
                                                seed &= 0xeebb39ac;
                                                // OCEAN_FLOOR replaces target with value outright.
                                                // Every other kind that is not FIRST goes to state 2
                                                // for the midpoint.
                                                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                    state = 2;
                                                    continue;
                                                }
                                                // In value mode, with next 5.0 and scale 1000,
                                                // target becomes 4.0. In NONE mode it becomes the
                                                // run's last entry.
                                                target = value;
                                                state = 3;
                                                continue;
                                            }
                                            state = 4;
                                            continue;
                                        }
                                        state = 6;
                                        continue;
                                    // State 2: bit 29 and bit 11 are set, bits 14 and 20 are clear
                                    // and bit 21 is set, which leads through the nested tests to
                                    // the midpoint line.
                                    case 2:
                                        if ((seed & 0x20000000) == 0) {
                                            seed &= 0xcaa8c0f0;
                                            state = 8;
                                            continue;
                                        }
                                        if ((seed & 0x4000) == 0) {
                                            if ((seed & 0x800000) == 0) {
                                                seed &= 0x42aae0b0;
                                                state = 6;
                                                continue;
                                            }
                                            if ((seed & 0x100000) == 0) {
                                                if ((seed & 0x800) != 0) {
                                                    if ((seed & 0x80000) == 0) {
                                                        seed &= 0x874c0c98;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((seed & 0x100000) == 0) {
                                                        if ((seed & 0x200000) == 0) {
                                                            seed &= 0xc3712134;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((seed & 0x200000) == 0) {
                                                            seed &= 0xf5cb7feb;
                                                            continue route;
                                                        }
                                                        seed &= 0x63bdbcad;
                                                        // Blends target halfway toward value. In value mode,
                                                        // target 5.0 and value 4.0 give 4.5. In NONE mode,
                                                        // values[start] = 2 and values[end] = 6 give 4.0.
                                                        target = 0.5d * (value + target);
                                                        state = 3;
                                                        continue;
                                                    }
                                                    state = 1;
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
                                    // State 3 decides between a segment and a point. It sends the
                                    // run to state 5 with next2 = 1, or through state 4 with next2
                                    // = 0.
                                    case 3:
                                        if ((seed & 0x20) != 0) {
                                            if ((seed & 0x20) != 0) {
                                                if ((seed & 0x40000) != 0) {
                                                    seed &= 0xc0076eb4;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((seed & 0x40) == 0) {
                                                    if ((seed & 1) != 0) {
                                                        seed &= 0xf8cf7339;
                                                        state = 4;
                                                        continue;
                                                    }
                                                    if ((seed & 0x800) == 0) {
                                                        seed &= 0x8ebaea84;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((seed & 0x40000000) == 0) {
                                                        seed &= 0x7fdaac23;
                                                        state = 1;
                                                        continue;
                                                    }
                                                    if ((seed & 0x800000) == 0) {
                                                        seed &= 0x589bc6a7;
                                                        state = 0;
                                                        continue;
                                                    }
                                                    if ((seed & 0x800000) != 0) {
                                                        seed &= 0xeabfebfe;
                                                        // Only PARTIAL mode with the run's first entry
                                                        // strictly below next leads to next2 = 1. Any other
                                                        // mode, or an entry that is equal to, above or NaN
                                                        // against next, goes to state 4. For start 0 the
                                                        // entry is next itself, so PARTIAL always gets a
                                                        // point there.
                                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                                || !(TableLookup.values[start] < next)) {
                                                            state = 4;
                                                            continue;
                                                        }
                                                        // 0x22ab & 0x1915 is 1. A nonzero next2 makes state
                                                        // 5 emit a segment, and makes the advance use end +
                                                        // 1.
                                                        next2 = 0x22ab & 0x1915;
                                                        state = 5;
                                                        continue;
                                                    }
                                                    continue route;
                                                }
                                                state = 5;
                                                continue;
                                            }
                                            state = 7;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    // State 4: bits 26, 18 and 7 are clear and bits 29, 23 and 2
                                    // are set, so control reaches the assignment that clears next2
                                    // before state 5.
                                    case 4:
                                        if ((seed & 0x4000000) == 0) {
                                            if ((seed & 0x40000) == 0) {
                                                if ((seed & 0x20000000) == 0) {
                                                    seed &= 0x523360c8;
                                                    state = 6;
                                                    continue;
                                                }
                                                if ((seed & 0x4000000) == 0) {
                                                    if ((seed & 0x80) == 0) {
                                                        if ((seed & 0x800000) != 0) {
                                                            if ((seed & 0x7fffffff) == 0) {
                                                                seed &= 0xf44093fb;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((seed & 2) != 0) {
                                                                seed &= 0x3e325f37;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((seed & 0x20000000) != 0) {
                                                                seed &= 0xebfd3aae;
                                                                // ~0x551 & 0x551 is 0. The scan's index is not
                                                                // needed any more, because end already holds it.
                                                                next2 = ~0x551 & 0x551;
                                                                state = 5;
                                                                continue;
                                                            }
                                                            continue route;
                                                        }
                                                        state = 2;
                                                        continue;
                                                    }
                                                    state = 3;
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
                                    // State 5 picks the emit call. NONE mode, or a nonzero next2,
                                    // goes to state 6 for emitSegment, and value mode with next2 =
                                    // 0 goes to state 7 for emitPoint.
                                    case 5:
                                        if ((seed & 0x200000) != 0) {
                                            if ((seed & 0x800) == 0) {
                                                seed &= 0xb0ec5352;
                                                state = 7;
                                                continue;
                                            }
                                            if ((seed & 2) == 0) {
                                                if ((seed & 0x40) == 0) {
                                                    if ((seed & 0x4000000) == 0) {
                                                        if ((seed & 0x80) == 0) {
                                                            if ((seed & 1) != 0) {
                                                                seed &= 0x873c1149;
                                                                state = 1;
                                                                continue;
                                                            }
                                                            if ((seed & 0x40000000) == 0) {
                                                                seed &= 0xfda52503;
                                                                state = 0;
                                                                continue;
                                                            }
                                                            if ((seed & 8) != 0) {
                                                                seed &= 0xe7fb3efe;
                                                                if (SplineInterpolator.mode == Phase.NONE || next2 != 0) {
                                                                    state = 6;
                                                                    continue;
                                                                }
                                                                state = 7;
                                                                continue;
                                                            }
                                                            continue route;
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
                                            state = 6;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    // State 6: bits 21, 29, 23 and 2 are set and bits 20 and 0 are
                                    // clear, which leads the tests past bit 5 (set) to
                                    // emitSegment.
                                    case 6:
                                        if ((seed & 0x200000) != 0) {
                                            if ((seed & 0x20000000) == 0) {
                                                seed &= 0xb063fa21;
                                                state = 7;
                                                continue;
                                            }
                                            if ((seed & 0x7fffffff) != 0) {
                                                if ((seed & 0x800000) == 0) {
                                                    seed &= 0x4f30d31d;
                                                    state = 4;
                                                    continue;
                                                }
                                                if ((seed & 0x100000) == 0) {
                                                    if ((seed & 4) == 0) {
                                                        seed &= 0x30a90cb3;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((seed & 1) == 0) {
                                                        if ((seed & 0x7fffffff) != 0) {
                                                            if ((seed & 0x20) == 0) {
                                                                seed &= 0x43ce0b66;
                                                                continue route;
                                                            }
                                                            seed &= 0xe2abf82c;
                                                            // Emits the run with its target and inclusive
                                                            // bounds. In the PARTIAL example with scale 1000 and
                                                            // a blending kind, start 1 gives end 2, and the call
                                                            // receives 4.5, 1 and 2.
                                                            SplineInterpolator.emitSegment(renderTask, target, start, end);
                                                            break;
                                                        }
                                                        state = 0;
                                                        continue;
                                                    }
                                                    state = 1;
                                                    continue;
                                                }
                                                state = 3;
                                                continue;
                                            }
                                            state = 5;
                                            continue;
                                        }
                                        state = 8;
                                        continue;
                                    // State 7 is used in value mode when next2 is 0. Bits 30, 23
                                    // and 16 are set and bits 18, 1, 6, 26 and 7 are clear, so the
                                    // tests reach emitPoint.
                                    case 7:
                                        if ((seed & 0x40000) != 0) {
                                            seed &= 0x11c0c572;
                                            state = 8;
                                            continue;
                                        }
                                        if ((seed & 2) == 0) {
                                            if ((seed & 0x40) == 0) {
                                                if ((seed & 0x40000000) != 0) {
                                                    if ((seed & 0x800000) == 0) {
                                                        seed &= 0xd34b65aa;
                                                        state = 3;
                                                        continue;
                                                    }
                                                    if ((seed & 0x4000000) != 0) {
                                                        seed &= 0x20003710;
                                                        state = 2;
                                                        continue;
                                                    }
                                                    if ((seed & 0x800000) != 0) {
                                                        if ((seed & 0x10000) == 0) {
                                                            seed &= 0xcaa28cf5;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((seed & 0x80) == 0) {
                                                            seed &= 0xeeab0c2c;
                                                            // A point carries only the target and a fixed 0.0,
                                                            // not the run bounds. Its first argument is read
                                                            // from RenderTask.isEnabled at the moment of the
                                                            // call.
                                                            SplineInterpolator.emitPoint(RenderTask.isEnabled(), target, 0.0d);
                                                            break;
                                                        }
                                                        continue route;
                                                    }
                                                    state = 1;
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
                                    // State 8 computes the advance for runs consumed to their end.
                                    // Bits 21, 11, 23, 2 and 30 are set and bits 18 and 0 are
                                    // clear, which leads to nextStart = end + 1.
                                    default:
                                        if ((seed & 0x200000) == 0) {
                                            seed &= 0xcc539e03;
                                            state = 7;
                                            continue;
                                        }
                                        if ((seed & 0x200000) != 0) {
                                            if ((seed & 0x800) == 0) {
                                                seed &= 0xa3eba6c8;
                                                state = 5;
                                                continue;
                                            }
                                            if ((seed & 0x800000) == 0) {
                                                seed &= 0x369dbe2b;
                                                state = 4;
                                                continue;
                                            }
                                            if ((seed & 4) != 0) {
                                                if ((seed & 0x200000) != 0) {
                                                    if ((seed & 0x40000000) != 0) {
                                                        if ((seed & 0x40000) != 0) {
                                                            seed &= 0x658c7c62;
                                                            state = 0;
                                                            continue;
                                                        }
                                                        if ((seed & 1) == 0) {
                                                            seed &= 0x6bbf7b3c;
                                                            // 0x1520 ^ 0x1521 is 1, so the next run starts right
                                                            // after this one. For example, a NONE run covering
                                                            // entries 3 to 5 gives nextStart 6.
                                                            nextStart = end + (0x1520 ^ 0x1521);
                                                            break step;
                                                        }
                                                        continue route;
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
                                }
                                // After an emit or a skip, NONE mode always takes the end + 1
                                // advance through state 8, including a run that was skipped
                                // because it ended at or past limit.
                                if (SplineInterpolator.mode == Phase.NONE) {
                                    state = 8;
                                    continue;
                                }
                                // If control leaves the switch by a plain break with a zero next2,
                                // the walk continues one entry past the current start.
                                nextStart = start + 1;
                                if (next2 == 0) {
                                    break;
                                }
                                // A nonzero next2, which happens in the PARTIAL segment case, also
                                // advances past end. Entries inside an emitted PARTIAL segment
                                // therefore never start a run, while point runs step by one entry.
                                state = 8;
                            }
                            // 0x6be91a2c keeps every bit the tests rely on. It only clears bit 4
                            // when a first NONE-mode pass left it set.
                            seed &= 0x6be91a2c;
                            start = nextStart;
                            // The walk continues while nextStart is at most limit - 1 (0xa22 ^
                            // 0xa23 is 1). In NONE mode with width 3 and limit 10, starts 0, 3 and
                            // 6 emit, and run 9..11 ends past limit and is skipped. nextStart 12
                            // then ends the walk.
                            if (nextStart <= limit - (0xa22 ^ 0xa23)) {
                                break;
                            }
                            // done with a nonzero seed makes the retry loop return, so the walk is
                            // not repeated.
                            done = true;
                            continue retry;
                        }
                    }
                }
            }
        }
    }
}
