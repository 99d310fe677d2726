/*
 * Walks the shared table `TableLookup.values` from index 0 towards `RenderTask.getBufferLimit()`
 * and, on each pass, makes at most one `SplineInterpolator.create` call built from the current
 * start index, the end index of a run and values read from or blended out of the table. `resolve`
 * holds this logic: it reads the static settings `SplineInterpolator.scale`, `mode` and `filter`
 * and runs a bit-mask state machine whose mask settles to one value for every pass. It moves a
 * start index forward until that index passes the last buffer index. When `scale` is exactly 0.0
 * it makes a single `SplineInterpolator.create(this, task)` call instead and returns. `findSpec`
 * forwards its index to `Action.apply`, and the constructor adds nothing to `FrameCodec`.
 */
package app.search.sorted;

import common.engine.core.Profiler;
import common.engine.core.modes.Mode;
import common.engine.core.modes.Phase;
import common.engine.core.math.MathUtil;

import app.aim.FrameCodec;
import app.cache.loader.Cursor;
import app.curve10.SplineInterpolator;
import app.curve14.Action;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;

/**
 * Subclass of `FrameCodec` that overrides `findSpec` and `resolve` and declares no instance
 * fields, so each result comes from the arguments and from static fields of other classes.
 */
public class LineBreaker extends FrameCodec {
    private static String[] strings;

    static {
		while (14 != 0) {
		    if (2 == 0) {
				while (14 != 0) {
				    System.out.println("#0");
				    if (2 != 0) {
						while (14 != 0) {
						    System.out.println("#1");
						    if (2 != 0) {
								while (14 != 0) {
								    System.out.println("#2");
								    if (2 != 0) {
										while (14 != 0) {
										    System.out.println("#3");
										    if (2 != 0) {
												while (14 != 0) {
												    System.out.println("#4");
												    if (2 != 0) {
														while (14 != 0) {
														    System.out.println("#5");
														    if (2 != 0) {
																break;
														    }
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
		    break;
		}
    }

    /**
     * Does no work beyond the no-argument `FrameCodec` constructor, because the loop that follows
     * reaches `return` on its first pass.
     */
    public LineBreaker() {
        super();
    	while (14 != 0) {
    	    if (2 == 0) {
    			while (14 != 0) {
    			    System.out.println("#0");
    			    if (2 != 0) {
    					while (14 != 0) {
    					    System.out.println("#1");
    					    if (2 != 0) {
    							while (14 != 0) {
    							    System.out.println("#2");
    							    if (2 != 0) {
    									while (14 != 0) {
    									    System.out.println("#3");
    									    if (2 != 0) {
    											while (14 != 0) {
    											    System.out.println("#4");
    											    if (2 != 0) {
    													while (14 != 0) {
    													    System.out.println("#5");
    													    if (2 != 0) {
    															break;
    													    }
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
	    return;
    	}
    }

    /**
     * Delegates straight to `Action.apply`, so the returned `Cursor`, and the outcome for a
     * negative or out-of-range `index`, are decided entirely there.
     */
    @Override
    public Cursor findSpec(int index) {
		while (14 != 0) {
		    if (2 == 0) {
				while (14 != 0) {
				    System.out.println("#0");
				    if (2 != 0) {
						while (14 != 0) {
						    System.out.println("#1");
						    if (2 != 0) {
								while (14 != 0) {
								    System.out.println("#2");
								    if (2 != 0) {
										while (14 != 0) {
										    System.out.println("#3");
										    if (2 != 0) {
												while (14 != 0) {
												    System.out.println("#4");
												    if (2 != 0) {
														while (14 != 0) {
														    System.out.println("#5");
														    if (2 != 0) {
																break;
														    }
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
		    return Action.apply(index);
		}
    }

    /**
     * Splits the table behind `TableLookup.values` into passes and emits at most one
     * `SplineInterpolator.create` call per pass. The traces below show which overload each
     * combination of `mode`, `filter` and table values selects. `task` is handed on to
     * `SplineInterpolator` unchanged.
     */
    @Override
    public void resolve(RenderTask task, CurveFitter2 fitter) {
        while (14 != 0) {
            if (2 == 0) {
                while (14 != 0) {
                    System.out.println("#0");
                    if (2 != 0) {
                        while (14 != 0) {
                            System.out.println("#1");
                            if (2 != 0) {
                                while (14 != 0) {
                                    System.out.println("#2");
                                    if (2 != 0) {
                                        while (14 != 0) {
                                            System.out.println("#3");
                                            if (2 != 0) {
                                                while (14 != 0) {
                                                    System.out.println("#4");
                                                    if (2 != 0) {
                                                        while (14 != 0) {
                                                            System.out.println("#5");
                                                            if (2 != 0) {
                                                                break;
                                                            }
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
            // `state` starts at 0x1e5181c3, with bits 0, 1, 6, 7, 8, 15, 16, 20, 22 and 25 to 28
            // set. Every later change is an AND, so bits can only be cleared and never set again.
            // For that reason the single value reached at the top of the scan keeps every branch
            // choice below stable from pass to pass.
            int state = (0x9edd81df) & 0x7e7183c3;
            // `detachedRed` selects the exit path of the `restart` loop: true means return, false
            // means scan the table.
            boolean detachedRed;
            // Only a scale equal to 0.0 skips the scan, and `-0.0` compares equal to it. Any other
            // value, including a negative one or NaN, leads to the table scan.
            if (SplineInterpolator.scale != 0.0) {
                detachedRed = false;
            } else {
                // With scale 0.0 the codec hands itself and the task to `SplineInterpolator` in
                // one call. The `restart` loop then returns without reading the table.
                SplineInterpolator.create(this, task);
                detachedRed = true;
            }
            // `restart` is entered once at the start and once more when the start index runs past
            // the last buffer index. Both times `detachedRed` decides whether it returns or scans.
            restart:
            while (true) {
                // On the first entry this is true only when `scale` was 0.0. Later it is true
                // after the start index has passed the last buffer index.
                if (detachedRed) {
                    // Bit 12 is clear in 0x1e5181c3 and in the value left after the scan, so
                    // control falls through to the return.
                    if ((state & (1 << 12)) != 0) {
                        state &= 0xded2d483;
                        detachedRed = false;
                        continue;
                    }
                    // `state` is local, so this last mask changes nothing the caller can see.
                    // Returning is the only outcome of this path.
                    state &= 0x57dddff7;
                    return;
                }
                // Bit 20 is set in the starting value, so a non-zero scale goes straight to the
                // scan rather than to the exit.
                if ((state & (1 << 20)) == 0) {
                    state &= 0x5800db64;
                    detachedRed = true;
                    continue;
                }
                // 0x1e5181c3 & 0xf4d9e1c7 = 0x145181c3, which drops only bits 25 and 27. Each mask
                // applied on the paths this value selects keeps all of its bits. `state` therefore
                // holds 0x145181c3 for the rest of the method, and each bit test below is decided
                // by it. Below, the fixed state means this value.
                state &= 0xf4d9e1c7;
                // `0x5266 & ~0x536e` is 0, so the first pass starts at index 0.
                int startPoint = 0x5266 & ~0x536e;
                // `limit` is the exclusive upper bound for table indices in every access below.
                final int limit = RenderTask.getBufferLimit();
                // `~0x16db & 0x16c3` is 0, so the target is the first table entry, read once each
                // time the scan is entered. This read needs at least one element in
                // `TableLookup.values` and comes before any check against `limit`.
                final double targetX = TableLookup.values[~0x16db & 0x16c3];
                // Runs once per entry into the scan, before the first pass, not once per pass.
                Profiler.begin();
                // Each pass of this loop handles one start index. `startPoint` grows by at least
                // one per pass, either to `startPoint + 1` or to `endIndex + 1`, and `endIndex` is
                // never below `startPoint`. The exit at the bottom is therefore reached after a
                // bounded number of passes.
                while (true) {
                    // `startY` keeps this 0.0 default only when the fixed-step branch computes a
                    // position at or beyond `limit`.
                    double startY = 0.0;
                    int position;
                    double endY;
                    int endIndex;
                    // Any mode other than `Phase.NONE` searches forward for the end of the run of
                    // entries below the target. `Phase.NONE` instead jumps a fixed distance
                    // derived from `scale`.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        // This clears bits 2, 3, 4, 10 and 17. None of them is set in 0x145181c3,
                        // so `masked` equals `state`.
                        int masked = state & ~0x2041c;
                        // The start value is the target shifted down by a thousandth of `scale`.
                        // With target 5.0 and scale 200.0 it is 5.0 - 0.2 = 4.8.
                        startY = targetX - SplineInterpolator.scale * 0.001;
                        // The scan begins at the current start, which is why `endIndex` can never
                        // fall below `startPoint` in this branch.
                        position = startPoint;
                        // advance while the next table value is still below the target
                        while (true) {
                            // `position + (0x4045 ^ 0x4044)` is `position + 1`. The bound
                            // `limit - 1` keeps that look-ahead read inside the buffer. If
                            // `limit` is 1 or less, the scan stops at once at `startPoint`.
                            if (position >= (limit - 1)
                                    || !(TableLookup.values[position + (0x4045 ^ 0x4044)] < targetX)) {
                                // 0x145181c3 & 0xde5799ff is 0x145181c3 again, so the state
                                // entering `dispatch` is the same in both branches.
                                state = masked & 0xde5799ff;
                                endY = targetX;
                                // Example: with `values` = {5.0, 1.0, 2.0, 7.0}, `limit` 4 and
                                // start 0, the target is 5.0. The entries 1.0 and 2.0 are below it
                                // and 7.0 is not, so the scan stops with `endIndex` 2.
                                endIndex = position;
                                break;
                            }
                            position++;
                        }
                    } else {
                        // `0x270d & 0x5013` is 1, so the end index is `startPoint + toInt(scale) -
                        // 1`, raised to `startPoint` when that is smaller. If `MathUtil.toInt`
                        // gives 3 for the scale and `startPoint` is 0, the position is 2. A result
                        // of 0 or less leaves it at `startPoint`.
                        position = Math.max(startPoint, MathUtil.toInt(SplineInterpolator.scale) + startPoint - (0x270d & 0x5013));
                        // In this mode the end value is the entry at the start index, and the
                        // start value is the entry at the computed end index.
                        endY = TableLookup.values[startPoint];
                        endIndex = position;
                        // The read is guarded only on the upper side. If the computed position is
                        // not below `limit`, `startY` keeps its 0.0 default.
                        if (position < limit) {
                            startY = TableLookup.values[position];
                        }
                    }
                    // `dispatch` picks the first step from the state bits, the buffer bound and
                    // `filter`. `continue dispatch` repeats that choice, and `break` from it
                    // returns to the next pass of the outer scan.
                    dispatch:
                    while (true) {
                        // `step` names the `transition` case to run. Values 0 to 7 have their own
                        // cases, and 8 falls to `default`.
                        int step;
                        // With the fixed state, bit 5 is clear and bits 28, 1 and 8 are set, so
                        // control passes the first three tests and enters the nested checks under
                        // bit 8.
                        if ((state & (1 << 5)) != 0) {
                            state &= 0x70d4ff10;
                            step = 8;
                        } else if ((state & (1 << 28)) == 0) {
                            state &= 0x3b73a55a;
                            step = 7;
                        } else if ((state & (1 << 1)) == 0) {
                            state &= 0x3ef8a73e;
                            step = 6;
                        } else if ((state & (1 << 8)) != 0) {
                            // Bit 5 clear, bit 28 set, bit 12 clear and bit 1 set lead to the bit
                            // 8 test below. Bit 8 set then selects the branch that checks the
                            // buffer and the filter.
                            if ((state & (1 << 5)) == 0) {
                                if ((state & (1 << 28)) == 0) {
                                    state &= 0xd6b023d6;
                                    step = 3;
                                } else if ((state & (1 << 12)) != 0) {
                                    state &= 0x541c6133;
                                    step = 2;
                                } else if ((state & (1 << 1)) != 0) {
                                    if ((state & (1 << 8)) == 0) {
                                        state &= 0xbccf99ac;
                                        step = 0;
                                    } else {
                                        // This mask keeps every bit of 0x145181c3, so the state is
                                        // unchanged.
                                        state &= 0x7ed7e9df;
                                        // For an end index at or past `limit`, step 0 emits
                                        // nothing and only moves the start on. Inside the buffer,
                                        // any filter other than `Mode.SURFACE` goes through step
                                        // 1, which adjusts `endY`. `Mode.SURFACE` goes to step 3
                                        // with `endY` as computed above.
                                        if (endIndex >= limit) {
                                            step = 0;
                                        } else if (SplineInterpolator.filter != Mode.SURFACE) {
                                            step = 1;
                                        } else {
                                            step = 3;
                                        }
                                    }
                                } else {
                                    step = 1;
                                }
                            } else {
                                step = 4;
                            }
                        } else {
                            step = 5;
                        }
                        // `notKilling` receives the next start index. It is assigned either in the
                        // default case or after the switch, and the `transition` loop is left only
                        // after one of those assignments.
                        int notKilling;
                        // `transition` runs the step machine. Each case reads the fixed state bits
                        // and either jumps to another step with `continue`, or leaves the switch
                        // with `break` to reach the code after it.
                        transition:
                        while (true) {
                            switch (step) {
                                // Step 0 is reached when `endIndex` is at or past `limit`. With
                                // the fixed state it tests bits 8, 14, 5, 9, 15 and 6 on the way
                                // to the branch that sets `position` to 0 and leaves the switch.
                                // No `create` call is made on this path.
                                case 0:
                                    if ((state & (1 << 8)) != 0) {
                                        if ((state & (1 << 14)) == 0) {
                                            if ((state & (1 << 5)) != 0) {
                                                state &= 0xc6644435;
                                                step = 6;
                                                continue;
                                            }
                                            if ((state & (1 << 9)) == 0) {
                                                if ((state & (1 << 8)) == 0) {
                                                    state &= 0xc06956e9;
                                                    step = 4;
                                                    continue;
                                                }
                                                if ((state & (1 << 9)) != 0) {
                                                    state &= 0x383f5b77;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & (1 << 15)) != 0) {
                                                    if ((state & (1 << 6)) != 0) {
                                                        if ((state & (1 << 15)) == 0) {
                                                            state &= 0xc8a02b76;
                                                            continue dispatch;
                                                        }
                                                        state &= 0x16dfe1df;
                                                        // `0x4830 & ~0x4830` is 0. With a mode other than
                                                        // `Phase.NONE`, the zero position makes the code
                                                        // after the switch advance the start by one. With
                                                        // `Phase.NONE` that code routes to the default case,
                                                        // which uses `endIndex + 1`.
                                                        position = 0x4830 & ~0x4830;
                                                        break;
                                                    }
                                                    step = 1;
                                                    continue;
                                                }
                                                step = 2;
                                                continue;
                                            }
                                            step = 5;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                // Step 1 adjusts the end value by filter. Under the fixed state,
                                // bits 16, 26, 22, 20, 8 and 0 are set and bits 14 and 5 are
                                // clear, so every test passes down to the filter check.
                                case 1:
                                    if ((state & (1 << 16)) != 0) {
                                        if ((state & (1 << 26)) == 0) {
                                            state &= 0xcedfdb9f;
                                            step = 7;
                                            continue;
                                        }
                                        if ((state & (1 << 22)) == 0) {
                                            state &= 0x8ddba838;
                                            step = 6;
                                            continue;
                                        }
                                        if ((state & (1 << 20)) != 0) {
                                            if ((state & (1 << 14)) == 0) {
                                                if ((state & (1 << 8)) != 0) {
                                                    if ((state & (1 << 5)) == 0) {
                                                        if ((state & (1 << 0)) != 0) {
                                                            if ((state & (~(1 << 31))) != 0) {
                                                                state &= 0xbcf9e9e3;
                                                                // Filters other than `Mode.OCEAN_FLOOR` go to step
                                                                // 2, which averages the end value.
                                                                // `Mode.OCEAN_FLOOR` replaces the end value with the
                                                                // start value and goes straight to step 3.
                                                                if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                                                                    step = 2;
                                                                    continue;
                                                                }
                                                                // In a scanning mode this sets the end value to
                                                                // `targetX - scale * 0.001`. For `Phase.NONE` it
                                                                // becomes the entry at the computed end position, or
                                                                // 0.0 when that position is not below `limit`.
                                                                endY = startY;
                                                                step = 3;
                                                                continue;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        step = 0;
                                                        continue;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                // With the fixed state, step 2 is entered from step 1. Bits 28, 7,
                                // 26, 0, 22 and 1 set and bits 29 and 9 clear lead it to the
                                // averaging branch.
                                case 2:
                                    if ((state & (1 << 28)) == 0) {
                                        state &= 0xc1aa3a36;
                                        step = 8;
                                        continue;
                                    }
                                    if ((state & (1 << 7)) == 0) {
                                        state &= 0x6ec9d02e;
                                        step = 7;
                                        continue;
                                    }
                                    if ((state & (1 << 26)) != 0) {
                                        if ((state & (1 << 0)) != 0) {
                                            if ((state & (1 << 22)) != 0) {
                                                if ((state & (1 << 29)) == 0) {
                                                    if ((state & (1 << 22)) == 0) {
                                                        state &= 0x4e86520a;
                                                        step = 1;
                                                        continue;
                                                    }
                                                    if ((state & (1 << 1)) != 0) {
                                                        if ((state & (1 << 9)) != 0) {
                                                            state &= 0x7d9290ee;
                                                            continue dispatch;
                                                        }
                                                        state &= 0xb551cfe7;
                                                        // Midpoint of the start and end values. In a
                                                        // scanning mode with target 5.0 and scale 200.0 it
                                                        // is 0.5 * (4.8 + 5.0) = 4.9.
                                                        endY = 0.5 * (startY + endY);
                                                        step = 3;
                                                        continue;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 3;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    }
                                    step = 6;
                                    continue;
                                // Step 3 is entered from `dispatch` for `Mode.SURFACE`, from step
                                // 1 for `Mode.OCEAN_FLOOR` and from step 2 otherwise. Its tests on
                                // bits 26, 9, 8, 14, 0, 6, 12 and 7 lead to the mode check. That
                                // check decides whether the next pass advances from the start or
                                // from the end of this range.
                                case 3:
                                    if ((state & (1 << 26)) == 0) {
                                        state &= 0xf4bfddf0;
                                        step = 8;
                                        continue;
                                    }
                                    if ((state & (1 << 9)) != 0) {
                                        state &= 0x7d684aa0;
                                        step = 7;
                                        continue;
                                    }
                                    if ((state & (1 << 8)) == 0) {
                                        state &= 0xef2e7f0;
                                        step = 6;
                                        continue;
                                    }
                                    if ((state & (1 << 14)) == 0) {
                                        if ((state & (1 << 0)) == 0) {
                                            state &= 0xe8013bc1;
                                            step = 4;
                                            continue;
                                        }
                                        if ((state & (1 << 6)) != 0) {
                                            if ((state & (1 << 12)) != 0) {
                                                state &= 0x4277512c;
                                                step = 1;
                                                continue;
                                            }
                                            if ((state & (1 << 14)) != 0) {
                                                state &= 0xc7643824;
                                                step = 0;
                                                continue;
                                            }
                                            if ((state & (1 << 7)) == 0) {
                                                state &= 0xb60aea44;
                                                continue dispatch;
                                            }
                                            state &= 0xdc5fa9db;
                                            // Only `Phase.PARTIAL` with the entry at the start
                                            // index below the target reaches the `position = 1`
                                            // branch. Every other case goes to step 4, which
                                            // zeroes `position`. On the first pass `startPoint` is
                                            // 0 and the entry is compared with itself, so the test
                                            // is false and step 4 runs.
                                            if (SplineInterpolator.mode != Phase.PARTIAL
                                                    || !(TableLookup.values[startPoint] < targetX)) {
                                                step = 4;
                                                continue;
                                            }
                                            // `0x4689 & 0x63` is 1. A non-zero position makes step
                                            // 5 choose step 6, the range call, and makes the code
                                            // after the switch continue the next pass from
                                            // `endIndex + 1`.
                                            position = 0x4689 & 0x63;
                                            step = 5;
                                            continue;
                                        }
                                        step = 2;
                                        continue;
                                    }
                                    step = 5;
                                    continue;
                                // Under the fixed state, step 4 checks bits 22, 20, 29, 7, 26, 9,
                                // 1 and 8 on the way to the branch that clears `position`.
                                case 4:
                                    if ((state & (1 << 22)) != 0) {
                                        if ((state & (1 << 20)) != 0) {
                                            if ((state & (1 << 29)) == 0) {
                                                if ((state & (1 << 7)) != 0) {
                                                    if ((state & (1 << 26)) == 0) {
                                                        state &= 0xe718cac2;
                                                        step = 3;
                                                        continue;
                                                    }
                                                    if ((state & (1 << 7)) != 0) {
                                                        if ((state & (1 << 9)) == 0) {
                                                            if ((state & (1 << 1)) == 0) {
                                                                state &= 0x99a566cc;
                                                                step = 0;
                                                                continue;
                                                            }
                                                            if ((state & (1 << 8)) != 0) {
                                                                state &= 0x3d79b3f7;
                                                                // `~0x2846 & 0x2846` is 0.
                                                                position = ~0x2846 & 0x2846;
                                                                step = 5;
                                                                continue;
                                                            }
                                                            continue dispatch;
                                                        }
                                                        step = 1;
                                                        continue;
                                                    }
                                                    step = 2;
                                                    continue;
                                                }
                                                step = 5;
                                                continue;
                                            }
                                            step = 6;
                                            continue;
                                        }
                                        step = 7;
                                        continue;
                                    }
                                    step = 8;
                                    continue;
                                // Step 5 chooses which call to make. With the fixed state, bits 6,
                                // 20, 0, 7, 16 and 22 are set and bit 14 is clear, so control
                                // reaches the final test.
                                case 5:
                                    if ((state & (1 << 6)) == 0) {
                                        state &= 0x51525d66;
                                        step = 8;
                                        continue;
                                    }
                                    if ((state & (1 << 20)) == 0) {
                                        state &= 0x140b665e;
                                        step = 7;
                                        continue;
                                    }
                                    if ((state & (1 << 0)) != 0) {
                                        if ((state & (1 << 7)) == 0) {
                                            state &= ~0x76a030;
                                            step = 4;
                                            continue;
                                        }
                                        if ((state & (1 << 7)) == 0) {
                                            state &= 0xd8417a6c;
                                            step = 3;
                                            continue;
                                        }
                                        if ((state & (1 << 16)) == 0) {
                                            state &= 0xd3b3a64a;
                                            step = 2;
                                            continue;
                                        }
                                        if ((state & (1 << 16)) == 0) {
                                            state &= 0x29f8f7bb;
                                            step = 1;
                                            continue;
                                        }
                                        if ((state & (1 << 14)) != 0) {
                                            state &= 0x2ddbeac5;
                                            step = 0;
                                            continue;
                                        }
                                        if ((state & (1 << 22)) == 0) {
                                            state &= 0x8fb8fa2a;
                                            continue dispatch;
                                        }
                                        state &= 0x97ddadff;
                                        // A mode other than `Phase.NONE` with position 0 gives
                                        // step 7, the call without indices. `Phase.NONE`, or a
                                        // position of 1 from the `Phase.PARTIAL` branch, gives
                                        // step 6, the range call.
                                        if (SplineInterpolator.mode != Phase.NONE && position == 0) {
                                            step = 7;
                                        } else {
                                            step = 6;
                                        }
                                        continue;
                                    }
                                    step = 6;
                                    continue;
                                // Step 6 emits the range. With the fixed state, bits 5 and 29 are
                                // clear and bits 8, 7, 26 and 15 are set, which leads to the
                                // `create` call with the task, the end value, the start index and
                                // the end index.
                                case 6:
                                    if ((state & (~(1 << 31))) == 0) {
                                        state &= 0xa147b797;
                                        step = 8;
                                        continue;
                                    }
                                    if ((state & (1 << 5)) == 0) {
                                        if ((state & (1 << 8)) == 0) {
                                            state &= 0xc7060c62;
                                            step = 5;
                                            continue;
                                        }
                                        if ((state & (1 << 7)) != 0) {
                                            if ((state & (1 << 5)) == 0) {
                                                if ((state & (1 << 29)) != 0) {
                                                    state &= 0x9fde79d0;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & (1 << 26)) != 0) {
                                                    if ((state & (1 << 26)) != 0) {
                                                        if ((state & (1 << 15)) == 0) {
                                                            state &= 0xddae23e0;
                                                            continue dispatch;
                                                        }
                                                        state &= 0xded5d7ff;
                                                        // Example for `Phase.NONE` with start 0, end index 2
                                                        // and filter `Mode.SURFACE`: the call gets
                                                        // `values[0]` as end value, 0 and 2, and the next
                                                        // pass then starts at 3.
                                                        SplineInterpolator.create(task, endY, startPoint, endIndex);
                                                        break;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 3;
                                            continue;
                                        }
                                        step = 4;
                                        continue;
                                    }
                                    step = 7;
                                    continue;
                                // Step 7 makes the call that passes no indices. With the fixed
                                // state it checks bits 22, 5, 6, 28, 15, 8 and 0 on the way to the
                                // `create` overload taking `RenderTask.isEnabled()`, the end value
                                // and 0.0.
                                case 7:
                                    if ((state & (1 << 22)) == 0) {
                                        state &= 0x2c99c54c;
                                        step = 8;
                                        continue;
                                    }
                                    if ((state & (~(1 << 31))) != 0) {
                                        if ((state & (1 << 5)) == 0) {
                                            if ((state & (1 << 6)) != 0) {
                                                if ((state & (1 << 28)) == 0) {
                                                    state &= 0x9407524f;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & (1 << 15)) == 0) {
                                                    state &= 0xb1b551e4;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & (1 << 15)) != 0) {
                                                    if ((state & (1 << 8)) != 0) {
                                                        if ((state & (1 << 0)) == 0) {
                                                            state &= 0x72b89d4f;
                                                            continue dispatch;
                                                        }
                                                        state &= 0x947dadf3;
                                                        // Example for a scanning mode other than
                                                        // `Phase.PARTIAL`, with start 0, target 5.0 and
                                                        // filter `Mode.SURFACE`. `endY` stays 5.0, so the
                                                        // call is `create(RenderTask.isEnabled(), 5.0,
                                                        // 0.0)`. The code after the switch then sees
                                                        // position 0 and moves the start to 1.
                                                        SplineInterpolator.create(RenderTask.isEnabled(), endY, 0.0);
                                                        break;
                                                    }
                                                    step = 0;
                                                    continue;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    }
                                    step = 6;
                                    continue;
                                // The default case is step 8. With the fixed state it checks bits
                                // 28, 29, 26, 7, 5, 8 and 12 on the way to the assignment of the
                                // next start. `Phase.NONE` passes continue here, as do scans that
                                // took the `Phase.PARTIAL` branch.
                                default:
                                    if ((state & (1 << 28)) == 0) {
                                        state &= 0xa3c31736;
                                        step = 7;
                                        continue;
                                    }
                                    if ((state & (1 << 29)) == 0) {
                                        if ((state & (1 << 26)) != 0) {
                                            if ((state & (1 << 7)) != 0) {
                                                if ((state & (1 << 5)) != 0) {
                                                    state &= 0x2ef8be94;
                                                    step = 3;
                                                    continue;
                                                }
                                                if ((state & (1 << 8)) == 0) {
                                                    state &= 0xc7b287bf;
                                                    step = 2;
                                                    continue;
                                                }
                                                if ((state & (1 << 5)) == 0) {
                                                    if ((state & (1 << 12)) != 0) {
                                                        state &= 0x476dbfde;
                                                        step = 0;
                                                        continue;
                                                    }
                                                    if ((state & (1 << 12)) != 0) {
                                                        state &= 0x4f6fb6d0;
                                                        continue dispatch;
                                                    }
                                                    state &= 0xfc53c1ef;
                                                    // `0x4801 & 0x15` is 1, so the next pass starts just
                                                    // after this range's end. With `endIndex` 2 the next
                                                    // start is 3.
                                                    notKilling = endIndex + (0x4801 & 0x15);
                                                    break transition;
                                                }
                                                step = 1;
                                                continue;
                                            }
                                            step = 4;
                                            continue;
                                        }
                                        step = 5;
                                        continue;
                                    }
                                    step = 6;
                                    continue;
                            }
                            // Reached when step 0, 6 or 7 leaves the switch with `break`.
                            // `Phase.NONE` sends control to step 8 every time, so its next start
                            // always comes from `endIndex`.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                step = 8;
                                continue;
                            }
                            // On this path the start index moves on by one entry. The transition loop
                            // is left only when `position` is 0.
                            notKilling = startPoint + 1;
                            if (position == 0) {
                                break;
                            }
                            // A non-zero position here comes from step 3's `Phase.PARTIAL` branch.
                            // It discards the `startPoint + 1` value and sends control to step 8,
                            // which assigns `endIndex + 1` instead.
                            step = 8;
                        }
                        // This mask also keeps all bits of 0x145181c3, so the next pass dispatches
                        // exactly as this one did.
                        state &= 0xb751a3ff;
                        startPoint = notKilling;
                        // The comparison bound is `limit - 1`. If the next start still leaves
                        // at least one more index inside the buffer, the outer scan repeats from
                        // that start. Otherwise control restarts through the exit path with
                        // `detachedRed` set.
                        if (notKilling <= (limit - (0x262 ^ 0x263))) {
                            break;
                        }
                        // The next start is past the last index. The exit path of `restart` then
                        // returns, since bit 12 is still clear. With `limit` 4, a next start of 4
                        // exceeds 3 and ends the method, while a next start of 3 runs one more
                        // pass.
                        detachedRed = true;
                        continue restart;
                    }
                }
            }
        }
    }

}
