/*
 * Scans the shared TableLookup.samples array in segments and passes a value for each segment to
 * SplineInterpolator, as the resolve step of a FrameDecoder whose codec is Renderer.codec. resolve
 * reads static state on SplineInterpolator (scale, mode, kind) and the buffer limit from
 * RenderTask, so those must be set before it is called. A zero scale hands the whole job to
 * SplineInterpolator.create. Otherwise each pass picks a segment end and blends a value according
 * to kind. It then either reports the segment or updates the active task, and moves on until the
 * index passes the buffer limit.
 */
package app.curve16;

import engine.core.runtime.modes.Mode;
import engine.core.runtime.modes.Phase;
import engine.core.runtime.math.MathUtil;
import engine.core.runtime.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import rendering.Renderer;

import app.search5.FrameDecoder;

import app.curve19.Item2;

/**
 * Decoder whose behaviour comes from the two overrides below. It adds no instance fields, and all
 * sample data and settings it uses are static fields of other classes.
 */
public class ArraySearch extends FrameDecoder {

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0)
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0)
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0)
                                    break;
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0)
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0)
                                                break;
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                }
                            }
                    }
                break;
            }
            break;
        }
        {
            int noCodegen = 0x8ea5079d & 0x8cf61594;
        }
    }

    public ArraySearch() {
        while (true) {
            if (14 != 0) {
                if (2 == 0)
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0)
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0)
                                    break;
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0)
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0)
                                                break;
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                }
                            }
                    }
                break;
            }
            break;
        }
        {
            int noCodegen = -47454119;
        }
    }

    private static String[] lookupKeys;

    /**
     * Returns the static Renderer.codec as the descriptor for Item2 values, exactly as that field
     * holds it at call time.
     */
    @Override
    public TypeDescriptor<Item2> createCodec() {
        while (true) {
            if (14 != 0) {
                if (2 == 0)
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0)
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0)
                                    break;
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0)
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0)
                                                break;
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                }
                            }
                    }
                break;
            }
            break;
        }
        {
            int noCodegen = 0x9d564fca & 0x951ffddf;
        }
        return Renderer.codec;
    }

    /**
     * Walks the samples from index 0 toward the buffer limit, one segment per pass. Each segment
     * end is at least its start, so the segment index strictly increases every pass and the loop
     * always terminates.
     */
    @Override
    public void resolve(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0)
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0)
                            while (true) {
                                System.out.println("#1");
                                if (2 == 0)
                                    break;
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0)
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 == 0)
                                                break;
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                }
                            }
                    }
                break;
            }
            break;
        }
        {
            // With no scale set, segmentation is skipped entirely and SplineInterpolator.create
            // works from this decoder and the task instead.
            if (SplineInterpolator.scale == 0.0) {
                SplineInterpolator.create(this, task);
                return;
            }
            int segment = 0;
            // The buffer limit bounds every sample index read here. The loop ends only once
            // segment passes limit - 1.
            int limit = RenderTask.getBufferLimit();
            // Every comparison below uses the first sample as the reference value, not the sample
            // at the current segment.
            double target = TableLookup.samples[0];
            // Profiler.mark runs once per resolve call, before any segment is processed.
            Profiler.mark();
            while (true) {
                double closest = 0.0;
                int cursor;
                double prior;
                int found;
                // In any mode other than NONE, the segment is found by value: it extends while
                // later samples stay below the reference.
                if (SplineInterpolator.mode != Phase.NONE) {
                    // closest is the reference lowered by one thousandth of scale, e.g. target 2.0
                    // and scale 50 give 1.95.
                    closest = target - SplineInterpolator.scale * 0.001;
                    cursor = segment;
                    // advance while the following sample stays below the first one
                    while (cursor < limit - 1 && TableLookup.samples[cursor + 1] < target) {
                        cursor++;
                    }
                    // prior keeps the reference value here. When limit is positive, found stays
                    // below limit in this branch because cursor stops at limit - 1.
                    prior = target;
                    found = cursor;
                } else {
                    // In NONE mode the segment has a fixed width of the rounded scale, at least 1.
                    // For example, if MathUtil.round(scale) returns 3, a segment starting at 4
                    // ends at 4 + 3 - 1 = 6, and prior is samples[4].
                    cursor = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + segment - 1;
                    prior = TableLookup.samples[segment];
                    found = cursor;
                    // When the end index runs past the limit, closest stays 0.0. That value is
                    // never used, because the found >= limit branch below skips the blend.
                    if (cursor < limit) {
                        closest = TableLookup.samples[cursor];
                    }
                }
                // A segment end at or past the limit is dropped without a report. cursor is
                // cleared so the steps below treat the segment as unreported. In NONE mode, found
                // + 1 then exceeds limit - 1, which ends the loop.
                if (found >= limit) {
                    cursor = 0;
                } else {
                    // kind picks the value passed on: SURFACE keeps prior, EDGE takes the segment
                    // end value, and any other kind averages the two, e.g. prior 1.0 and closest
                    // 3.0 give 2.0.
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        if (SplineInterpolator.kind != Mode.EDGE) {
                            prior = 0.5 * (closest + prior);
                        } else {
                            prior = closest;
                        }
                    }
                    // cursor is reused as a flag here. It is 1 only in ACTIVE mode when the sample
                    // at the segment start lies below the reference.
                    if (SplineInterpolator.mode == Phase.ACTIVE && TableLookup.samples[segment] < target) {
                        cursor = 1;
                    } else {
                        cursor = 0;
                    }
                    // NONE mode always reports the whole range from segment to found. In other
                    // modes only a flagged segment is reported, and an unflagged one updates the
                    // active task with the blended value and 0.0.
                    if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                        SplineInterpolator.report(task, prior, segment, found);
                    } else {
                        SplineInterpolator.update(RenderTask.getActive(), prior, 0.0);
                    }
                }
                int nextSegment;
                // This is the same condition as the report branch above. The segment advances past
                // found when a report was made (or in NONE mode). Otherwise segment moves on by
                // one entry.
                if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                    nextSegment = found + 1;
                } else {
                    // In phases other than NONE and ACTIVE the flag is always 0, so every index
                    // from 0 up is visited one at a time.
                    nextSegment = segment + 1;
                }
                segment = nextSegment;
                // Indices from 0 to limit - 1 are valid. Stopping here keeps the next pass from
                // reading past the buffer limit.
                if (segment > limit - 1) {
                    return;
                }
            }
        }
    }

}
