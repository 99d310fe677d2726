/*
 * Drives a handler tied to one floating creature: update and handleEvent pass work to the base
 * handler only while that creature, or the event's mob, is alive, and update stops and resets the
 * handler once its owner dies. moveTowards turns the shared sample table TableLookup.values into
 * path pieces for SplineInterpolator. It reads the interpolator's static tolerance, mode and
 * valueMode and the entry count from RenderTask, then walks the table from index 0 in runs. Each
 * run adds either one segment spanning it or one point. A tolerance of exactly zero hands the
 * whole job to SplineInterpolator.create instead.
 */
package app.curve6;

import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;

import engine.shared.core.math.MathUtil;

import engine.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.FloatingCreature;

import app.curve15.RenderTask;

import app.animation.curve.Entity;

import app.curve22.AbstractHandler;
import app.curve22.Mob;

public
class PathFollowGoal extends AbstractHandler{

    private static String[] names;

    static {
        while (14 != 0) {
            if (2 != 0) {
                break;
            } else {
                l1:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        l2:
                        while (true) {
                            System.out.println("#1");
                            if (2 != 0) {
                                l3:
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        l4:
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 != 0) {
                                                l5:
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        l6:
                                                        while (true) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            }
                                                            break;
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
    }

    /**
     * The creature this handler was built for; update checks it on every call to decide whether to
     * shut the handler down.
     */
    public final
    FloatingCreature world;

    public
    PathFollowGoal(FloatingCreature entity){
        super(entity, new Class[0]);
        while (14 != 0) {
            if (2 != 0) {
                break;
            } else {
                l1:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        l2:
                        while (true) {
                            System.out.println("#1");
                            if (2 != 0) {
                                l3:
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        l4:
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 != 0) {
                                                l5:
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        l6:
                                                        while (true) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            }
                                                            break;
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // Keeping the creature here lets update test its death without going through the base
        // class.
        world = entity;
    }

    @Override
    public
    void update(){
        while (14 != 0) {
            if (2 != 0) {
                break;
            } else {
                l1:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        l2:
                        while (true) {
                            System.out.println("#1");
                            if (2 != 0) {
                                l3:
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        l4:
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 != 0) {
                                                l5:
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        l6:
                                                        while (true) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            }
                                                            break;
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // The base update runs first, so it still runs once on the call where the owner is found
        // dead.
        super.update();
        // Once the owner is dead, each later update call repeats stop and then reset, because
        // nothing here clears the condition.
        if (world.isDead()){
            stop();
            reset();
        }
    }

    @Override
    public
    void handleEvent(Mob entity, Entity js){
        while (14 != 0) {
            if (2 != 0) {
                break;
            } else {
                l1:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        l2:
                        while (true) {
                            System.out.println("#1");
                            if (2 != 0) {
                                l3:
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        l4:
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 != 0) {
                                                l5:
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        l6:
                                                        while (true) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            }
                                                            break;
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // Events from any mob that is not a FloatingCreature, or from a dead one, are dropped
        // silently; instanceof is false for null, so a null entity is dropped too.
        if (entity instanceof FloatingCreature && !entity.isDead()){
            super.handleEvent(entity, js);
        }
    }

    @Override
    public
    void moveTowards(RenderTask task, CurveFitter2 fitter){
        while (14 != 0) {
            if (2 != 0) {
                break;
            } else {
                l1:
                while (true) {
                    System.out.println("#0");
                    if (2 != 0) {
                        l2:
                        while (true) {
                            System.out.println("#1");
                            if (2 != 0) {
                                l3:
                                while (true) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        l4:
                                        while (true) {
                                            System.out.println("#3");
                                            if (2 != 0) {
                                                l5:
                                                while (true) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        l6:
                                                        while (true) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break l1;
                                                            }
                                                            break;
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // This is an exact comparison, so only a tolerance of precisely zero takes the create
        // shortcut; any other value, however small, uses the walk below.
        if (SplineInterpolator.tolerance == 0d){
            SplineInterpolator.create(this, task);
            return;
        }
        // j is the index where the current run starts; each pass moves it strictly forward, so the
        // walk ends.
        int j = 0;
        // The bound is read once into a local, so the walk covers exactly this many entries,
        // indices 0 to tick - 1.
        int tick = RenderTask.count();
        // The first entry is the reference value for every pass, which needs at least one entry in
        // the table, or the array read fails.
        final double first = TableLookup.values[0];
        Profiler.start();
        // walk the sample table run by run, handing each run to the interpolator
        while (true){
            double b = 0.0;
            int m;
            double value;
            // Outside the In phase, tolerance is read as thousandths below the reference. For
            // example, first = 10 and tolerance = 500 give b = 9.5.
            if (SplineInterpolator.mode != Phase.In){
                b = first - SplineInterpolator.tolerance * 0.001;
                m = j;
                // Starting at j, m moves forward over the following entries that lie strictly
                // below the reference and stops at tick - 1. For example, with first = 10, values
                // 10, 8, 7, 12 and j = 0, m ends at 2.
                while (m < tick - 1 && TableLookup.values[m + 1] < first){
                    ++m;
                }
                value = first;
            } else {
                // In the In phase the tolerance's floor is the run length, at least 1. For
                // example, tolerance 3.7 with j = 4 gives m = 6, a run of three entries; tolerance
                // 0.4 gives m = j, a single entry.
                m = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + j - 1;
                value = TableLookup.values[j];
                // When the run would pass the table's end, b keeps 0.0 and the m < tick check
                // below skips the run entirely.
                if (m < tick){
                    b = TableLookup.values[m];
                }
            }
            boolean jump = false;
            // In the non-In branch m starts at j, so this holds whenever j is inside the table;
            // only an In run that overruns the end fails it.
            if (m < tick){
                // the value mode picks the run's start value, its end value or their midpoint
                if (SplineInterpolator.valueMode != Mode.Start){
                    if (SplineInterpolator.valueMode == Mode.End){
                        value = b;
                    } else {
                        // For example, in the In phase with values[j] = 2 and values[m] = 6 the
                        // midpoint is 4; outside it, first = 10 and b = 9.5 give 9.75.
                        value = 0.5 * (b + value);
                    }
                }
                // In the Out phase a run becomes a segment only when it starts below the
                // reference. At j = 0 the entry is the reference itself, so the first pass never
                // jumps. In any phase other than In or Out, jump stays false.
                jump = SplineInterpolator.mode == Phase.Out && TableLookup.values[j] < first;
                if (SplineInterpolator.mode == Phase.In || jump){
                    // The segment covers table indices j through m inclusive, which is why the
                    // walk resumes at m + 1.
                    SplineInterpolator.addSegment(task, value, j, m);
                } else {
                    // Single points go to RenderTask.current(), not to the task passed in, with
                    // 0.0 as their third argument.
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
                }
            }
            // After a segment, the walk continues just past the run's end. A handled range moves
            // j past it; otherwise j moves on by one entry.
            int next = (SplineInterpolator.mode == Phase.In || jump) ? m + 1 : j + 1;
            j = next;
            // The walk stops once the next start index passes the last entry. In the In phase a
            // final run shorter than the run length adds nothing: with tick = 5 and tolerance 3,
            // entries 0 to 2 form one segment, then j = 3 gives m = 5, which is skipped, and the
            // method returns.
            if (next > tick - 1){
                return;
            }
        }
    }
}
