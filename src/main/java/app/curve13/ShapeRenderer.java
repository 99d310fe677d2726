package app.curve13;

import a.b.c.m;
import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;

import app.MobCategory;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve15.PixelFormat;
import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class ShapeRenderer extends BasePanel {

    private static String[] labels;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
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
                                                continue middle;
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
                
                break;
            }
        }
    }

    /**
     * Layout settings for this panel: table size, anchor, axis, spacing and the fill, stroke and
     * border colours.
     */
    public ShapeRenderer() {
        super(new ChartBuilder()
                .setSize(CarverBase.WIDTH, CarverBase.HEIGHT)
                .setAnchor(Anchor.START)
                .setAxis(PixelFormat.X)
                .setSpacing(0.2f)
                .setPadding(0.2f)
                .setMargin(0.3f)
                .setOpacity(0.8f)
                .setPaint(new ColorSet().setFill(0x3F76E4)
                        .setStroke(0x50533)
                        .setBorder(0xC0D8FF)
                        .setAlign(Alignment.CENTER)
                        .build())
                .setLabel((String) null));
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    outer:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            middle:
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
                                                continue middle;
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
                
                // The panel registers with the event bus before any strokes are added. It goes on
                // the main layer and subscribes to every event group listed.
                EventBus.register0(this);
                setLayer(EventBus.MAIN);
                EventBus.registerInput(this);
                EventBus.registerKey(this);
                EventBus.registerMouse(this);
                EventBus.registerRender(this);
                EventBus.registerResize(this);
                EventBus.registerUpdate(this);
                EventBus.registerPaint(this);
                EventBus.registerFocus(this);
                EventBus.registerClose(this);
                EventBus.registerLoad(this);
                EventBus.registerSave(this);
                EventBus.registerWorld(this);
                EventBus.registerEntity(this);
                EventBus.registerChunk(this);
                EventBus.registerSound(this);
                EventBus.registerTimer(this);
                // Each stroke takes a category, an entity type, a weight and two bound values. The
                // bounds are built from bit expressions; for example, 0x404 ^ 0x400 is 4.
                addStroke(MobCategory.MONSTER, new BasicStroke2(EntityType.TYPE_1, 12, 0x145 & 0x5824, 0x884 & 0x662c));
                addStroke(MobCategory.MONSTER, new BasicStroke2(EntityType.TYPE_2, 10, 0x8e4 & 0x1006, 0x404 ^ 0x400));
                addStroke(MobCategory.MONSTER, new BasicStroke2(EntityType.TYPE_3, 10, 0xabc & 0x107, 0x288c & 0x5404));
                addStroke(MobCategory.MONSTER, new BasicStroke2(EntityType.TYPE_4, 8, 0xffff80e3 ^ 0xffff80e7, 0x545 & 0x894));
                addStroke(MobCategory.MONSTER, new BasicStroke2(EntityType.TYPE_5, 8, 0x9c6 & 0x1225, 0x41c6 & 0x404));
                addStroke(MobCategory.MONSTER, new BasicStroke2(EntityType.TYPE_6, 0x4207 ^ 0x4203, 0x202 & 0x4c22, 0x45a ^ 0x459));
                addStroke(MobCategory.MONSTER, new BasicStroke2(EntityType.TYPE_7, 8, 0x192 ^ 0x190, 0xc8 ^ 0xcc));
                // This is the only creature stroke, with weight 10 and both bounds set to 8.
                addStroke(MobCategory.CREATURE, new BasicStroke2(EntityType.TYPE_8, 10, 8, 8));
                // Ambient strokes mostly carry weight 100. The exceptions are TYPE_12 at 25 and
                // TYPE_15 at 10, and TYPE_16 takes its weight from the expression 0x25 & 0x5215.
                addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.TYPE_9, 100, 0x700b ^ 0x700f, 0x10e & 0x6024));
                addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.TYPE_10, 100, 0xffff9000 ^ 0xffff9004, 0xb85 & 0x5404));
                addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.TYPE_11, 100, 0x800 ^ 0x804, 0x26b4 & 0x1004));
                addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.TYPE_12, 25, 0x690 ^ 0x691, 0x101 ^ 0x100));
                addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.TYPE_13, 100, 0x4540 ^ 0x4544, 0x2286 ^ 0x2282));
                addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.TYPE_14, 100, 0x200d ^ 0x2009, 0x2101 ^ 0x2105));
                addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.TYPE_15, 10, 0x5049 & 0x185, 0x28 ^ 0x2c));
                addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.TYPE_16, 0x25 & 0x5215, 0x6804 ^ 0x6805, 0x5301 & 0x2051));
                // Registration and stroke setup run exactly once per instance before the
                // constructor returns.
                return;
            }
        }
    }

    /**
     * Draws one pass over the shared value table and reports segments through SplineInterpolator.
     * The outcome depends on the starting flag word and on SplineInterpolator's mode, kind and
     * tolerance.
     */
    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // Every later change to flags is an AND, so bits can only be cleared, never set again. Any
        // branch that tests for a set bit can only become less likely as the pass goes on. The
        // starting value here is 0xa0070213.
        int flags = 0xa0075233 & 0xe7af825b;
        int phase;
        // A nonzero tolerance skips create(). A zero tolerance has create() run first, with this
        // renderer and the task passed in.
        if (SplineInterpolator.tolerance != 0.0) phase = 0;
        else {
            SplineInterpolator.create(this, task);
            phase = 1;
        }
        scan:
        while (true) {
            if (phase != 0) {
                // Bit 0x400 is clear in the starting flags, and AND can never set it, so whenever
                // phase is nonzero the method returns here.
                if ((flags & 0x400) == 0) {
                    int index = flags & 0xe44ffa43;
                    return;
                } else {
                    phase = 0;
                    continue scan;
                }
            } else if ((flags & 0x20000000) == 0) {
                flags &= 0xe41c6758;
                phase = 1;
                continue scan;
            } else {
                flags &= 0xa6571ed3;
                // This evaluates to 0, so the walk starts at the first table entry.
                int index = ~0x7c4f & 0x644f;
                int limit = RenderTask.getBufferLimit();
                // The index expression is 0, so base is the first table value, read before m.a()
                // runs.
                double base = TableLookup.values[0x2cc0 & ~0x2cc0];
                m.a();
                while (true) {
                    // The 0.0 default matters in the non-ap.a branch: threshold keeps it whenever
                    // limitIndex runs past the buffer limit.
                    double threshold = 0.0d;
                    double endValue;
                    int limitIndex;
                    int endIndex;

                    if (SplineInterpolator.mode != ap.a) {
                        int masked = flags & 0xb97f9a8b;
                        // The threshold sits tolerance * 0.001 below base. For example, base 5.0
                        // with tolerance 2.0 gives 4.998.
                        threshold = base - SplineInterpolator.tolerance * 0.001;
                        // Advance while the following values stay below the base value
                        limitIndex = index;
                        // Both masked constants are 1. The loop stops at limit - 1 so that reading
                        // values[limitIndex + 1] stays inside the buffer. It also stops at the
                        // first following value that is not below base.
                        while (limitIndex < limit - (0x20f & 0x4001)
                                && TableLookup.values[limitIndex + (0x1c05 & 0x23a1)] < base) {
                            limitIndex++;
                        }
                        flags = masked & 0xaed7cf83;
                        endValue = base;
                        endIndex = limitIndex;
                    } else {
                        // The offset is 1, so the span covers d.a(tolerance) entries starting at
                        // index. For example, d.a returning 4 with index 10 gives limitIndex 13.
                        limitIndex = Math.max(d.a(SplineInterpolator.tolerance), 1) + index - (0x81 ^ 0x80);
                        endValue = TableLookup.values[index];
                        endIndex = limitIndex;
                        // The guard keeps the table read in bounds. Past the limit, threshold
                        // stays 0.0 and is used later as it is.
                        if (limitIndex < limit)
                            threshold = TableLookup.values[limitIndex];
                    }

                    // Flag-driven state machine: picks the value to report and the next start index
                    stateLoop:
                    while (true) {
                        int nextState;
                        if ((flags & 0x40000) != 0) {
                            if ((flags & 0x800000) != 0) {
                                flags &= 0x5a2f565d;
                                nextState = 7;
                            } else if ((flags & 0x400000) == 0) {
                                if ((flags & 0x40000) != 0) {
                                    if ((flags & 0x1000000) == 0) {
                                        if ((flags & 0x80) == 0) {
                                            if ((flags & 0x800000) != 0) {
                                                flags &= 0x4b69c0de;
                                                nextState = 2;
                                            } else if ((flags & 0x100) == 0) {
                                                if ((flags & 0x200) != 0) {
                                                    flags &= 0xe92f3f5b;
                                                    // An end index at or past the buffer limit goes to
                                                    // state 0 no matter which kind is set.
                                                    if (endIndex >= limit) {
                                                        nextState = 0;
                                                    } else if (SplineInterpolator.kind != ao.a) {
                                                        nextState = 1;
                                                    } else {
                                                        nextState = 3;
                                                    }
                                                } else {
                                                    nextState = 0;
                                                }
                                            } else {
                                                nextState = 1;
                                            }
                                        } else {
                                            nextState = 3;
                                        }
                                    } else {
                                        nextState = 4;
                                    }
                                } else {
                                    nextState = 5;
                                }
                            } else {
                                nextState = 6;
                            }
                        } else {
                            nextState = 8;
                        }

                        int nextIndex;
                        asmLoop:
                        while (true) {
                            switch (nextState) {
                                case 0:
                                    if ((flags & 0x20000) != 0) {
                                        if ((flags & 0x800000) != 0) {
                                            flags &= 0x8b406867;
                                            nextState = 7;
                                            continue asmLoop;
                                        } else if ((flags & 0x400000) != 0) {
                                            flags &= 0x9ae6f2f9;
                                            nextState = 6;
                                            continue asmLoop;
                                        } else if ((flags & 0x80) == 0) {
                                            if ((flags & 0x800) == 0) {
                                                if ((flags & 0x100) == 0) {
                                                    if ((flags & 0x20000) == 0) {
                                                        flags &= 0xf1d2fdf5;
                                                        nextState = 2;
                                                        continue asmLoop;
                                                    } else if ((flags & 1) == 0) {
                                                        flags &= 0x491c0b6f;
                                                        nextState = 1;
                                                        continue asmLoop;
                                                    } else if ((flags & 0x7fffffff) != 0) {
                                                        flags &= 0xaf374277;
                                                        limitIndex = ~0x23d & 0x239;
                                                        break;
                                                    } else {
                                                        continue stateLoop;
                                                    }
                                                } else {
                                                    nextState = 3;
                                                    continue asmLoop;
                                                }
                                            } else {
                                                nextState = 4;
                                                continue asmLoop;
                                            }
                                        } else {
                                            nextState = 5;
                                            continue asmLoop;
                                        }
                                    } else {
                                        nextState = 8;
                                        continue asmLoop;
                                    }
                                case 1:
                                    if ((flags & 1) == 0) {
                                        flags &= 0xf4087a93;
                                        nextState = 8;
                                        continue asmLoop;
                                    } else if ((flags & 0x800) != 0) {
                                        flags &= 0x4279a345;
                                        nextState = 7;
                                        continue asmLoop;
                                    } else if ((flags & 0x80000) == 0) {
                                        if ((flags & 0x40000) != 0) {
                                            if ((flags & 0x800000) == 0) {
                                                if ((flags & 1) == 0) {
                                                    flags &= 0x264e4348;
                                                    nextState = 3;
                                                    continue asmLoop;
                                                } else if ((flags & 0x400) == 0) {
                                                    if ((flags & 0x200) == 0) {
                                                        flags &= 0x9d342779;
                                                        nextState = 0;
                                                        continue asmLoop;
                                                    } else if ((flags & 0x800) != 0) {
                                                        flags &= 0xa9e33040;
                                                        continue stateLoop;
                                                    } else {
                                                        flags &= 0xe67787ab;
                                                        if (SplineInterpolator.kind != ao.c) {
                                                            nextState = 2;
                                                            continue asmLoop;
                                                        } else {
                                                            // For kind ao.c, the value reported is the threshold
                                                            // instead of the segment's start value.
                                                            endValue = threshold;
                                                            nextState = 3;
                                                            continue asmLoop;
                                                        }
                                                    }
                                                } else {
                                                    nextState = 2;
                                                    continue asmLoop;
                                                }
                                            } else {
                                                nextState = 4;
                                                continue asmLoop;
                                            }
                                        } else {
                                            nextState = 5;
                                            continue asmLoop;
                                        }
                                    } else {
                                        nextState = 6;
                                        continue asmLoop;
                                    }
                                case 2:
                                    if ((flags & 0x7fffffff) == 0) {
                                        flags &= 0x821b0489;
                                        nextState = 8;
                                        continue asmLoop;
                                    } else if ((flags & 0x80) == 0) {
                                        if ((flags & 0x200) == 0) {
                                            flags &= 0x53fe21e4;
                                            nextState = 6;
                                            continue asmLoop;
                                        } else if ((flags & 0x100) != 0) {
                                            flags &= 0xfc0544ce;
                                            nextState = 5;
                                            continue asmLoop;
                                        } else if ((flags & 0x400000) != 0) {
                                            flags &= 0xa8f75ffc;
                                            nextState = 4;
                                            continue asmLoop;
                                        } else if ((flags & 0x20000000) != 0) {
                                            if ((flags & 0x1000000) == 0) {
                                                if ((flags & 0x20000000) == 0) {
                                                    flags &= 0x596bdfc;
                                                    nextState = 0;
                                                    continue asmLoop;
                                                } else if ((flags & 0x1000000) == 0) {
                                                    flags &= 0xa487270f;
                                                    // This reports the midpoint of threshold and the
                                                    // current end value. For example, 4.0 and 6.0 give
                                                    // 5.0.
                                                    endValue = 0.5 * (threshold + endValue);
                                                    nextState = 3;
                                                    continue asmLoop;
                                                } else {
                                                    continue stateLoop;
                                                }
                                            } else {
                                                nextState = 1;
                                                continue asmLoop;
                                            }
                                        } else {
                                            nextState = 3;
                                            continue asmLoop;
                                        }
                                    } else {
                                        nextState = 7;
                                        continue asmLoop;
                                    }
                                case 3:
                                    if ((flags & 0x1000000) != 0) {
                                        flags &= 0x516d6c42;
                                        nextState = 8;
                                        continue asmLoop;
                                    } else if ((flags & 0x80000) != 0) {
                                        flags &= 0x934cc299;
                                        nextState = 7;
                                        continue asmLoop;
                                    } else if ((flags & 0x80000) == 0) {
                                        if ((flags & 0x40000000) == 0) {
                                            if ((flags & 8) == 0) {
                                                if ((flags & 0x1000000) == 0) {
                                                    if ((flags & 2) == 0) {
                                                        flags &= 0x2f70fdcc;
                                                        nextState = 1;
                                                        continue asmLoop;
                                                    } else if ((flags & 0x100000) == 0) {
                                                        if ((flags & 0x10000) == 0) {
                                                            flags &= 0x8656e6a4;
                                                            continue stateLoop;
                                                        } else {
                                                            flags &= 0xed27e793;
                                                            // The start index is reset only in mode ap.b and
                                                            // only when the value at index is below base. Every
                                                            // other case goes on to state 4 with limitIndex
                                                            // unchanged.
                                                            if (SplineInterpolator.mode != ap.b || !(TableLookup.values[index] < base)) {
                                                                nextState = 4;
                                                                continue asmLoop;
                                                            } else {
                                                                limitIndex = 0x4891 & 0x45;
                                                                nextState = 5;
                                                                continue asmLoop;
                                                            }
                                                        }
                                                    } else {
                                                        nextState = 0;
                                                        continue asmLoop;
                                                    }
                                                } else {
                                                    nextState = 2;
                                                    continue asmLoop;
                                                }
                                            } else {
                                                nextState = 4;
                                                continue asmLoop;
                                            }
                                        } else {
                                            nextState = 5;
                                            continue asmLoop;
                                        }
                                    } else {
                                        nextState = 6;
                                        continue asmLoop;
                                    }
                                case 4:
                                    if ((flags & 0x400000) == 0) {
                                        if ((flags & 0x40000) == 0) {
                                            flags &= 0x1b4af5c1;
                                            nextState = 7;
                                            continue asmLoop;
                                        } else if ((flags & 0x100) != 0) {
                                            flags &= 0x2b41b395;
                                            nextState = 6;
                                            continue asmLoop;
                                        } else if ((flags & 0x400000) != 0) {
                                            flags &= 0x181b65cd;
                                            nextState = 5;
                                            continue asmLoop;
                                        } else if ((flags & 0x800) == 0) {
                                            if ((flags & 0x80000) != 0) {
                                                flags &= 0xd9af2a67;
                                                nextState = 2;
                                                continue asmLoop;
                                            } else if ((flags & 0x40000000) != 0) {
                                                flags &= 0xd9ced02;
                                                nextState = 1;
                                                continue asmLoop;
                                            } else if ((flags & 0x400000) == 0) {
                                                if ((flags & 0x7fffffff) != 0) {
                                                    flags &= 0xf24f9f13;
                                                    limitIndex = 0x2c92 & ~0x6c92;
                                                    nextState = 5;
                                                    continue asmLoop;
                                                } else {
                                                    continue stateLoop;
                                                }
                                            } else {
                                                nextState = 0;
                                                continue asmLoop;
                                            }
                                        } else {
                                            nextState = 3;
                                            continue asmLoop;
                                        }
                                    } else {
                                        nextState = 8;
                                        continue asmLoop;
                                    }
                                case 5:
                                    if ((flags & 0x80) != 0) {
                                        flags &= 0x4ab7d0f;
                                        nextState = 8;
                                        continue asmLoop;
                                    } else if ((flags & 0x1000000) == 0) {
                                        if ((flags & 0x1000000) != 0) {
                                            flags &= 0xd0176991;
                                            nextState = 6;
                                            continue asmLoop;
                                        } else if ((flags & 0x10000) == 0) {
                                            flags &= 0xf4750951;
                                            nextState = 4;
                                            continue asmLoop;
                                        } else if ((flags & 0x800) == 0) {
                                            if ((flags & 0x40000000) == 0) {
                                                if ((flags & 0x800) != 0) {
                                                    flags &= 0x7d8a670c;
                                                    nextState = 1;
                                                    continue asmLoop;
                                                } else if ((flags & 0x400000) != 0) {
                                                    flags &= 0x26ba376f;
                                                    nextState = 0;
                                                    continue asmLoop;
                                                } else if ((flags & 8) == 0) {
                                                    flags &= 0xbdb772cb;
                                                    // A zero limitIndex outside mode ap.a goes to state
                                                    // 7, which reports a single value rather than a
                                                    // span.
                                                    if (SplineInterpolator.mode == ap.a || limitIndex != 0) {
                                                        nextState = 6;
                                                        continue asmLoop;
                                                    } else {
                                                        nextState = 7;
                                                        continue asmLoop;
                                                    }
                                                } else {
                                                    continue stateLoop;
                                                }
                                            } else {
                                                nextState = 2;
                                                continue asmLoop;
                                            }
                                        } else {
                                            nextState = 3;
                                            continue asmLoop;
                                        }
                                    } else {
                                        nextState = 7;
                                        continue asmLoop;
                                    }
                                case 6:
                                    if ((flags & 0x7fffffff) == 0) {
                                        flags &= 0xa3ea2e03;
                                        nextState = 8;
                                        continue asmLoop;
                                    } else if ((flags & 0x200) != 0) {
                                        if ((flags & 0x10000) == 0) {
                                            flags &= 0x12488c63;
                                            nextState = 5;
                                            continue asmLoop;
                                        } else if ((flags & 4) != 0) {
                                            flags &= 0x50d1b965;
                                            nextState = 4;
                                            continue asmLoop;
                                        } else if ((flags & 0x100000) == 0) {
                                            if ((flags & 0x20000) == 0) {
                                                flags &= 0x8e8fc7d;
                                                nextState = 2;
                                                continue asmLoop;
                                            } else if ((flags & 0x200) != 0) {
                                                if ((flags & 0x80000) != 0) {
                                                    flags &= 0x73f39456;
                                                    nextState = 0;
                                                    continue asmLoop;
                                                } else if ((flags & 0x80) != 0) {
                                                    flags &= 0x655b3e9d;
                                                    continue stateLoop;
                                                } else {
                                                    flags &= 0xb687ca93;
                                                    // This reports the chosen value together with the
                                                    // span from index to endIndex.
                                                    SplineInterpolator.report(task, endValue, index, endIndex);
                                                    break;
                                                }
                                            } else {
                                                nextState = 1;
                                                continue asmLoop;
                                            }
                                        } else {
                                            nextState = 3;
                                            continue asmLoop;
                                        }
                                    } else {
                                        nextState = 7;
                                        continue asmLoop;
                                    }
                                case 7:
                                    if ((flags & 1) != 0) {
                                        if ((flags & 0x7fffffff) != 0) {
                                            if ((flags & 1) == 0) {
                                                flags &= 0x5fd42c4;
                                                nextState = 5;
                                                continue asmLoop;
                                            } else if ((flags & 0x100000) != 0) {
                                                flags &= 0x5a516db9;
                                                nextState = 4;
                                                continue asmLoop;
                                            } else if ((flags & 0x400000) == 0) {
                                                if ((flags & 0x800000) != 0) {
                                                    flags &= 0xda636675;
                                                    nextState = 2;
                                                    continue asmLoop;
                                                } else if ((flags & 0x40000) == 0) {
                                                    flags &= 0x407616a8;
                                                    nextState = 1;
                                                    continue asmLoop;
                                                } else if ((flags & 0x40000000) != 0) {
                                                    flags &= 0x72a7a815;
                                                    nextState = 0;
                                                    continue asmLoop;
                                                } else if ((flags & 0x400000) != 0) {
                                                    flags &= 0x1ed569c1;
                                                    continue stateLoop;
                                                } else {
                                                    flags &= 0xad17031b;
                                                    // This reports the chosen value with a 0.0 second
                                                    // value and no indices, gated on
                                                    // RenderTask.isEnabled().
                                                    SplineInterpolator.report(RenderTask.isEnabled(), endValue, 0.0);
                                                    break;
                                                }
                                            } else {
                                                nextState = 3;
                                                continue asmLoop;
                                            }
                                        } else {
                                            nextState = 6;
                                            continue asmLoop;
                                        }
                                    } else {
                                        nextState = 8;
                                        continue asmLoop;
                                    }
                                default:
                                    if ((flags & 0x4000000) != 0) {
                                        flags &= 0x994f4c94;
                                        nextState = 7;
                                        continue asmLoop;
                                    } else if ((flags & 0x400000) != 0) {
                                        flags &= 0xe44aa5e4;
                                        nextState = 6;
                                        continue asmLoop;
                                    } else if ((flags & 0x80000) == 0) {
                                        if ((flags & 0x400000) != 0) {
                                            flags &= 0x77758268;
                                            nextState = 4;
                                            continue asmLoop;
                                        } else if ((flags & 0x800000) == 0) {
                                            if ((flags & 0x20000) == 0) {
                                                flags &= 0xa6624404;
                                                nextState = 2;
                                                continue asmLoop;
                                            } else if ((flags & 0x20000000) == 0) {
                                                flags &= 0xc652bab5;
                                                nextState = 1;
                                                continue asmLoop;
                                            } else if ((flags & 0x40000) != 0) {
                                                if ((flags & 0x4000000) == 0) {
                                                    flags &= 0xf08fbe3f;
                                                    // The added constant is 1, so the next segment
                                                    // starts just past the current end index.
                                                    nextIndex = endIndex + (0x30c1 & 0x22d);
                                                    break asmLoop;
                                                } else {
                                                    continue stateLoop;
                                                }
                                            } else {
                                                nextState = 0;
                                                continue asmLoop;
                                            }
                                        } else {
                                            nextState = 3;
                                            continue asmLoop;
                                        }
                                    } else {
                                        nextState = 5;
                                        continue asmLoop;
                                    }
                            }
                            // In mode ap.a the start index always comes from the default state, so
                            // falling out of the switch goes back there.
                            if (SplineInterpolator.mode == ap.a) {
                                nextState = 8;
                                continue asmLoop;
                            }
                            nextIndex = index + 1;
                            // A zero limitIndex moves the start index on by one. Any other value
                            // goes back to the default state to pick the next index.
                            if (limitIndex == 0) {
                                break asmLoop;
                            }
                            nextState = 8;
                        }
                        flags &= 0xa4679337;
                        index = nextIndex;
                        // The constant works out to limit - 1. Walking stops once the next start
                        // would leave the buffer. Setting phase to 1 then ends the method at the
                        // top of the scan loop.
                        if (nextIndex <= limit - (0xffff8520 ^ 0xffff8521)) {
                            break;
                        }
                        phase = 1;
                        continue scan;
                    }
                }
            }
        }

    }

}
