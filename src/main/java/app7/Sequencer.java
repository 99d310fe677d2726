package app7;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

/**
 * Runnable that copies every step-th frame of one AudioBuffer into a Buffer2, starting at a given
 * frame; all fields are final and set once in the constructor.
 */
public class Sequencer implements Runnable {

    private static String[] labels;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    System.out.println("#0");
                    if (2 != 0) {
                        System.out.println("#1");
                        if (2 == 0) continue;
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                System.out.println("#3");
                                if (2 == 0) continue;
                                System.out.println("#4");
                                System.out.println("#5");
                                if (2 != 0) break;
                            }
                        }
                    }
                    continue;
                }
                break;
            }
        }
    }

    public final AudioBuffer source;
    public final int channel;
    public final long start;
    public final int step;
    public final Buffer2 target;
    public final boolean reverse;

    /**
     * A chan of -1 selects the writeAt path in run, which ignores rev; any other value uses write
     * with the rev flag.
     */
    public Sequencer(AudioBuffer src, int chan, long start, int step, Buffer2 dest, boolean rev) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    System.out.println("#0");
                    if (2 != 0) {
                        System.out.println("#1");
                        if (2 == 0) break;
                        do {
                            System.out.println("#2");
                            if (2 != 0) {
                                System.out.println("#3");
                                if (2 == 0) continue;
                                while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                        if (2 != 0) return;
                                        continue;
                                    }
                                }
                            }
                        } while (true);
                    }
                    continue;
                }
                // Each field is assigned exactly once before returning, as a final field requires
                // on every completing path.
                this .source = src;
                this .channel = chan;
                this .start = start;
                this .step = step;
                this .target = dest;
                this .reverse = rev;
                return;
            }
        
        }
    }

    @Override
    public void run() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    System.out.println("#0");
                    if (2 != 0) {
                        System.out.println("#1");
                        if (2 == 0) continue;
                        while (true) {
                            System.out.println("#2");
                            if (2 != 0) {
                                System.out.println("#3");
                                if (2 == 0) continue;
                                while (true) {
                                    System.out.println("#4");
                                    if (2 != 0) {
                                        System.out.println("#5");
                                        if (2 != 0) return;
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    continue;
                }
                // The value -1 is the only one that changes behaviour; the channel number itself
                // is never passed on.
                if (this .channel != -1) {
                    // Positions count frames, not bytes, and the loop runs while pos is below the
                    // source length. With start 1, step 3 and length 8, frames 1, 4 and 7 are
                    // visited. A step of zero or less with start below the length never ends.
                    for (long pos = this .start; pos < AudioBuffer.length(this .source); pos += this .step) {
                        // The byte offset is frame size times frame position, computed in long.
                        // With a frame size of 4 and pos 7, the offset is 28.
                        AudioBuffer.getSamples(this .source).write(this .target, (AudioBuffer.getFrameSize(this .source) * pos), this .reverse);
                    }
                } else {
                    for (long pos = this .start; pos < AudioBuffer.length(this .source); pos += this .step) {
                        AudioBuffer.getSamples(this .source).writeAt(this .target, (AudioBuffer.getFrameSize(this .source) * pos));
                    }
                }
                return;
            }
        }
    }

    /**
     * Walks TableLookup.values from index 0 up to RenderTask.getBufferLimit() and emits segments
     * or single points. A tolerance of exactly 0.0 hands the whole job to
     * SplineInterpolator.create and skips the table walk.
     */
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (3 == 0) {
                    System.out.println("#0");
                    if (3 != 0) {
                        System.out.println("#1");
                        if (3 == 0) continue;
                        while (true) {
                            System.out.println("#2");
                            if (3 != 0) {
                                System.out.println("#3");
                                if (3 == 0) continue;
                                while (true) {
                                    System.out.println("#4");
                                    if (3 != 0) {
                                        System.out.println("#5");
                                        if (3 != 0) {
                                            return;
                                        }
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    continue;
                }
                if (SplineInterpolator.tolerance == 0.0) {
                    SplineInterpolator.create(this , task);
                    return;
                }
                int i = 0;
                int end = RenderTask.getBufferLimit();
                // Every comparison and the reference prediction are taken against this first
                // entry, read once before the walk. The table must hold at least one value.
                double first = TableLookup.values[0];
                Profiler.start();
                while (true) {
                    double pred = 0.0;
                    double iter;
                    int pivot;
                    if (SplineInterpolator.mode != Phase.NONE) {
                        // The prediction sits slightly below the first entry, by one thousandth of
                        // the tolerance. With first 2.0 and tolerance 50, pred is 1.95.
                        pred = first - SplineInterpolator.tolerance * 0.001;
                        // advance while the following table entry is still below the first one
                        pivot = i;
                        while (pivot < end - 1 && TableLookup.values[pivot + 1] < first) {
                            pivot++;
                        }
                        iter = first;
                    } else {
                        // Outside a phase, the pivot is a fixed window ahead of i. With tolerance
                        // 3.7 and i 2, the pivot is floor(3.7) + 2 - 1 = 4.
                        pivot = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
                        iter = TableLookup.values[i];
                        // The pivot can pass the buffer limit near the end. When it does, pred
                        // stays 0.0 and the bounds check below skips the whole step.
                        if (pivot < end) {
                            pred = TableLookup.values[pivot];
                        }
                    }
                    boolean matched = false;
                    if (pivot < end) {
                        if (SplineInterpolator.kind != Mode.SURFACE) {
                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                // Modes other than SURFACE and OCEAN_FLOOR average the prediction
                                // with the current value. With pred 1.95 and iter 2.0, this gives
                                // 1.975.
                                iter = 0.5 * (pred + iter);
                            } else {
                                iter = pred;
                            }
                        }
                        // A segment is only taken in the PARTIAL phase when the current entry lies
                        // below the first entry. Otherwise a single point is written at iter.
                        matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;
                        if (SplineInterpolator.mode == Phase.NONE || matched) {
                            SplineInterpolator.applySegment(task, iter, i, pivot);
                        } else {
                            SplineInterpolator.applyPoint(RenderTask.getOutput(), iter, 0.0);
                        }
                    }
                    // move past the handled segment; otherwise i moves on by one entry
                    i = (SplineInterpolator.mode == Phase.NONE || matched) ? pivot + 1 : i + 1;
                    // The walk stops once i moves past the last valid index, end - 1.
                    if (i > end - 1) {
                        return;
                    }
                }
            }
        }
    }
}
