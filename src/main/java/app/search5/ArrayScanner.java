/*
 * Turns stored resources and a shared sample table into results. readIntArray looks up a resource
 * in a ResourceStore, decodes it as a Bitmap and returns its ints. processSamples walks
 * TableLookup.values in windows and passes each window's value to SplineInterpolator. The scan
 * takes its settings (scale, mode and kind) from static fields of SplineInterpolator and its upper
 * bound from RenderTask.getBufferLimit, so these must be set before a call. Each window runs from
 * start to an index i and yields a pair lo and hi, which are combined by kind and reported either
 * as a range or as a single value before start advances.
 */
package app.search5;

import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.math.MathUtil;
import engine.core.base.Profiler;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.DataSource;

import app.curve10.SplineInterpolator;

import app.render3.Bitmap;

import app.curve15.RenderTask;

import app.render.curve.ResourceStore;

import app.curve22.Input;

public class ArrayScanner {

    private static String[] labels;

    static {
        if (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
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
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break outer;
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

    public ArrayScanner() {
        if (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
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
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break outer;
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

    /**
     * Returns the ints of the Bitmap decoded from the resource that store finds for input. An
     * IOException from the lookup, the decoding or the reading reaches the caller only after the
     * resources opened so far are closed.
     */
    @Deprecated
    public static int[] readIntArray(ResourceStore store, Input input) throws IOException {
        if (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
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
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break outer;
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
        int mask = 0xBCFFF6CD & 0xA69BF39B & 0xEC73FA9B;
        // Try-with-resources closes source even when decoding or reading throws, so a failure
        // leaves no stream open.
        try (DataSource source = store.getResource(input)) {
            mask = mask & 0xF257FEAB;
            // The bitmap is declared inside the source block, so it is closed first and source
            // second, and readInts runs while both are still open.
            try (Bitmap bitmap = Bitmap.decode(source.openStream())) {
                return bitmap.readInts();
            }
        }
    }

    /**
     * Scans the shared table once per call, in windows from index 0 up to the buffer limit, and
     * reports each window through SplineInterpolator. The task is passed on to create and
     * reportRange.
     */
    public void processSamples(RenderTask task, CurveFitter2 fitter) {
        if (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        inner:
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
                                            continue inner;
                                        }
                                        while (true) {
                                            System.out.println("#4");
                                            if (2 != 0) {
                                                System.out.println("#5");
                                                if (2 != 0) {
                                                    break outer;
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
        // A zero scale hands setup to SplineInterpolator.create, and no samples are scanned on
        // this call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        // end is exclusive: every reported window ends below it, and the loop stops once start
        // would pass end - 1.
        int end = RenderTask.getBufferLimit();
        // first is read once from the first table entry and stays fixed for the whole scan,
        // even as start moves.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lo = 0.0;
            double hi;
            int i;
            // Any mode other than NONE anchors the window to first and extends it while samples
            // stay below first, while NONE uses a fixed width taken from scale.
            if (SplineInterpolator.mode != Phase.NONE) {
                // In this branch lo sits just under first by a thousandth of the scale, e.g.
                // first 10.0 and scale 500 give lo 9.5.
                lo = first - SplineInterpolator.scale * 0.001;
                i = start;
                // extend over the following samples that stay below first
                while (i < end - 1 && TableLookup.values[i + 1] < first) {
                    i++;
                }
                // hi is first here, so with the LEADING kind the reported value is first itself.
                hi = first;
            } else {
                // The window width is scale converted by MathUtil.toInt, raised to at least 1, so
                // i is the window's last index. For example, a scale that converts to 4 with start
                // 10 gives i 13, and any conversion below 1 gives width 1 and i equal to start.
                i = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                hi = TableLookup.values[start];
                // If the window runs past end, lo keeps 0.0 and the check below skips reporting,
                // so this pass only advances start.
                if (i < end) {
                    lo = TableLookup.values[i];
                }
            }
            boolean partial = false;
            // In the first branch i never exceeds end - 1, so this check fails there only when end
            // is 0 or less. In the NONE branch it fails whenever the window overruns end.
            if (i < end) {
                // LEADING reports hi unchanged, TRAILING reports lo, and any other kind reports
                // the midpoint. For example, lo 2.0 and hi 6.0 give 6.0, 2.0 and 4.0 respectively.
                if (SplineInterpolator.kind != Mode.LEADING) {
                    if (SplineInterpolator.kind != Mode.TRAILING) {
                        hi = 0.5 * (lo + hi);
                    } else {
                        hi = lo;
                    }
                }
                // A PARTIAL mode is only reported as a range when the window's first sample is
                // already below first.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                // NONE and partial windows are reported with their index span start to i.
                // Otherwise only the value hi is reported, with RenderTask.isEnabled() and 0.0 as
                // the other arguments.
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.reportRange(task, hi, start, i);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), hi, 0.0);
                }
            }
            // without a reported range, start moves on by one entry
            int step = SplineInterpolator.mode == Phase.NONE || partial ? i + 1 : start + 1;
            // Start moves past i when a range could be reported.
            start = step;
            // Since i is never below start, step is at least start + 1, so start grows on every
            // pass and the loop always ends. With end 1, the method returns after the first pass.
            if (step > end - 1) {
                return;
            }
        }
    }
}
