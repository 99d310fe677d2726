/*
 * Holds one boolean as a command argument: execute reads it from a Brigadier context, while
 * setValue, copyFrom and forward overwrite it and then call sendFeedback. The static factories
 * wrap the Brigadier bool parser and a constructor for this class in an ArgumentSpec. evaluate
 * walks TableLookup.values from index 0 and steers each step by the static scale, mode and filter
 * of SplineInterpolator. Each step hands a sample value, and sometimes an index range, to a
 * SplineInterpolator.create overload.
 */
package app.curve8;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.function.BiConsumer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.StepTracer;

import app5.BaseCommand;
import app5.ArgumentSpec;

import app.curve22.ChatContext;

public class BooleanArgument extends BaseCommand { // boolean literal
    private static String[] labels;
    private boolean value;

    /**
     * Packs the bool parser, a factory that builds a BooleanArgument holding the given default,
     * the feedback consumer, StepTracer::traceSecond and a null final entry into one ArgumentSpec.
     */
    private static ArgumentSpec<BooleanArgument> buildArgument(boolean value, BiConsumer<ChatContext, BooleanArgument> feedbackConsumer) {
        return new ArgumentSpec<>(
                BoolArgumentType::bool,
                (dispatcher) -> new BooleanArgument(dispatcher, value),
                feedbackConsumer,
                StepTracer::traceSecond,
                null
        );
    }

    /**
     * Uses a feedback consumer that ignores both of its inputs.
     */
    private static ArgumentSpec<BooleanArgument> buildArgument(boolean value) {
        return buildArgument(value, (hub, val) -> {
        });
    }

    public BooleanArgument(ArgumentSpec<BooleanArgument> dispatcher, boolean value) {
        super(dispatcher);

        this.value = value;
    }

    @Override
    public void execute(CommandContext ctx, String name) {
        // Replaces value with the boolean parsed under name and, unlike setValue, sends no
        // feedback.
        value = BoolArgumentType.getBool(ctx, name);
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value, ChatContext hub) {
        // The value is stored before sendFeedback runs, so the feedback sees the new value.
        this.value = value;

        sendFeedback(hub);
    }

    @Override
    public String describe() {
        return Boolean.toString(this.value);
    }

    @Override
    public void setLabel(String label) {
        // Boolean.parseBoolean gives true only for "true" in any letter case, so any other label,
        // null included, sets false.
        this.value = Boolean.parseBoolean(label);
    }

    @Override
    public int size() {
        // Counts true as 1 and false as 0.
        return value ? 1 : 0;
    }

    @Override
    public BooleanArgument getParent() {
        return this;
    }

    @Override
    public BooleanArgument getRoot() {
        // Builds a separate argument from the same spec and the current value, so a later change
        // to either one leaves the other as it was.
        return new BooleanArgument((ArgumentSpec<BooleanArgument>) dispatcher, value);
    }

    public void copyFrom(BooleanArgument other, ChatContext hub) {
        this.value = other.value;

        sendFeedback(hub);
    }

    // the base class passes any command here; only boolean arguments are expected
    @Override
    public void forward(BaseCommand other, ChatContext hub) {
        // Any command that is not a BooleanArgument makes this cast throw ClassCastException.
        copyFrom((BooleanArgument) other, hub);
    }

    /**
     * The raw return type lets callers use the spec without a type argument.
     */
    public static ArgumentSpec argument(boolean defaultValue) {
        return buildArgument(defaultValue);
    }

    public static ArgumentSpec argumentWith(boolean defaultValue, BiConsumer feedbackConsumer) {
        return buildArgument(defaultValue, feedbackConsumer);
    }

    @Override
    public void evaluate(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole pass to the single create(this, task) call and skips the
        // table walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // stage is the start index of the range handled on the current pass.
        int stage = 0;
        // The walk covers table indices 0 to limit - 1, and it ends once the next start index
        // passes the last one.
        int limit = RenderTask.getBufferLimit();
        // firstValue is read once from entry 0 and is fixed for the whole walk, so the table needs
        // at least one entry.
        double firstValue = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double endValue = 0.0;
            double sampleValue;
            int lowerBoundHint;
            if (SplineInterpolator.mode != Phase.NONE) {
                // This is a threshold just below the first table value: with firstValue = 10 and scale
                // = 500 it is 10 - 0.5 = 9.5.
                endValue = firstValue - SplineInterpolator.scale * 0.001;
                lowerBoundHint = stage;
                // advance while the following entry is still below the first table value
                while (lowerBoundHint < limit - 1 && TableLookup.values[lowerBoundHint + 1] < firstValue) {
                    lowerBoundHint++;
                }
                sampleValue = firstValue;
            } else {
                // If MathUtil.floor(scale) gives 2, the hint is stage + 1. A result below 1 is
                // raised to 1, so the hint is never below stage.
                lowerBoundHint = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + stage - 1;
                sampleValue = TableLookup.values[stage];
                // An index past the table leaves endValue at 0.0, and the guarded block below then
                // makes no create call.
                if (lowerBoundHint < limit) {
                    endValue = TableLookup.values[lowerBoundHint];
                }
            }
            boolean below = false;
            if (lowerBoundHint < limit) {
                // SURFACE keeps sampleValue, OCEAN_FLOOR takes endValue, and any other filter uses the
                // midpoint, e.g. 9.5 and 10 give 9.75.
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter == Mode.OCEAN_FLOOR) {
                        sampleValue = endValue;
                    } else {
                        sampleValue = 0.5 * (endValue + sampleValue);
                    }
                }
                // below can be true only under PARTIAL and only when the entry at stage is under
                // firstValue.
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[stage] < firstValue;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    // The range overload gets stage and the hint. The other branch passes
                    // RenderTask.isEnabled() and 0.0 and no indices.
                    SplineInterpolator.create(task, sampleValue, stage, lowerBoundHint);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), sampleValue, 0.0);
                }
            }
            // a handled range moves stage past it; otherwise stage moves on by one entry
            int next;
            if (SplineInterpolator.mode == Phase.NONE || below) {
                // When a range was handled, the next pass starts just after it: a hint of 2 makes
                // the next stage 3.
                next = lowerBoundHint + 1;
            } else {
                next = stage + 1;
            }
            stage = next;
            // With limit 4, a next of 4 ends the walk. A limit of 1 or less ends it after the
            // first pass.
            if (next > limit - 1) {
                return;
            }
        }
    }

    static {
        // Because 14 != 0 holds and 2 == 0 does not, none of the inner loops is entered, and the
        // break ends the loop on its first pass.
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
                                                    if (2 != 0) break outer;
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
}
