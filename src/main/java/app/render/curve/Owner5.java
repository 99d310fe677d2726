/*
 * Keeps one BufferSource for each Style2 and splits a shared sample array into segments for a
 * spline interpolator. The buffers map is filled once per instance from Style2.all(). get,
 * flushAll and clearAll only read that map or act on each of its values. render takes its settings
 * from the static fields scale, mode and kind of SplineInterpolator and its data from the static
 * Samples.values array. It walks the samples from index 0 up to RenderTask.getBufferLimit() and
 * passes a level for each segment to one of the two SplineInterpolator.report overloads, or hands
 * the whole task to SplineInterpolator.create when the scale is zero.
 */
package app.render.curve;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.util.MathUtil;
import lib.engine.core.Profiler;

import java.util.Map;
import java.util.stream.Collectors;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.curve8.Style2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.BufferSource;

public class Owner5 {
    private static String[] names;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        java.lang.System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                java.lang.System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    java.lang.System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            java.lang.System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                java.lang.System.out.println("#4");
                                                if (2 != 0) {
                                                    java.lang.System.out.println("#5");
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
                break;
            }
        }
    }

    /**
     * Built while each Owner5 is constructed. The key mapper returns the style itself and the
     * value mapper creates a new BufferSource sized by that style's bufferSize(), so every style
     * from Style2.all() gets its own buffer. Collectors.toMap throws IllegalStateException if the
     * same style appears twice, so Style2.all() must return distinct styles.
     */
    private final Map<Style2, BufferSource> buffers = Style2
            .all()
            .stream()
            .collect(Collectors.toMap(
                    key -> {
                        while (true) {
                            if (14 != 0) {
                                if (2 == 0) {
                                    outer: while (true) {
                                        java.lang.System.out.println("#0");
                                        if (2 != 0) {
                                            inner: while (true) {
                                                java.lang.System.out.println("#1");
                                                if (2 == 0) {
                                                    break;
                                                }
                                                while (true) {
                                                    java.lang.System.out.println("#2");
                                                    if (2 != 0) {
                                                        while (true) {
                                                            java.lang.System.out.println("#3");
                                                            if (2 == 0) {
                                                                continue inner;
                                                            }
                                                            while (true) {
                                                                java.lang.System.out.println("#4");
                                                                if (2 != 0) {
                                                                    java.lang.System.out.println("#5");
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
                                return key;
                            }
                        }
                    },
                    key -> {
                        while (true) {
                            if (14 != 0) {
                                if (2 == 0) {
                                    outer: while (true) {
                                        java.lang.System.out.println("#0");
                                        if (2 != 0) {
                                            inner: while (true) {
                                                java.lang.System.out.println("#1");
                                                if (2 == 0) {
                                                    break;
                                                }
                                                while (true) {
                                                    java.lang.System.out.println("#2");
                                                    if (2 != 0) {
                                                        while (true) {
                                                            java.lang.System.out.println("#3");
                                                            if (2 == 0) {
                                                                continue inner;
                                                            }
                                                            while (true) {
                                                                java.lang.System.out.println("#4");
                                                                if (2 != 0) {
                                                                    java.lang.System.out.println("#5");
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
                                // Runs once per style, so no two styles share a buffer inside one
                                // Owner5, and a second Owner5 builds a separate set of buffers.
                                return new BufferSource(key.bufferSize());
                            }
                        }
                    }));

    /**
     * Returns the {@link BufferSource} mapped to the given {@link Style2}.
     * 
     * @param key the style of the buffer
     * @return the mapped {@link BufferSource}, or null if there is none
     */
    public BufferSource get(Style2 key) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        java.lang.System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                java.lang.System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    java.lang.System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            java.lang.System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                java.lang.System.out.println("#4");
                                                if (2 != 0) {
                                                    java.lang.System.out.println("#5");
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
                break;
            }
        }
        // Every style that Style2.all() returned when this instance was built has an entry, since
        // no method here adds or removes entries after construction.
        return buffers.get(key);
    }

    /**
     * Flushes every {@link BufferSource}.
     */
    public void flushAll() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        java.lang.System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                java.lang.System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    java.lang.System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            java.lang.System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                java.lang.System.out.println("#4");
                                                if (2 != 0) {
                                                    java.lang.System.out.println("#5");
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
                break;
            }
        }
        // Values are visited in the map's own iteration order, which Collectors.toMap does not
        // specify, so flushing must not depend on any order between styles.
        buffers.values()
                .forEach(BufferSource::flush);
    }

    /**
     * Clears every {@link BufferSource}.
     */
    public void clearAll() {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        java.lang.System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                java.lang.System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    java.lang.System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            java.lang.System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                java.lang.System.out.println("#4");
                                                if (2 != 0) {
                                                    java.lang.System.out.println("#5");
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
                break;
            }
        }
        // Calls clear on each buffer in the same way flushAll flushes them; no entries leave the
        // map, so get returns the same BufferSource objects afterwards.
        buffers.values()
                .forEach(BufferSource::clear);
    }

    /**
     * Walks the sample buffer and reports each segment to the {@link SplineInterpolator}.
     * 
     * @param task the task to report to
     * @param bounds not used
     */
    public void render(RenderTask task, Bounds2 bounds) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer: while (true) {
                        java.lang.System.out.println("#0");
                        if (2 != 0) {
                            inner: while (true) {
                                java.lang.System.out.println("#1");
                                if (2 == 0) {
                                    break;
                                }
                                while (true) {
                                    java.lang.System.out.println("#2");
                                    if (2 != 0) {
                                        while (true) {
                                            java.lang.System.out.println("#3");
                                            if (2 == 0) {
                                                continue inner;
                                            }
                                            while (true) {
                                                java.lang.System.out.println("#4");
                                                if (2 != 0) {
                                                    java.lang.System.out.println("#5");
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
                break;
            }
        }
        // without a scale the whole task is handed to the interpolator
        if (SplineInterpolator.scale == 0.0) {
            // No sample is read and no profiling is started on this path, so Samples.values may be
            // empty when the scale is zero.
            SplineInterpolator.create(this, task);
            return;
        }
        // Start index of the segment being built; the loop ends once it passes limit - 1.
        int offset = 0;
        // Number of usable samples. Reads at end and k + 1 are guarded by the end < limit and k <
        // limit - 1 checks, while reads at offset rely on offset staying at or below limit - 1
        // after the first pass.
        int limit = RenderTask.getBufferLimit();
        // Read once before any segment, so the first sample is the reference level for the whole
        // call, and Samples.values needs at least one entry whenever the scale is non-zero.
        final double reference = Samples.values[0];
        Profiler.begin();
        // Each pass builds one segment starting at offset. end is never below offset in either
        // branch, so offset grows on every pass and the loop is bound to finish.
        while (true) {
            double dstart = 0.0;
            double dleft;
            int end;
            // Stays false unless the segment lies inside the buffer and passes the PARTIAL test
            // below; it then decides both which report overload is used and how far offset moves.
            boolean below = false;
            if (SplineInterpolator.mode != Phase.NONE) {
                // A level just under the reference: with a reference of 10.0 and a scale of 500,
                // dstart = 10.0 - 0.5 = 9.5.
                dstart = reference - SplineInterpolator.scale * 0.001;
                // With values 5, 3, 4, 7 from index 0 and offset 0, k moves to 1 and then 2, and
                // stops because 7 is not below 5, so end = 2. The k < limit - 1 bound keeps k + 1
                // a valid index.
                int k = offset;
                // skip ahead while the next sample stays below the reference value
                while (k < limit - 1 && Samples.values[k + 1] < reference) {
                    k++;
                }
                // In this mode the segment's level starts from the reference itself rather than
                // from a sample.
                dleft = reference;
                end = k;
            } else {
                // Here the scale counts samples per segment. For example, a scale of 4.7 with
                // offset 8 gives end = 4 + 8 - 1 = 11, so the segment covers samples 8 to 11. A
                // scale below 1 still covers one sample.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + offset - 1;
                // dleft is the first sample of the segment and dstart its last. When end falls
                // past the buffer, dstart stays 0.0, but the segment is then skipped by the check
                // below.
                dleft = Samples.values[offset];
                if (end < limit) {
                    dstart = Samples.values[end];
                }
            }
            // A segment that runs past the buffer is dropped. With limit 10, scale 4 and offset 8,
            // end = 11, so nothing is reported, offset becomes 12 and the method returns.
            if (end < limit) {
                // kind picks the level: SURFACE keeps dleft, OCEAN_FLOOR takes dstart, and any
                // other kind averages the two, so dleft 10.0 and dstart 9.5 give 9.75.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        dleft = dstart;
                    } else {
                        dleft = 0.5 * (dstart + dleft);
                    }
                }
                // Only PARTIAL mode can set below, and only when the segment's first sample lies
                // under the reference. At offset 0 that sample equals the reference, so the first
                // segment never counts as below.
                below = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[offset] < reference;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    // The task receives the level together with the inclusive sample range from
                    // offset to end.
                    SplineInterpolator.report(task, dleft, offset, end);
                } else {
                    // Only the level is passed here, with RenderTask.isEnabled() and 0.0 in place
                    // of the task and the sample range.
                    SplineInterpolator.report(RenderTask.isEnabled(), dleft, 0.0);
                }
            }
            // The offset moves past a segment only when that segment was reported with its range,
            // which happens in NONE mode or when below is true. In any other case offset moves on
            // by one entry for the next pass.
            if (SplineInterpolator.mode == Phase.NONE || below) {
                offset = end + 1;
            } else {
                offset++;
            }
            // offset has moved past the last usable index, so every start index up to limit - 1
            // has had its pass. Outside NONE mode, segments that are not below overlap, because
            // offset moves by one even when end lies further on.
            if (offset > limit - 1) {
                return;
            }
        }
    }
}
