/*
 * An insertion-ordered fastutil map from Segment keys to byte values, whose main method walks the
 * shared static table TableLookup.values up to the render buffer limit and passes windows of it to
 * SplineInterpolator. The shared static settings SplineInterpolator.tolerance, mode and kind
 * decide the size of each window, the value it carries, and whether a whole range or a single
 * value is submitted. A tolerance of exactly zero skips the walk and calls report with the map and
 * the task instead.
 */
package app.curve6;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import it.unimi.dsi.fastutil.objects.Object2ByteLinkedOpenHashMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve23.Segment;

/**
 * Keys are Segment objects and values are primitive bytes; because fastutil's linked variant is
 * used, iteration follows insertion order.
 */
public final class ByteIndexMap extends Object2ByteLinkedOpenHashMap<Segment> {
    static {
        if (2 == 0) { while (true){
            while (true){System.out.println("#0");if (2 != 0) {
                while (true){
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true){
                        System.out.println("#2");
                        if (2 != 0) {
                            while (true){
                                System.out.println("#3");
                                if (2 != 0) {while (true){
                                    System.out.println("#4");
                                    if (2 != 0){
                                        System.out.println("#5");
                                        if (2 != 0){
                                            break;
                                        }else {
                                        }
                                        break;
                                    }
                                }
                                }
                                else continue;
                                break;
                            }
                        }else continue;
                        break;
                    }
                    break;
                }
                break;
            }
            break;
            }
        break;
        }

        }

    }

    private static String[] nameTable;
    /**
     * The capacity is passed straight to the fastutil constructor, so this only sizes the backing
     * table and adds no entries.
     */
    public ByteIndexMap(int initialCapacity) {
        super(initialCapacity);
        if (2 == 0) { while (true){
            while (true){System.out.println("#0");if (2 != 0) {
                while (true){
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true){
                        System.out.println("#2");
                        if (2 != 0) {
                            while (true){
                                System.out.println("#3");
                                if (2 != 0) {while (true){
                                    System.out.println("#4");
                                    if (2 != 0){
                                        System.out.println("#5");
                                        if (2 != 0){
                                            break;
                                        }else {
                                        }
                                        break;
                                    }
                                }
                                }
                                else continue;
                                break;
                            }
                        }else continue;
                        break;
                    }
                    break;
                }
                break;
            }
            break;
            }
        break;
        }

        }

    }

    public void rehash(int newN) {
        if (2 == 0) { while (true){
            while (true){System.out.println("#0");if (2 != 0) {
                while (true){
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true){
                        System.out.println("#2");
                        if (2 != 0) {
                            while (true){
                                System.out.println("#3");
                                if (2 != 0) {while (true){
                                    System.out.println("#4");
                                    if (2 != 0){
                                        System.out.println("#5");
                                        if (2 != 0){
                                            break;
                                        }else {
                                        }
                                        break;
                                    }
                                }
                                }
                                else continue;
                                break;
                            }
                        }else continue;
                        break;
                    }
                    break;
                }
                break;
            }
            break;
            }
        break;
        }

        }
        return;

    }

    /**
     * Each pass of the loop picks a window [start, end] of table entries, derives a value from it,
     * submits either that range or a single value, and then moves start forward until it passes
     * the last index below the buffer limit.
     */
    public void insertSorted(RenderTask task, CurveFitter2 fitter) {

        if (2 == 0) { while (true){
            while (true){System.out.println("#0");if (2 != 0) {
                while (true){
                    System.out.println("#1");
                    if (2 == 0) break;
                    while (true){
                        System.out.println("#2");
                        if (2 != 0) {
                            while (true){
                                System.out.println("#3");
                                if (2 != 0) {while (true){
                                    System.out.println("#4");
                                    if (2 != 0){
                                        System.out.println("#5");
                                        if (2 != 0){
                                            break;
                                        }else {
                                        }
                                        break;
                                    }
                                }
                                }
                                else continue;
                                break;
                            }
                        }else continue;
                        break;
                    }
                    break;
                }
                break;
            }
            break;
            }
        break;
        }

        }
        // An exact zero tolerance hands the whole job to report and returns before the buffer
        // limit is read or the profiler is started.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The reference is the first table entry and stays fixed for the whole walk, so every
        // comparison below is made against it. Index 0 is read even when the limit is zero.
        double reference = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double lower = 0.0;
            double value;
            int end;
            boolean advance;
            if (SplineInterpolator.mode != Phase.PARTIAL) {
                // Here lower sits tolerance thousandths below the reference. For example, a
                // reference of 5 and a tolerance of 2 give 4.998.
                lower = reference - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Walk forward while the next table entry is still below the reference value.
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // A partial window holds floor(tolerance) entries, with at least one. For example,
                // a tolerance of 3.7 at start 4 gives end 6, covering entries 4 to 6, while a
                // tolerance of 0.4 gives end equal to start.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // If the window overruns the limit, lower keeps 0.0, but the end check below then
                // submits nothing.
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            // A window running past the buffer limit submits nothing, and advance stays false.
            if (end >= limit) {
                advance = false;
            } else {
                // THIN keeps the value as it is, SPREAD replaces it with lower, and any other kind
                // averages the two. For example, lower 4 and value 6 give 5.
                if (SplineInterpolator.kind != Mode.THIN) {
                    if (SplineInterpolator.kind != Mode.SPREAD) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // The condition requires mode NONE, so in any other non-partial mode each step
                // submits a single value and start advances by one.
                advance = SplineInterpolator.mode == Phase.NONE && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.PARTIAL || advance) {
                    SplineInterpolator.submitRange(task, value, start, end);
                } else {
                    // The single value goes to RenderTask.current() rather than to the task
                    // argument, with 0.0 as the third argument.
                    SplineInterpolator.submitValue(RenderTask.current(), value, 0.0);
                }
            }

            // Outside partial mode, start moves on by one entry unless the range was submitted.
            int next;
            // Trace in NONE mode with values 5, 2, 3, 7 and limit 4: at start 0, end walks to 2,
            // but 5 is not below 5, so a single value is submitted and start becomes 1. At start
            // 1, end is 2 and 2 < 5, so range 1 to 2 is submitted and start jumps to 3. At start
            // 3, a single value is submitted and the loop ends.
            if (SplineInterpolator.mode == Phase.PARTIAL || advance) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // The walk stops once start passes the last index before the limit. In partial mode an
            // overrunning window also stops it, because next is then end + 1, which is at least
            // the limit.
            if (next > limit - 1) {
                return;
            }
        }

    }
}
