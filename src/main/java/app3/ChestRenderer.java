/*
 * Draws a chest block entity as a lid, a latch and a base, using one of three part sets: a single
 * chest, or the left or right half of a double chest. The constructor builds all nine parts once
 * and records whether the current date falls in the festive window. drawItem reads facing and
 * phase from the block state, turns the pose stack about the block centre, derives an eased lid
 * angle and a packed light value through a projector, picks a render buffer, and hands one part
 * set to renderParts. layoutText is a separate path: it walks Samples.values in windows, steered
 * by SplineInterpolator's static scale, phase and mode, and emits either ranges or single values
 * to the task.
 */
package app3;

import engine.client.core.Profiler;
import engine.client.core.option.Mode;
import engine.client.core.option.Phase;
import engine.client.core.math.MathUtil;

import it.unimi.dsi.fastutil.floats.Float2FloatFunction;
import it.unimi.dsi.fastutil.ints.Int2IntFunction;

import java.util.Calendar;

import app.curve2.Easing;
import app.curve2.AbstractTask;

import curve3.Samples;

import app.curve5.CurveFitter2;

import curve8.ColorUtil3;

import app2.Level;

import app.search2.BlockEntity;
import app3.search2.RenderBuffer;
import app3.search2.TextLayouts;

import app.curve10.SplineInterpolator;

import render3.ModelPart;

import app.curve13.Axis;
import app.curve13.Converter;

import app.curve14.SeriesSampler;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve18.Direction;

import app6.RangeCombiner;
import app6.Flag;
import app.animation.curve.Block;
import app.animation.curve.Context;
import app.curve20.ResultSource;

import app.curve21.Projector;
import app7.PathBuilder;

import render7.PathPhase;
import app.render7.AbstractLayout;

public class ChestRenderer<T extends BlockEntity & Easing>
    extends AbstractLayout<T> {
    private static String[] labels;
    /**
     * Single-chest parts: the lid and base boxes are 14 in their fourth box value and the latch is
     * 2, so the latch sits centred on a full-size chest.
     */
    private final ModelPart lid;
    private final ModelPart base;
    private final ModelPart latch;
    /**
     * Left-half parts: lid and base are 15 in the fourth box value instead of 14, and the latch is
     * 1 wide, placed at x 15 at the far edge of this half.
     */
    private final ModelPart leftLid;
    private final ModelPart leftBase;
    private final ModelPart leftLatch;
    /**
     * Right-half parts mirror the left half: lid and base start at x 0 instead of 1, and the latch
     * sits at x 0, so the two halves' latches meet at the shared edge.
     */
    private final ModelPart rightLid;
    private final ModelPart rightBase;
    private final ModelPart rightLatch;
    /**
     * Written only in the constructor, so a renderer built before the festive window keeps false
     * for its whole life even after the date enters the window; drawItem passes it to
     * TextLayouts.prepare to choose the buffer.
     */
    private boolean isChristmas;

    static {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    skip:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            retry:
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
                                                continue retry;
                                            }

                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break skip;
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
     * Builds every part set up front so drawItem never allocates model parts; the same objects are
     * reused and re-posed on every frame.
     */
    public ChestRenderer(Context context) {
        super(context);

        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    skip:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            retry:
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
                                                continue retry;
                                            }

                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break skip;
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

                // Calendar.MONTH is zero-based, so the +1 turns December into 12 before the
                // comparison; the day range 24 to 26 is inclusive at both ends.
                Calendar calendar = Calendar.getInstance();
                // Festive textures from the 24th to the 26th of December
                if (calendar.get(Calendar.MONTH) + 1 == 12 && calendar.get(Calendar.DAY_OF_MONTH) >= 24
                        && calendar.get(Calendar.DAY_OF_MONTH) <= 26) {
                    // Outside the window this assignment is skipped and the field keeps Java's
                    // default false.
                    this.isChristmas = (557 ^ 556) != 0;
                }

                this.base = new ModelPart(64, 64, 24237 & ~24237, 19);
                this.base.addBox(1.0F, 0.0F, 1.0F, 14.0F, 10.0F, 14.0F, 0.0F);
                this.lid = new ModelPart(64, 64, 593 & ~593, 5248 & ~5248);
                this.lid.addBox(1.0F, 0.0F, 0.0F, 14.0F, 5.0F, 14.0F, 0.0F);
                // The lids pivot at y 9 and the latches at y 8; renderParts gives each latch the
                // same xRot as its lid, so the latch swings around its own pivot in step with the
                // lid.
                this.lid.pivotY = 9.0F;
                this.lid.thickness = 1.0F;
                this.latch = new ModelPart(64, 64, 8552 & ~8552, 1489 & ~1489);
                this.latch.addBox(7.0F, -1.0F, 15.0F, 2.0F, 4.0F, 1.0F, 0.0F);
                this.latch.pivotY = 8.0F;
                this.leftBase = new ModelPart(64, 64, 0 & -1032, 19);
                this.leftBase.addBox(1.0F, 0.0F, 1.0F, 15.0F, 10.0F, 14.0F, 0.0F);
                this.leftLid = new ModelPart(64, 64, 0, 0);
                this.leftLid.addBox(1.0F, 0.0F, 0.0F, 15.0F, 5.0F, 14.0F, 0.0F);
                this.leftLid.pivotY = 9.0F;
                this.leftLid.thickness = 1.0F;
                this.leftLatch = new ModelPart(64, 64, 0, 0);
                this.leftLatch.addBox(15.0F, -1.0F, 15.0F, 1.0F, 4.0F, 1.0F, 0.0F);
                this.leftLatch.pivotY = 8.0F;
                this.rightBase = new ModelPart(64, 64, 0, 19);
                this.rightBase.addBox(0.0F, 0.0F, 1.0F, 15.0F, 10.0F, 14.0F, 0.0F);
                this.rightLid = new ModelPart(64, 64, 0, 0);
                this.rightLid.addBox(0.0F, 0.0F, 0.0F, 15.0F, 5.0F, 14.0F, 0.0F);
                this.rightLid.pivotY = 9.0F;
                this.rightLid.thickness = 1.0F;
                this.rightLatch = new ModelPart(64, 64, 0, 0);
                this.rightLatch.addBox(0.0F, -1.0F, 15.0F, 1.0F, 4.0F, 1.0F, 0.0F);
                this.rightLatch.pivotY = 8.0F;
                // This return is the only exit from the enclosing while (true); every final part
                // field is assigned before it is reached.
                return;
            }
        }
    }

    /**
     * Draws one chest for this frame. If the entity's block is not a SeriesSampler, nothing is
     * drawn and the pose stack is left untouched. Otherwise the stack is pushed, rotated and
     * popped around the part rendering.
     */
    @Override
    public void drawItem(T entity, float partialTicks, PathBuilder stack, ResultSource source, int light, int overlay) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    skip:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            retry:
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
                                                continue retry;
                                            }

                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break skip;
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

                // A null level means there is no world to query, so the block state, the projector
                // and the light lookup all fall back to defaults further down.
                Level level = (Level) entity.getLevel();
                boolean hasLevel = level != null;

                BlockState state;
                if (hasLevel) {
                    state = entity.getBlockState();
                } else {
                    // Without a level the state is built from Flag.DEFAULT with FACING set to
                    // north, so the yaw lookup below still finds a facing property.
                    state = Flag.DEFAULT
                        .builder()
                        .with(AbstractTask.FACING_KEY, Direction.NORTH);
                }

                PathPhase phase;
                // A state without the PHASE property is treated as PathPhase.NONE, which later
                // selects the single-chest parts.
                if (!state.hasProperty(AbstractTask.PHASE_KEY)) {
                    phase = PathPhase.NONE;
                } else {
                    phase = state.getProperty(AbstractTask.PHASE_KEY);
                }

                Block block = state.getBlock();
                // Only SeriesSampler blocks are drawn; for any other block the method returns
                // without pushing the stack or rendering.
                if (block instanceof SeriesSampler) {
                    SeriesSampler sampler = (SeriesSampler) block;
                    boolean isDouble = phase != PathPhase.NONE;
                    // Paired with popToStash at the end of this block, so the translate and rotate
                    // calls below do not leak into whatever is drawn after the chest.
                    stack.pushStash();
                    float yaw = state.getProperty(AbstractTask.FACING_KEY).toYaw();
                    // Translating to the block centre, rotating by -yaw about Y and translating
                    // back turns the model about its middle. Without the two translations the
                    // rotation would pivot on the block corner and swing the model out of its
                    // cell.
                    stack.translate(0.5, 0.5, 0.5);
                    stack.applyTransform(Axis.Y.rotation(-yaw));
                    stack.translate(-0.5, -0.5, -0.5);
                    Projector projector;
                    if (!hasLevel) {
                        // With no level there is no world data to combine, so Converter::fallback
                        // is used instead of sampler.createCursor.
                        projector = Converter::fallback;
                    } else {
                        projector = sampler.createCursor(state, level, entity.getBlockPos(), true);
                    }

                    // The projector maps the entity's key to an openness curve sampled at
                    // partialTicks. As a worked case, a sample of 0.5 gives openness 0.5 and
                    // lidAngle 1 - 0.125 = 0.875. A sample of 0 gives angle 0 (closed), and a
                    // sample of 1 gives angle 1.
                    Float2FloatFunction openFunction = (Float2FloatFunction) projector.map(AbstractTask.toKey(entity));
                    float openness = 1.0F - openFunction.get(partialTicks);
                    // Ease the lid angle with a cubic curve
                    float lidAngle = 1.0F - openness * openness * openness;
                    // The raw light argument is passed through a RangeCombiner mapping from the
                    // same projector; only the resulting packedLight reaches the parts.
                    Int2IntFunction lightFunction = (Int2IntFunction) projector.map(new RangeCombiner<>());
                    int packedLight = lightFunction.applyAsInt(light);
                    // The buffer depends on the entity, the phase and the festive flag, and is
                    // resolved against the caller's source with ColorUtil3::toColor as the color
                    // conversion.
                    RenderBuffer buffer = TextLayouts
                        .prepare(entity, phase, this.isChristmas)
                        .apply(source, ColorUtil3::toColor);
                    // NONE draws the single set, PARTIAL draws the right half, and any other phase
                    // draws the left half. Adding a phase value therefore makes it render as a
                    // left half unless a branch is added here.
                    if (!isDouble) {
                        this.renderParts(stack, buffer, this.lid, this.latch, this.base, lidAngle, packedLight, overlay);
                    } else if (phase == PathPhase.PARTIAL) {
                        this.renderParts(
                            stack, buffer, this.rightLid, this.rightLatch, this.rightBase, lidAngle, packedLight, overlay
                        );
                    } else {
                        this.renderParts(
                            stack, buffer, this.leftLid, this.leftLatch, this.leftBase, lidAngle, packedLight, overlay
                        );
                    }

                    // Restores the pose saved by pushStash, undoing the facing rotation.
                    stack.popToStash();
                }

                return;
            }
        }
    }

    /**
     * Poses and draws one lid, latch and base triple with the pose stack already rotated by
     * drawItem. The parts are shared fields, so xRot persists between calls; each call overwrites
     * it before rendering so the draw uses this frame's angle.
     */
    private void renderParts(PathBuilder stack, RenderBuffer buffer, ModelPart lidPart, ModelPart latchPart, ModelPart basePart, float angle, int light, int overlay) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    skip:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            retry:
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
                                                continue retry;
                                            }

                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break skip;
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

                // Maps angle 0..1 to a rotation of 0..-π/2 about X. For example, 1 gives a quarter
                // turn open and 0.5 gives -π/4; the base keeps no rotation.
                lidPart.xRot = -(angle * (float) (Math.PI / 2));
                // Copying rather than recomputing keeps latch and lid at exactly the same angle.
                latchPart.xRot = lidPart.xRot;
                lidPart.render(stack, buffer, light, overlay);
                latchPart.render(stack, buffer, light, overlay);
                basePart.render(stack, buffer, light, overlay);
                return;
            }
        }
    }

    /**
     * Lays out text for a task by walking Samples.values window by window and emitting either a
     * range or a single value per window. It reads Samples.values[0] before the loop, so that
     * array must hold at least one entry.
     */
    @Override
    public void layoutText(RenderTask task, CurveFitter2 fitter) {
        while (true) {
            if (14 != 0) {
                if (2 == 0) {
                    skip:
                    while (true) {
                        System.out.println("#0");
                        if (2 != 0) {
                            retry:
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
                                                continue retry;
                                            }

                                            while (true) {
                                                System.out.println("#4");
                                                if (2 != 0) {
                                                    System.out.println("#5");
                                                    if (2 != 0) {
                                                        break skip;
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

                // A scale of exactly 0 skips the sample walk entirely; SplineInterpolator.create
                // handles the task and the method returns.
                if (SplineInterpolator.scale == 0.0) {
                    SplineInterpolator.create(this, task);
                    return;
                }

                // start is the first index of the current window, count bounds the walk, and first
                // stays fixed at the first sample for every pass.
                int start = 0;
                int count = RenderTask.count();
                double first = Samples.values[0];
                Profiler.start();

                // Each pass handles one window beginning at start and then moves start forward;
                // the only way out is the return when start passes count - 1.
                while (true) {
                    double previous = 0.0;
                    int index;
                    double value;
                    int end;
                    if (SplineInterpolator.phase != Phase.COUNT) {
                        // For non-COUNT phases, previous sits slightly below first. For example,
                        // first 10 and scale 2 give previous 9.998.
                        previous = first - SplineInterpolator.scale * 0.001;
                        index = start;
                        // Advance over the samples that lie before the first one
                        while (index < count - 1 && Samples.values[index + 1] < first) {
                            index++;
                        }

                        value = first;
                        end = index;
                    } else {
                        // In COUNT phase a window spans floor(scale) entries, with a minimum of
                        // one. For example, scale 3.7 with start 4 gives end 6, and scale 0.4
                        // gives end equal to start. previous is read only when end is in range,
                        // otherwise it stays 0.0.
                        index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                        value = Samples.values[start];
                        end = index;
                        if (index < count) {
                            previous = Samples.values[index];
                        }
                    }

                    // A window whose end runs past count emits nothing and clears the flag, so the
                    // step below decides whether the walk continues.
                    if (end < count) {
                        // CURRENT keeps value, PREVIOUS uses previous, and any other mode averages
                        // the two. For example, 9.998 and 10 average to 9.999.
                        if (SplineInterpolator.mode != Mode.CURRENT) {
                            if (SplineInterpolator.mode != Mode.PREVIOUS) {
                                value = 0.5 * (previous + value);
                            } else {
                                value = previous;
                            }
                        }

                        // index is reused here as a flag: it is 1 only in TIME phase when the
                        // sample at start lies below first, and 0 otherwise.
                        if (SplineInterpolator.phase != Phase.TIME || !(Samples.values[start] < first)) {
                            index = 0;
                        } else {
                            index = 1;
                        }

                        // COUNT phase, or a set flag, emits the whole start..end range to the
                        // task. Otherwise a single value is emitted to RenderTask.current() with
                        // 0.0 as its second value.
                        if (SplineInterpolator.phase == Phase.COUNT || index != 0) {
                            SplineInterpolator.emit(task, value, start, end);
                        } else {
                            SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                        }
                    } else {
                        index = 0;
                    }

                    int next;
                    // Moving past end only happens when a window was emitted as a range. Otherwise
                    // start moves on by one entry for the next pass.
                    if (SplineInterpolator.phase == Phase.COUNT || index != 0) {
                        // For example, a COUNT window from 4 to 6 resumes at 7. In COUNT phase an
                        // end past count makes next exceed count - 1, which ends the walk.
                        next = end + 1;
                    } else {
                        // For example, start 4 resumes at 5, so every entry gets its own pass.
                        next = start + 1;
                    }

                    start = next;
                    // With count 1, the first pass always ends the walk, because next is at least
                    // 1 and so exceeds count - 1 = 0.
                    if (next > count - 1) {
                        return;
                    }
                }
            }
        }
    }
}
