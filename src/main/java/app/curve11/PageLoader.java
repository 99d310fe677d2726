/*
 * Loads table values for rendering. load walks TableLookup.values from index 0 to just below
 * RenderTask.getBufferLimit(). It groups the entries into runs and, for each run, either hands it
 * to SplineInterpolator.interpolate or updates the current render task. The static tolerance, mode
 * and kind on SplineInterpolator decide how runs are formed and which value is handed on. run
 * hands this loader to Dispatcher inside a new Task.
 */
package app.curve11;

import lib.base.core.flags.Mode;
import lib.base.core.flags.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import context.Context;

import app3.Task;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Dispatcher;

/**
 * A Runnable whose run only dispatches; the table walk happens in load, called separately.
 */
public class PageLoader implements Runnable {

    /**
     * Set once by the constructor and not read anywhere else in this class.
     */
    public final Context first;
    public final Context second;

    private static String[] labels;

    static {
        while (14 != 0) {
            if (2 == 0) {
                do {
                    System.out.println("#0");
                    if (2 != 0) {
                        do {
                            System.out.println("#1");
                            if (2 != 0) {
                                do {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        do {
                                            System.out.println("#3");
                                            if (2 != 0) {
                                                do {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        do {
                                                            System.out.println("#5");
                                                        } while (2 == 0);

                                                        break;
                                                    }
                                                } while (2 == 0);
                                            }
                                        } while (2 == 0);
                                    }
                                } while (2 == 0);
                            }
                        } while (2 == 0);
                    }
                } while (2 == 0);
            }
            {
                int seed = 0xb05c72df & 0x738867fe;
            }
            break;
        }
    }

    /**
     * Stores both contexts exactly as passed, with no null check.
     */
    public PageLoader(Context first, Context second) {
        while (14 != 0) {
            if (2 == 0) {
                do {
                    System.out.println("#0");
                    if (2 != 0) {
                        do {
                            System.out.println("#1");
                            if (2 != 0) {
                                do {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        do {
                                            System.out.println("#3");
                                            if (2 != 0) {
                                                do {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        do {
                                                            System.out.println("#5");
                                                        } while (2 == 0);

                                                        return;
                                                    }
                                                } while (2 == 0);
                                            }
                                        } while (2 == 0);
                                    }
                                } while (2 == 0);
                            }
                        } while (2 == 0);
                    }
                } while (2 == 0);
            }
            {
                int seed = -220817710;
            }

            this.first = first;
            this.second = second;

            break;
        }
    }

    @Override
    public void run() {
        // The body runs once, because it ends in break.
        while (14 != 0) {
            if (2 == 0) {
                do {
                    System.out.println("#0");
                    if (2 != 0) {
                        do {
                            System.out.println("#1");
                            if (2 != 0) {
                                do {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        do {
                                            System.out.println("#3");
                                            if (2 != 0) {
                                                do {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        do {
                                                            System.out.println("#5");
                                                        } while (2 == 0);

                                                        return;
                                                    }
                                                } while (2 == 0);
                                            }
                                        } while (2 == 0);
                                    }
                                } while (2 == 0);
                            }
                        } while (2 == 0);
                    }
                } while (2 == 0);
            }
            // Wraps this loader in a Task and passes it to the dispatcher; when and where it runs
            // is up to Dispatcher.
            Dispatcher.dispatch(new Task(this));

            break;
        }
    }

    /**
     * Walks the lookup table from its first entry and hands each run of
     * entries to the interpolator, or schedules the whole task when no
     * tolerance is set.
     */
    public void load(RenderTask config, CurveFitter converter) {
        // The body runs once; the walk below leaves only through the return when place passes the
        // limit.
        while (14 != 0) {
            if (2 == 0) {
                do {
                    System.out.println("#0");
                    if (2 != 0) {
                        do {
                            System.out.println("#1");
                            if (2 != 0) {
                                do {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        do {
                                            System.out.println("#3");
                                            if (2 != 0) {
                                                do {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        do {
                                                            System.out.println("#5");
                                                        } while (2 == 0);

                                                        return;
                                                    }
                                                } while (2 == 0);
                                            }
                                        } while (2 == 0);
                                    }
                                } while (2 == 0);
                            }
                        } while (2 == 0);
                    }
                } while (2 == 0);
            }

            // without a tolerance the task is scheduled as a whole
            if (SplineInterpolator.tolerance == 0.0) {
                // With a zero tolerance the table is not walked at all; scheduling replaces every
                // per-run call below.
                SplineInterpolator.schedule(this, config);
                return;
            }

            // place is the index where the current run starts, and limit bounds every index read
            // below, so the table must hold at least limit entries and at least one.
            int place = 0;
            int limit = RenderTask.getBufferLimit();
            // This local shadows the field of the same name: it is the value of entry 0, and every
            // run in this walk compares against it.
            double first = TableLookup.values[0];

            Profiler.start();

            while (true) {
                double lesser = 0.0;
                double value;
                int last;
                // In any phase other than NONE, a run starts at place and grows over the entries
                // that follow while they stay below first. With values 2.0, 1.5, 1.8, 2.5 and
                // place 0, last grows to 2 and stops at 2.5. The growth compares against first,
                // not against lesser.
                if (SplineInterpolator.mode != Phase.NONE) {
                    // The tolerance is scaled by a thousandth. For example, a tolerance of 50 with
                    // first 2.0 gives a lower value of 1.95.
                    lesser = first - SplineInterpolator.tolerance * 0.001;
                    last = place;
                    // extend the run while the following entries stay below first
                    while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                        last++;
                    }
                    value = first;
                } else {
                    // In NONE phase a run has a fixed length equal to the rounded tolerance, never
                    // less than one. A tolerance that rounds to 3, starting at place 4, gives last
                    // 6. A zero or negative rounded tolerance gives a one-entry run.
                    last = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + place - 1;
                    value = TableLookup.values[place];
                    if (last < limit) {
                        // lesser becomes the entry at the run's end, and stays 0.0 when that end
                        // lies past the buffer.
                        lesser = TableLookup.values[last];
                    }
                }

                boolean partial = false;
                // Outside NONE phase, last never passes limit - 1, so this holds. In NONE phase a
                // tail shorter than the run length fails it and is skipped: with limit 10, place 8
                // and a run length of 3, last is 10 and nothing is handed on.
                if (last < limit) {
                    // pick the value handed on: as is, the lower one, or their midpoint
                    if (SplineInterpolator.kind != Mode.FLOOR) {
                        if (SplineInterpolator.kind != Mode.SURFACE) {
                            value = 0.5 * (lesser + value);
                        } else {
                            value = lesser;
                        }
                    }

                    // A partial run is taken only when its first entry lies strictly below
                    // first.
                    partial = SplineInterpolator.mode == Phase.PARTIAL
                            && TableLookup.values[place] < first;

                    // NONE-phase runs and partial runs are interpolated over the whole index range
                    // place..last.
                    if (SplineInterpolator.mode == Phase.NONE || partial) {
                        SplineInterpolator.interpolate(config, value, place, last);
                    } else {
                        // Other runs only update the current task with the value and a zero second
                        // argument.
                        SplineInterpolator.update(RenderTask.current(), value, 0.0);
                    }
                }

                // move past the run when it was interpolated, otherwise on by one entry
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    // last is never below place in either branch, so place rises by at least one
                    // on every pass and the walk always ends. Interpolated runs do not overlap.
                    // Other runs advance by one entry, so each later entry starts its own run and
                    // runs may overlap.
                    place = last + 1;
                } else {
                    place = place + 1;
                }
                // Ends once place passes the last index the buffer limit allows; if limit is 0 or
                // less, this ends the walk after the first pass.
                if (place > limit - 1) {
                    return;
                }
            }
        }
    }

}
