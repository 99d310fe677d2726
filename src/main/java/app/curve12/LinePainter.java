package app.curve12;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import sampling.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.PlaybackEngine;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;
import app.render.curve.SampleCache;

public class LinePainter extends TransformPipeline {

    private static String[] tags;

    static {
        // This loop runs its body once. The guard is false because 2 & 2 is 2, so the nested
        // prints never execute and the loop is left at the break.
        while (14 != 0) {
            if ((2 & 2) == 0) {
                switch (2) {
                    case 2:
                        System.out.println("#0");
                        if (2 != 0) {
                            switch (0) {
                                case 0:
                                    System.out.println("#1");
                                    if (2 != 0) {
                                        switch (0) {
                                            case 0:
                                                System.out.println("#2");
                                                if (2 != 0) {
                                                    switch (0) {
                                                        case 0:
                                                            System.out.println("#3");
                                                            if (2 != 0) {
                                                                switch (0) {
                                                                    case 0:
                                                                        System.out.println("#4");
                                                                        if (2 != 0) {
                                                                            System.out.println("#5");
                                                                            if ((2 & 2) != 0) {
                                                                                break;
                                                                            }
                                                                        }
                                                                }
                                                                ;
                                                            }
                                                    }
                                                    ;
                                                }
                                        }
                                        ;
                                    }
                            }
                            ;
                        }
                }
                ;
            }
            // These locals are assigned but never read, so they have no effect on class state.
            int b = 1901735780;
            int b2 = -1253837147 & -1211328810;
            b = 0x178faecf & b2;
            break;
        }
    }

    public final SampleCache source;

    public LinePainter(SampleCache source) {
        super();
        // Same single-pass guard as in the static block. The guarded return is never reached, so
        // execution always continues to the field assignment.
        while (14 != 0) {
            if ((2 & 2) == 0) {
                switch (2) {
                    case 2:
                        System.out.println("#0");
                        if (2 != 0) {
                            switch (0) {
                                case 0:
                                    System.out.println("#1");
                                    if (2 != 0) {
                                        switch (0) {
                                            case 0:
                                                System.out.println("#2");
                                                if (2 != 0) {
                                                    switch (0) {
                                                        case 0:
                                                            System.out.println("#3");
                                                            if (2 != 0) {
                                                                switch (0) {
                                                                    case 0:
                                                                        System.out.println("#4");
                                                                        if (2 != 0) {
                                                                            System.out.println("#5");
                                                                            if ((2 & 2) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                }
                                                                ;
                                                            }
                                                    }
                                                    ;
                                                }
                                        }
                                        ;
                                    }
                            }
                            ;
                        }
                }
                ;
            }
            int b = 1884794810;
            b = -1053877176 & b;
            break;
        }
        // source is final and is assigned only here, after the guard. Any path that returned
        // earlier would leave the constructor without setting it.
        this.source = source;
    }

    @Override
    public void build() {
        // Single-pass guard, as in the constructor. The body below always reaches its own return.
        while (14 != 0) {
            if ((2 & 2) == 0) {
                switch (2) {
                    case 2:
                        System.out.println("#0");
                        if (2 != 0) {
                            switch (0) {
                                case 0:
                                    System.out.println("#1");
                                    if (2 != 0) {
                                        switch (0) {
                                            case 0:
                                                System.out.println("#2");
                                                if (2 != 0) {
                                                    switch (0) {
                                                        case 0:
                                                            System.out.println("#3");
                                                            if (2 != 0) {
                                                                switch (0) {
                                                                    case 0:
                                                                        System.out.println("#4");
                                                                        if (2 != 0) {
                                                                            System.out.println("#5");
                                                                            if ((2 & 2) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                }
                                                                ;
                                                            }
                                                    }
                                                    ;
                                                }
                                        }
                                        ;
                                    }
                            }
                            ;
                        }
                }
                ;
            }
            int b = 2107885659;
            b = b & -1093499593;
            // The two map5 calls with the default constant run before mapValues. The playback
            // engine is built around this fully constructed painter.
            map5(Constants2.DEFAULT);
            map5(Constants2.DEFAULT);
            mapValues(new PlaybackEngine(this));
            return;
        }
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // Single-pass guard. The method continues to the tolerance check below.
        while (14 != 0) {
            if ((2 & 2) == 0) {
                switch (2) {
                    case 2:
                        System.out.println("#0");
                        if (2 != 0) {
                            switch (0) {
                                case 0:
                                    System.out.println("#1");
                                    if (2 != 0) {
                                        switch (0) {
                                            case 0:
                                                System.out.println("#2");
                                                if (2 != 0) {
                                                    switch (0) {
                                                        case 0:
                                                            System.out.println("#3");
                                                            if (2 != 0) {
                                                                switch (0) {
                                                                    case 0:
                                                                        System.out.println("#4");
                                                                        if (2 != 0) {
                                                                            System.out.println("#5");
                                                                            if ((2 & 2) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                }
                                                                ;
                                                            }
                                                    }
                                                    ;
                                                }
                                        }
                                        ;
                                    }
                            }
                            ;
                        }
                }
                ;
            }
            int b2 = 1408947611;
            b2 = -780444711 & b2;
            break;
        }
        // A tolerance of exactly zero is handed to the single report overload that takes this
        // painter and the task, and no samples are walked.
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.report(this, task);
            return;
        }
        int offset = 0;
        int limit = RenderTask.getBufferLimit();
        // first is taken once from the first table value and is never updated inside the loop.
        // Every run is therefore measured against values[0].
        double first = TableLookup.values[0];
        // Profiling starts before the first run is examined, so the sample walk and all reports
        // fall inside the profiled span.
        Profiler.start();
        while (true) {
            double lowerHeight = 0.0d;
            int end;
            double height;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In the other modes the lower bound sits tolerance thousandths below the first
                // sample. For example, tolerance 50 gives first - 0.05.
                lowerHeight = first - SplineInterpolator.tolerance * 0.001d;
                end = offset;
                // extend the run while the following sample stays below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                height = first;
            } else {
                // In NONE mode the run is a fixed window of toInt(tolerance) samples, at least one.
                // For example, tolerance 4 at offset 8 gives end 11, and the next window starts at 12.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + offset - 1;
                height = TableLookup.values[offset];
                // The lower height is read only when the window's last index lies inside the
                // buffer. Otherwise it stays 0.0, but nothing is reported for that window anyway.
                if (end < limit) {
                    lowerHeight = TableLookup.values[end];
                }
            }
            boolean matched = false;
            // A run that ends at or past the buffer limit is never reported. This can happen in
            // NONE mode when the final window is shorter than the tolerance.
            if (end < limit) {
                // SURFACE keeps the height chosen above, and OUTLINE uses the lower bound. Any
                // other kind reports the midpoint, e.g. lower 1.0 and height 3.0 give 2.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OUTLINE) {
                        height = 0.5d * (lowerHeight + height);
                    } else {
                        height = lowerHeight;
                    }
                }
                // Only ACTIVE mode can match, and only when the sample at the run start is
                // strictly below the reference height.
                matched = SplineInterpolator.mode == Phase.ACTIVE
                        && TableLookup.values[offset] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.report(task, height, offset, end);
                } else {
                    // Unmatched runs are reported against the current render task with a zero
                    // third argument. The supplied task and the run bounds are not passed.
                    SplineInterpolator.report(RenderTask.getCurrent(), height, 0.0d);
                }
            }
            // The offset moves past the run only in NONE mode or on a match. Otherwise the next
            // pass starts one sample further on, so the loop ends through the check below.
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                offset = end + 1;
            } else {
                offset = offset + 1;
            }
            // The loop ends once the next run would start beyond the last buffer index. An empty
            // buffer (limit 0) ends it after the first pass.
            if (offset > limit - 1) {
                return;
            }
        }
    }
}
