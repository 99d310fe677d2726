/*
 * Declares default tracing hooks for three argument kinds: a command type bounded by its own
 * self-type, BooleanArgument and Record, each paired with a Channel2 and an ArgumentSpec of the
 * same type. Each default body ignores both parameters and returns on the first pass of its outer
 * loop, so an implementing class gets a no-op unless it overrides the hook. The bodies share one
 * control structure and keep no state, so they can be called in any order and any number of times.
 */
package app.search3;

import app.curve8.BooleanArgument;

import app.curve13.Record;

import app5.BaseCommand;
import app5.ArgumentSpec;

import app.render6.Channel2;

public interface StepTracer {

    // Does nothing by default; the branch below never runs.
    default <T extends BaseCommand<T>> void traceFirst(Channel2<T> conduit,
                                                       ArgumentSpec<T> argumentSpec) {
        // The loop never repeats because its guard, 14 != 0, compares two literals and always
        // holds, and the branch under it always ends in return.
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    // Label l1 names the outermost nested loop so that break l1 further down can
                    // leave every nested loop at once; an unlabelled break would exit only the
                    // innermost one.
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                // continue l2 restarts the loop labelled l2 and
                                                // skips any print statements still below it in the
                                                // inner loops.
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        // break l1 leaves the loop labelled l1 and lands
                                                        // just before the return, so this path also ends the
                                                        // method.
                                                        break l1;
                                                    }
                                                    // This unlabelled break would leave only the
                                                    // innermost loop, and control cannot reach it
                                                    // because the test on the literal 2 just above
                                                    // always succeeds.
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
                // With no other statement after the inner branch, reaching this line ends the
                // method without reading conduit or argumentSpec.
                return;
            }
        }
    }

    // Does nothing by default; the branch below never runs.
    default void traceSecond(Channel2<BooleanArgument> conduit,
                             ArgumentSpec<BooleanArgument> argumentSpec) {
        // Same structure as traceFirst with the type fixed to BooleanArgument; the literal tests
        // choose the same path, so the call returns at once.
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        // As in traceFirst, this labelled break would drop
                                                        // to the return below rather than restart the outer
                                                        // loop.
                                                        break l1;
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
                // An implementation that needs to report boolean arguments must supply its own
                // body, because this one produces no output.
                return;
            }
        }
    }

    // Does nothing by default; the branch below never runs.
    default void traceThird(Channel2<Record> conduit,
                            ArgumentSpec<Record> argumentSpec) {
        // Mirrors the other two hooks for Record arguments; the outer while(true) only contains
        // the return, which runs on its first iteration.
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    l1: while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            l2: while (true) {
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
                                                // continue l2 would re-enter the loop that prints
                                                // "#1", but the guard at the top of this nested
                                                // block keeps control from ever getting here.
                                                continue l2;
                                            }
                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break l1;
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
                // The local holds a value nothing uses; changing or dropping it alters no
                // behaviour.
                // This return is required to leave the infinite loop; it is the method's single
                // exit.
                return;
            }
        }
    }
}
