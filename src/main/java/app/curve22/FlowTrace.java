/*
 * Defines an interface whose default methods give implementing classes ready-made behaviour. Eight
 * of them, from printMarkersA through applyMatrix, return at once, because their only statement
 * sits behind the constant-false test 2 == 0; none of their arguments is read and nothing is
 * printed. The one default with an effect, interpolate, passes the implementing object itself and
 * the render task to SplineInterpolator.create. The fitter argument is not passed on. No state is
 * shared and no call order is needed, since an interface holds no instance fields and these
 * defaults do not call one another.
 */
package app.curve22;

import app.curve3.PathFlattener;

import app.render2.World;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;

import app6.Cursor;
import app6.NearestSearch;

/**
 * Every method here is a default, so an implementing class need define none of them and may
 * override any. An implementation that overrides nothing inherits the eight no-op methods and the
 * forwarding interpolate unchanged.
 */
public interface FlowTrace {
    // The marker block below never runs; the method does nothing.
    default void printMarkersA() {
        if (2 == 0) {
            L1:
            while (true) {
                System.out.println("#0");
                L2:
                while (true) {
                    System.out.println("#1");
                    L3:
                    while (true) {
                        System.out.println("#2");
                        L4:
                        while (true) {
                            System.out.println("#3");
                            L5:
                            while (true) {
                                System.out.println("#4");
                                System.out.println("#5");
                                break L1;
                            }
                        }
                    }
                }
            }
        }
    }

    // The marker block below never runs; the method does nothing.
    default void printMarkersB() {
        if (2 == 0) {
            L1:
            while (true) {
                System.out.println("#0");
                L2:
                while (true) {
                    System.out.println("#1");
                    L3:
                    while (true) {
                        System.out.println("#2");
                        L4:
                        while (true) {
                            System.out.println("#3");
                            L5:
                            while (true) {
                                System.out.println("#4");
                                System.out.println("#5");
                                break L1;
                            }
                        }
                    }
                }
            }
        }
    }

    // The marker block below never runs; the method does nothing.
    default void handleEvent(PathFlattener flattener) {
        if (2 == 0) {
            L1:
            while (true) {
                System.out.println("#0");
                L2:
                while (true) {
                    System.out.println("#1");
                    L3:
                    while (true) {
                        System.out.println("#2");
                        L4:
                        while (true) {
                            System.out.println("#3");
                            L5:
                            while (true) {
                                System.out.println("#4");
                                System.out.println("#5");
                                break L1;
                            }
                        }
                    }
                }
            }
        }
    }

    // The marker block below never runs; the method does nothing.
    default void traceCoordinates(final double anchorX, final double anchorY) {
        if (2 == 0) {
            L1:
            while (true) {
                System.out.println("#0");
                L2:
                while (true) {
                    System.out.println("#1");
                    L3:
                    while (true) {
                        System.out.println("#2");
                        L4:
                        while (true) {
                            System.out.println("#3");
                            L5:
                            while (true) {
                                System.out.println("#4");
                                System.out.println("#5");
                                break L1;
                            }
                        }
                    }
                }
            }
        }
    }

    // The marker block below never runs; the method does nothing.
    default void processBufferPoint(final World world, final NearestSearch target) {
        if (2 == 0) {
            L1:
            while (true) {
                System.out.println("#0");
                L2:
                while (true) {
                    System.out.println("#1");
                    L3:
                    while (true) {
                        System.out.println("#2");
                        L4:
                        while (true) {
                            System.out.println("#3");
                            L5:
                            while (true) {
                                System.out.println("#4");
                                System.out.println("#5");
                                break L1;
                            }
                        }
                    }
                }
            }
        }
    }

    // The marker block below never runs; the method does nothing.
    default void transformWithScale(final World sourceWorld, final Vector3 base, final BlockState template, final float blockScale) {
        if (2 == 0) {
            L1:
            while (true) {
                System.out.println("#0");
                L2:
                while (true) {
                    System.out.println("#1");
                    L3:
                    while (true) {
                        System.out.println("#2");
                        L4:
                        while (true) {
                            System.out.println("#3");
                            L5:
                            while (true) {
                                System.out.println("#4");
                                System.out.println("#5");
                                break L1;
                            }
                        }
                    }
                }
            }
        }
    }

    // The marker block below never runs; the method does nothing.
    default void printMarkersC() {
        if (2 == 0) {
            L1:
            while (true) {
                System.out.println("#0");
                L2:
                while (true) {
                    System.out.println("#1");
                    L3:
                    while (true) {
                        System.out.println("#2");
                        L4:
                        while (true) {
                            System.out.println("#3");
                            L5:
                            while (true) {
                                System.out.println("#4");
                                System.out.println("#5");
                                break L1;
                            }
                        }
                    }
                }
            }
        }
    }

    // The marker block below never runs; the method does nothing.
    default void applyMatrix(Cursor cursor) {
        if (2 == 0) {
            L1:
            while (true) {
                System.out.println("#0");
                L2:
                while (true) {
                    System.out.println("#1");
                    L3:
                    while (true) {
                        System.out.println("#2");
                        L4:
                        while (true) {
                            System.out.println("#3");
                            L5:
                            while (true) {
                                System.out.println("#4");
                                System.out.println("#5");
                                break L1;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    default void interpolate(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        // The object handed over is this, the implementing instance with whatever overrides it
        // carries, not a separate FlowTrace value. Only task goes along with it. The fitter
        // parameter is never read, so whatever is passed for it, null included, does not change
        // this call.
        app.curve10.SplineInterpolator.create(this, task);
    }
}
