/*
 * Wraps a list of FeatureConfig entries as a CarverConfiguration. It is serialised through CODEC
 * as a plain list, and it can also be built from a map whose String keys become Input values, each
 * paired with its Integer. pick draws one entry uniformly with a Random. place scans
 * TableLookup.values in windows from index 0 up to RenderTask.getBufferLimit(). In each window a
 * state machine, steered by the bits of a local mask, derives a value and calls one of two
 * SplineInterpolator.report overloads. The static fields SplineInterpolator.tolerance, mode and
 * kind choose that path, and a tolerance of exactly 0 hands the work to SplineInterpolator.create
 * with no scan.
 */
package app.curve7;

import TreeFeature.types.Mode;
import TreeFeature.types.Phase;
import TreeFeature.math.MathUtil;
import TreeFeature.Profiler;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.FeatureConfig;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve22.Input;

import app.curve23.CarverConfiguration;

/**
 * Instances are built only through the private list constructor, which is reached from CODEC
 * decoding or from the map constructor. pick and the encoder of CODEC both read the same entries
 * field.
 */
public class FeatureConfig3 implements CarverConfiguration {
    /**
     * Decoding turns a list of FeatureConfig into an instance through the private constructor, and
     * encoding reads the entries field back out, so a decode followed by an encode keeps the
     * element order.
     */
    public static final Codec<FeatureConfig3> CODEC;

    static {
        while (true) {
            if (15 != 0) {
                while (true) {
                    if (0 != 0) {
                        continue;
                    }
                    while (true) {
                        if (1 == 0) {
                            continue;
                        }
                        while (true) {
                            if (0 != 0) {
                                continue;
                            }
                            while (true) {
                                if (!(2 != 0)) {
                                    continue;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }
                    break;
                }
                var en = 0x8f249cf7 & 0x9ca6f0df;
                // listOf lifts the element codec to lists, and xmap supplies the conversions in
                // both directions. This runs once, when the class is initialised, and reads
                // FeatureConfig.CODEC at that moment.
                CODEC = FeatureConfig.CODEC.listOf().xmap(FeatureConfig3::new, o -> {
                    while (true) {
                        if (15 != 0) {
                            while (true) {
                                if (0 != 0) {
                                    continue;
                                }
                                while (true) {
                                    if (1 == 0) {
                                        continue;
                                    }
                                    while (true) {
                                        if (0 != 0) {
                                            continue;
                                        }
                                        while (true) {
                                            if (!(2 != 0)) {
                                                continue;
                                            }
                                            break;
                                        }
                                        break;
                                    }
                                    break;
                                }
                                break;
                            }
                            var s = 0x53eb5887 & 0x5e7fc3c7;
                            return o.entries;
                        }
                    }
                });
                break;
            }
        }
    }

    private static String[] labels;

    /**
     * Builds one FeatureConfig per map entry, in the map's iteration order, then passes the list
     * to the private constructor. Keys are unique because the source is a Map, but equal Integer
     * values under different keys still give separate entries. An empty map yields an empty list,
     * and pick throws on it.
     */
    public FeatureConfig3(Map<String, Integer> e) {
        this(e.entrySet().stream().map(d -> {
            while (true) {
                if (15 != 0) {
                    while (true) {
                        if (0 != 0) {
                            continue;
                        }
                        while (true) {
                            if (1 == 0) {
                                continue;
                            }
                            while (true) {
                                if (0 != 0) {
                                    continue;
                                }
                                while (true) {
                                    if (!(2 != 0)) {
                                        continue;
                                    }
                                    break;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }
                    var tmp = 0x8a247537 & 0xb980773f;
                    // Each key is wrapped in a new Input and paired with its value, so a map {a=1,
                    // b=2} yields two entries, one per key.
                    return new FeatureConfig(new Input(d.getKey()), d.getValue());
                }
            }
        }).collect(Collectors.toList()));
    }

    /**
     * The pool that pick draws from and that CODEC encodes; it is final, so it is set once in the
     * private constructor.
     */
    private final List<FeatureConfig> entries;

    /**
     * Keeps the given list reference as it is, with no copy and no null or size check.
     */
    private FeatureConfig3(List<FeatureConfig> id) {
        while (true) {
            if (15 != 0) {
                while (true) {
                    if (0 != 0) {
                        continue;
                    }
                    while (true) {
                        if (1 == 0) {
                            continue;
                        }
                        while (true) {
                            if (0 != 0) {
                                continue;
                            }
                            while (true) {
                                if (!(2 != 0)) {
                                    continue;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }
                    break;
                }
                var left = -161544008;
                this.entries = id;
                return;
            }
        }
    }

    /**
     * Each entry has an equal chance, because nextInt(size) yields an index from 0 to size minus
     * 1; with three entries, a draw of 2 returns the last one. An empty list makes nextInt(0)
     * throw IllegalArgumentException. The same Random seed and the same list order give the same
     * pick.
     */
    public FeatureConfig pick(Random r) {
        while (true) {
            if (15 != 0) {
                while (true) {
                    if (0 != 0) {
                        continue;
                    }
                    while (true) {
                        if (1 == 0) {
                            continue;
                        }
                        while (true) {
                            if (0 != 0) {
                                continue;
                            }
                            while (true) {
                                if (!(2 != 0)) {
                                    continue;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }
                    break;
                }
                var y = 0x48f42e22 & 0x4afc76fb;
                return this.entries.get(r.nextInt(this.entries.size()));
            }
        }
    }

    /**
     * Runs the window scan, or hands off to create when tolerance is 0. Control sits in nested
     * loops: outer decides when to stop, the pass loop handles one window per iteration, and
     * dispatch plus step choose states 0 to 8 from the bits of branch. Each pass ends by setting
     * next, and base then takes that value. The call returns once next is past limit minus 1. Each
     * report call receives delta and either window positions or a constant computed in that pass.
     */
    public void place(RenderTask task, CurveFitter2 fitter) {
        // branch starts at 0x0b11605a, the AND of the two constants, and is only ever ANDed with
        // further masks, so bits can be cleared but never added. Bits 0x8, 0x10, 0x2000, 0x4000,
        // 0x10000 and 0x100000 of this value survive every mask on the routes traced below, and
        // that is what fixes those routes.
        var branch = 0x2b33707b & 0x8bdd615e;
        var n = false;
        // A tolerance of exactly 0 calls create and sets n. Since bit 8 of branch is set, the
        // outer loop then breaks on its first test and the scan never runs.
        if (SplineInterpolator.tolerance != 0f) {
            n = false;
        } else {
            SplineInterpolator.create(this, task);
            n = true;
        }
        // Left only through the break in the n branch. Besides the tolerance case, n is set when a
        // pass pushes next past limit minus 1. Bit 8 is still set in 0x08116018 by then, so that
        // visit also breaks and place returns.
        outer:
        while (true) {
            if (n) {
                if ((branch & 8) == 0) {
                    branch &= 0x9e5fae82;
                    n = false;
                    continue;
                }
                var t = branch & 0x4fb7f57a;
                break;
            }
            // Bit 0x80000 is clear in 0x0b11605a, so the scan setup runs on the first visit; the
            // AND with 0x6dd7799a leaves 0x0911601a.
            if ((branch & 0x80000) == 0) {
                branch &= 0x6dd7799a;
                // 0x1ad1 & ~0x1ad1 is 0, so the first window starts at index 0.
                var base = 0x1ad1 & ~0x1ad1;
                // Read once per call. Scan reads stay below this limit apart from index 0, which
                // stamp reads up front. With a limit of 0 or less, the first pass takes state 0,
                // calls no report and ends the scan.
                var limit = RenderTask.getBufferLimit();
                // 0x60f & ~0x161f is 0, so stamp is values[0] and stays fixed for the whole call;
                // every window is compared against this first value.
                var stamp = TableLookup.values[0x60f & ~0x161f];
                // Started once before the pass loop, not once per window.
                Profiler.start();
                // One iteration per window. Take mode NONE, a rounded tolerance of 3 and a limit
                // of 10: base goes 0, 3, 6, 9 and mark goes 2, 5, 8, 11. The last window lies past
                // the limit, so it makes no report and sets next to 12, which ends the scan.
                while (true) {
                    double probe = 0.0;
                    int mark;
                    double delta;
                    int pos;
                    // Outside NONE, the window starts at base and slides forward. probe is stamp
                    // lowered by a thousandth of tolerance, so stamp 5.0 and tolerance 200 give
                    // 4.8. Both masks here keep every set bit, so branch is unchanged.
                    if (SplineInterpolator.mode != Phase.NONE) {
                        var t = branch & 0x7b177e7f;
                        probe = stamp - SplineInterpolator.tolerance * 0.001;
                        mark = base;
                        var ext = limit - (0x4403 ^ 0x4402);
                        // The test reads values[mark + 1] only while mark is below limit minus 1,
                        // so every read index stays below limit. Take values starting 5, 1, 2, 7
                        // and base 0: stamp is 5, and mark stops at 2 because values[3] is the
                        // first later value not below 5.
                        while (mark < ext && TableLookup.values[mark + (0x82 ^ 0x83)] < stamp) {
                            mark++;
                        }
                        branch = t & 0xdd5de8bb;
                        // Here delta starts as stamp itself; states 1 and 2 may later replace it
                        // with probe or a midpoint.
                        delta = stamp;
                        pos = mark;
                    } else {
                        // 0x811 & 0x2581 is 1, so mark is base plus the rounded tolerance minus 1,
                        // floored at base. Base 3 with a rounded tolerance of 3 gives 5, and a
                        // rounded tolerance of 1 or less keeps mark at base.
                        mark = Math.max(base, MathUtil.round(SplineInterpolator.tolerance) + base - (0x811 & 0x2581));
                        // delta starts as the value at the window's start, while probe below takes
                        // the value at mark.
                        var lowValue = TableLookup.values[base];
                        delta = lowValue;
                        pos = mark;
                        // Guards the read of values[mark]. When mark is at or past limit, probe
                        // keeps its 0.0 default.
                        if (mark < limit) {
                            probe = TableLookup.values[mark];
                        }
                    }
                    // Picks the first state from the bits of branch, then runs the step machine.
                    // With 0x0911601a, every test down to the 0x8000000 check lands in the last
                    // else. That arm clears bit 0x2 and chooses by pos: past the limit gives state
                    // 0, otherwise state 1, or state 3 when kind is SURFACE.
                    dispatch:
                    while (true) {
                        int en;
                        if ((branch & 0x10) != 0) {
                            if ((branch & 4) == 0) {
                                if ((branch & 0x2000) != 0) {
                                    if ((branch & 0x80000) != 0) {
                                        branch &= 0xd7331284;
                                        en = 5;
                                    } else if ((branch & 0x10000) != 0) {
                                        if ((branch & 0x80) != 0) {
                                            branch &= 0x336338ad;
                                            en = 3;
                                        } else if ((branch & 8) == 0) {
                                            branch &= 0x149f15cd;
                                            en = 2;
                                        } else if ((branch & 0x800000) != 0) {
                                            branch &= 0xd028fa1c;
                                            en = 1;
                                        } else if ((branch & 0x8000000) == 0) {
                                            branch &= 0xb0e2025f;
                                            en = 0;
                                        } else {
                                            branch &= 0xeb9ffb79;
                                            // A window whose scanned position is at or past limit
                                            // goes to state 0, which calls no report.
                                            if (pos >= limit) {
                                                en = 0;
                                            } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                                en = 1;
                                            } else {
                                                en = 3;
                                            }
                                        }
                                    } else {
                                        en = 4;
                                    }
                                } else {
                                    en = 6;
                                }
                            } else {
                                en = 7;
                            }
                        } else {
                            en = 8;
                        }
                        // Set only on the two exits of the step loop: pos + 1 from the default
                        // state, or base + 1 after the switch when mark is 0.
                        int next;
                        step:
                        while (true) {
                            // Each case reads bits of branch, sets en and loops, until a case
                            // leaves the switch or the default case leaves step. On the routes the
                            // start value leads to, branch stays at 0x08116018 or 0x09116018
                            // inside the switch.
                            switch (en) {
                                // Reached when pos is at or past limit; with 0x09116018, the tests
                                // fall through to the arm that zeroes mark and leaves the switch.
                                case 0:
                                    if ((branch & 0x2000) != 0) {
                                        if ((branch & 0x40000) != 0) {
                                            branch &= 0x7942f973;
                                            en = 7;
                                        } else if ((branch & 0x80) == 0) {
                                            if ((branch & 0x2000) != 0) {
                                                if ((branch & 0x10000) == 0) {
                                                    branch &= 0xe9d4b99b;
                                                    en = 4;
                                                } else if ((branch & 4) == 0) {
                                                    if ((branch & 0x80) != 0) {
                                                        branch &= 0xb9de65c0;
                                                        en = 2;
                                                    } else if ((branch & 0x80) != 0) {
                                                        branch &= 0x7455901e;
                                                        en = 1;
                                                    } else if ((branch & 4) == 0) {
                                                        branch &= 0x2a777cf9;
                                                        // ~0x67ea & 0x4722 is 0, so mark is 0 and the switch
                                                        // ends without a report. Outside NONE, the
                                                        // post-switch code then steps base by one; in NONE,
                                                        // the default state moves it to pos + 1.
                                                        mark = ~0x67ea & 0x4722;
                                                        break;
                                                    } else {
                                                        continue dispatch;
                                                    }
                                                } else {
                                                    en = 3;
                                                }
                                            } else {
                                                en = 5;
                                            }
                                        } else {
                                            en = 6;
                                        }
                                    } else {
                                        en = 8;
                                    }
                                    continue;
                                // Reached for an in-range pos when kind is not SURFACE. The tests
                                // on 0x09116018 run to the kind check after an AND with
                                // 0x2e5bf3df, which leaves 0x08116018.
                                case 1:
                                    if ((branch & 0x800) == 0) {
                                        if ((branch & 0x80000) == 0) {
                                            if ((branch & 0x40000) != 0) {
                                                branch &= 0x9abd4134;
                                                en = 6;
                                            } else if ((branch & 0x4000) != 0) {
                                                if ((branch & 4) == 0) {
                                                    if ((branch & 0x7fffffff) == 0) {
                                                        branch &= 0x3c81efe5;
                                                        en = 3;
                                                    } else if ((branch & 0x7fffffff) == 0) {
                                                        branch &= 0x86e41c74;
                                                        en = 2;
                                                    } else if ((branch & 0x4000) != 0) {
                                                        if ((branch & 0x10000) == 0) {
                                                            continue dispatch;
                                                        } else {
                                                            branch &= 0x2e5bf3df;
                                                            // OCEAN_FLOOR takes probe as delta and skips state
                                                            // 2; every other kind reaching here goes to state 2
                                                            // for a midpoint.
                                                            if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                                en = 2;
                                                            } else {
                                                                en = 3;
                                                                delta = probe;
                                                            }
                                                        }
                                                    } else {
                                                        en = 0;
                                                    }
                                                } else {
                                                    en = 4;
                                                }
                                            } else {
                                                en = 5;
                                            }
                                        } else {
                                            en = 7;
                                        }
                                    } else {
                                        en = 8;
                                    }
                                    continue;
                                // With 0x08116018, the tests lead to the midpoint arm and then to
                                // state 3, and no bits of branch change.
                                case 2:
                                    if ((branch & 0x100) != 0) {
                                        branch &= 0x33d322ad;
                                        en = 8;
                                    } else if ((branch & 0x8000000) != 0) {
                                        if ((branch & 0x4000) == 0) {
                                            branch &= 0x27fd97a8;
                                            en = 6;
                                        } else if ((branch & 0x8000000) == 0) {
                                            branch &= 0x73d22d3b;
                                            en = 5;
                                        } else if ((branch & 0x10000) == 0) {
                                            branch &= 0x280a75e;
                                            en = 4;
                                        } else if ((branch & 0x10000) != 0) {
                                            if ((branch & 0x10) != 0) {
                                                if ((branch & 0x80) != 0) {
                                                    branch &= 0x58ba4d96;
                                                    en = 0;
                                                } else if ((branch & 0x80) == 0) {
                                                    branch &= 0xbd7d639c;
                                                    // The midpoint of the window's two ends. Outside
                                                    // NONE, probe 4.8 and delta 5.0 give 4.9; in NONE,
                                                    // values[base] 2 and values[mark] 6 give 4.
                                                    delta = 0.5 * (probe + delta);
                                                    en = 3;
                                                }
                                            } else {
                                                en = 1;
                                            }
                                        } else {
                                            en = 3;
                                        }
                                    } else {
                                        en = 7;
                                    }
                                    continue;
                                // Entered from state 1 or 2 with delta already updated, or
                                // straight from dispatch for SURFACE with delta still at its
                                // starting value. The tests run through to the PARTIAL check.
                                case 3:
                                    if ((branch & 0x10) != 0) {
                                        if ((branch & 0x4000) == 0) {
                                            branch &= 0x8826c7a;
                                            en = 7;
                                        } else if ((branch & 0x100) != 0) {
                                            branch &= 0xaa94bbbb;
                                            en = 6;
                                        } else if ((branch & 0x80) != 0) {
                                            branch &= 0xad3666d5;
                                            en = 5;
                                        } else if ((branch & 0x10) == 0) {
                                            branch &= 0x3204fabe;
                                            en = 4;
                                        } else if ((branch & 4) == 0) {
                                            if ((branch & 0x80) == 0) {
                                                if ((branch & 0x100000) == 0) {
                                                    branch &= 0x4891cd68;
                                                    en = 0;
                                                } else if ((branch & 0x4000) == 0) {
                                                    continue dispatch;
                                                } else {
                                                    branch &= 0xdfd3f0fb;
                                                    // Only PARTIAL with values[base] below stamp goes to
                                                    // state 5 with mark 1, since 0x4041 & 0x5a1 is 1;
                                                    // otherwise state 4 zeroes mark first. On the first
                                                    // pass base is 0, so values[0] < stamp is false and
                                                    // even PARTIAL takes state 4.
                                                    if ((SplineInterpolator.mode == Phase.PARTIAL) && TableLookup.values[base] < stamp) {
                                                        mark = 0x4041 & 0x5a1;
                                                        en = 5;
                                                    } else {
                                                        en = 4;
                                                    }
                                                }
                                            } else {
                                                en = 1;
                                            }
                                        } else {
                                            en = 2;
                                        }
                                    } else {
                                        en = 8;
                                    }
                                    continue;
                                // Reached from state 3. With bit 0x8000000 set, the tests run to
                                // the arm that zeroes mark, and the AND with 0x18d1e159 clears bit
                                // 0x1000000 if it is still set.
                                case 4:
                                    if ((branch & 0x2000) == 0) {
                                        branch &= 0x10549a60;
                                        en = 8;
                                    } else if ((branch & 0x80000) != 0) {
                                        branch &= 0xfb62e222;
                                        en = 7;
                                    } else if ((branch & 0x80000) != 0) {
                                        branch &= 0x49db9b01;
                                        en = 6;
                                    } else if ((branch & 0x80) == 0) {
                                        if ((branch & 0x8000000) == 0) {
                                            branch &= 0x7af29f2f;
                                            en = 3;
                                        } else if ((branch & 0x80) == 0) {
                                            if ((branch & 0x80000) == 0) {
                                                if ((branch & 0x800) != 0) {
                                                    branch &= 0xceb5825b;
                                                    en = 0;
                                                } else if ((branch & 4) == 0) {
                                                    branch &= 0x18d1e159;
                                                    // ~0x3a6b & 0x3a22 is 0, so state 5 sees mark 0 when
                                                    // it is entered from here.
                                                    mark = ~0x3a6b & 0x3a22;
                                                    en = 5;
                                                } else {
                                                    continue dispatch;
                                                }
                                            } else {
                                                en = 1;
                                            }
                                        } else {
                                            en = 2;
                                        }
                                    } else {
                                        en = 5;
                                    }
                                    continue;
                                // The tests run to the mode and mark check. NONE goes to state 6
                                // whatever mark holds, and the PARTIAL arm with mark 1 also goes
                                // to state 6. Any other mode arrives with mark 0 from state 4 and
                                // goes to state 7.
                                case 5:
                                    if ((branch & 0x10000) != 0) {
                                        if ((branch & 4) != 0) {
                                            branch &= 0xb6fd43ff;
                                            en = 7;
                                        } else if ((branch & 0x10) == 0) {
                                            branch &= 0x8cef4de0;
                                            en = 6;
                                        } else if ((branch & 0x800) != 0) {
                                            branch &= 0x537bd212;
                                            en = 4;
                                        } else if ((branch & 0x800000) == 0) {
                                            if ((branch & 0x7fffffff) == 0) {
                                                branch &= 0xa1027163;
                                                en = 2;
                                            } else if ((branch & 0x100000) != 0) {
                                                if ((branch & 0x40000) == 0) {
                                                    if ((branch & 0x100) == 0) {
                                                        branch &= 0xed15ea39;
                                                        // A mark of 0 with any mode other than NONE sends
                                                        // the state machine to state 7. That state holds the
                                                        // report path that passes no task.
                                                        if ((SplineInterpolator.mode != Phase.NONE) && (mark == 0)) {
                                                            en = 7;
                                                        } else {
                                                            en = 6;
                                                        }
                                                    } else {
                                                        branch &= 0xf34079a6;
                                                        continue dispatch;
                                                    }
                                                } else {
                                                    en = 0;
                                                }
                                            } else {
                                                en = 1;
                                            }
                                        } else {
                                            en = 3;
                                        }
                                    } else {
                                        en = 8;
                                    }
                                    continue;
                                // The bits on this route lead straight to the report arm. NONE
                                // mode, and the PARTIAL case with values[base] below stamp, end
                                // here.
                                case 6:
                                    if ((branch & 0x10) != 0) {
                                        if ((branch & 0x100000) == 0) {
                                            branch &= 0xe8bb7451;
                                            en = 7;
                                        } else if ((branch & 0x40000) == 0) {
                                            if ((branch & 0x10000) != 0) {
                                                if ((branch & 0x80000) == 0) {
                                                    if ((branch & 0x100) != 0) {
                                                        branch &= 0x927b291e;
                                                        en = 2;
                                                    } else if ((branch & 0x4000) != 0) {
                                                        if ((branch & 0x100) == 0) {
                                                            if ((branch & 0x10) != 0) {
                                                                branch &= 0x2939eb1b;
                                                                // Reports against the task using the current delta,
                                                                // the start index of this pass and the scanned
                                                                // position, then leaves the switch for the
                                                                // post-switch checks.
                                                                SplineInterpolator.report(task, delta, base, pos);
                                                                break;
                                                            } else {
                                                                continue dispatch;
                                                            }
                                                        } else {
                                                            en = 0;
                                                        }
                                                    } else {
                                                        en = 1;
                                                    }
                                                } else {
                                                    en = 3;
                                                }
                                            } else {
                                                en = 4;
                                            }
                                        } else {
                                            en = 5;
                                        }
                                    } else {
                                        en = 8;
                                    }
                                    continue;
                                // Reached from state 5 when mark is 0 and mode is not NONE. Bit
                                // 0x100 is clear on this route, so the report arm runs instead of
                                // going back to dispatch.
                                case 7:
                                    if ((branch & 0x80) != 0) {
                                        branch &= 0xa0ddb87;
                                        en = 8;
                                    } else if ((branch & 4) == 0) {
                                        if ((branch & 4) == 0) {
                                            if ((branch & 0x800) != 0) {
                                                branch &= 0xb01bae81;
                                                en = 4;
                                            } else if ((branch & 4) != 0) {
                                                branch &= 0x9fe2cfc1;
                                                en = 3;
                                            } else if ((branch & 0x10) == 0) {
                                                branch &= 0x1850cf41;
                                                en = 2;
                                            } else if ((branch & 0x10) == 0) {
                                                branch &= 0x505d4753;
                                                en = 1;
                                            } else if ((branch & 0x40000) != 0) {
                                                branch &= 0xcfb41ea3;
                                                en = 0;
                                            } else {
                                                if ((branch & 0x100) != 0) {
                                                    branch &= 0xcceaa6c9;
                                                    continue dispatch;
                                                } else {
                                                    branch &= 0x6a377a3d;
                                                    // This report overload takes the enabled flag
                                                    // instead of the task, and passes 0.0 as its last
                                                    // argument.
                                                    SplineInterpolator.report(RenderTask.isEnabled(), delta, 0.0);
                                                    break;
                                                }
                                            }
                                        } else {
                                            en = 5;
                                        }
                                    } else {
                                        en = 6;
                                    }
                                    continue;
                                // Entered from the post-switch code when mode is NONE or mark is
                                // not 0. The tests on 0x08116018 or 0x09116018 run to the arm that
                                // sets next to pos + 1, so the next window starts just past this
                                // one's scanned end.
                                default:
                                    if ((branch & 0x80) == 0) {
                                        if ((branch & 4) != 0) {
                                            branch &= 0x14f1d0f;
                                            en = 6;
                                        } else if ((branch & 4) == 0) {
                                            if ((branch & 0x4000) == 0) {
                                                branch &= 0x2dd3a173;
                                                en = 4;
                                            } else if ((branch & 0x100) == 0) {
                                                if ((branch & 0x7fffffff) != 0) {
                                                    if ((branch & 0x800000) == 0) {
                                                        if ((branch & 0x80) != 0) {
                                                            branch &= 0x3bf86fa6;
                                                            en = 0;
                                                        } else if ((branch & 0x40000) != 0) {
                                                            branch &= 0x517c779e;
                                                            continue dispatch;
                                                        } else {
                                                            branch &= 0x7a91e63a;
                                                            // 0 ^ 1 is 1, so with pos 5 the next window starts
                                                            // at 6.
                                                            next = pos + (0 ^ 1);
                                                            break step;
                                                        }
                                                    } else {
                                                        en = 1;
                                                    }
                                                } else {
                                                    en = 2;
                                                }
                                            } else {
                                                en = 3;
                                            }
                                        } else {
                                            en = 5;
                                        }
                                    } else {
                                        en = 7;
                                    }
                                    continue;
                            }
                            // In Phase.NONE the post-switch path always returns to the default
                            // state, so it never reaches the next = base + 1 assignment below.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                en = 8;
                                continue;
                            }
                            // Goes on with the scan from base + 1. It stops only when mark is 0,
                            // and any other value sends it back to the default state.
                            next = base + 1;
                            // mark is 0 after state 0 or state 4, so those windows advance base by
                            // exactly one. The PARTIAL route arrives here with mark 1 and instead
                            // advances to pos + 1 through the default state.
                            if (mark == 0) {
                                break;
                            }
                            en = 8;
                        }
                        // 0x5bd5ee18 keeps every bit of 0x08116018, so from the second pass on,
                        // branch enters each window with that value and the routes repeat.
                        branch &= 0x5bd5ee18;
                        base = next;
                        // 0x500 ^ 0x501 is 1, so another pass runs while next is at most limit
                        // minus 1. With limit 10, a next of 9 runs one more window and a next of
                        // 10 ends the call.
                        if (next <= limit - (0x500 ^ 0x501)) {
                            break;
                        }
                        n = true;
                        continue outer;
                    }
                }
            } else {
                n = true;
            }
        }
    }
}
