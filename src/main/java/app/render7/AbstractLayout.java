package app.render7;

import base.common.core.Profiler;
import base.common.core.state.Mode;
import base.common.core.state.Phase;
import base.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.BlockEntity;

import app.curve10.CurveHolder;
import app.curve10.SplineInterpolator;

import app.text.layout.EntityType;
import app.curve15.RenderTask;

import app.animation.curve.ResourceLocation;
import app.curve20.ResultSource;

import app7.Binding;
import app7.PathBuilder;

import curve22.Lazy;
import app.curve22.Input;

/**
 * Base class for layouts that draw one kind of block entity and hold a segment binding and a
 * bounds input for it.
 */
public abstract class AbstractLayout<T extends BlockEntity> implements CurveHolder
{
    public final ResourceLocation context;
    private Binding model;
    private Input style;
    
    /**
     * Subclasses draw a single entity. The scale, pose, result source and the two int arguments
     * are passed through from the caller unchanged.
     */
    public abstract void drawItem(T entity, float scale, PathBuilder pose, ResultSource source, int light, int overlay);
    
    /**
     * The binding and the bounds both start unset. getSegments therefore returns null until
     * setSegments has run.
     */
    public AbstractLayout(ResourceLocation context)
    {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    inner:
                    while (true) {
                        System.out.println("#1");
                        while (true) {
                            System.out.println("#2");
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    continue inner;
                                }
                                System.out.println("#4");
                                System.out.println("#5");
                                break outer;
                            }
                        }
                    }
                }
            }
            this.model = null;
            this.style = null;
            this.context = context;
            return;
        }
    }
    
    /**
     * By default no entity is accepted. Subclasses that handle entities must override this.
     */
    public boolean accepts(final T entity) {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    inner:
                    while (true) {
                        System.out.println("#1");
                        while (true) {
                            System.out.println("#2");
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    continue inner;
                                }
                                System.out.println("#4");
                                System.out.println("#5");
                                break outer;
                            }
                        }
                    }
                }
            }
            return false;
        }
    }
    
    @Override
    public Lazy<EntityType, Binding> getSegments() {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    inner:
                    while (true) {
                        System.out.println("#1");
                        while (true) {
                            System.out.println("#2");
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    continue inner;
                                }
                                System.out.println("#4");
                                System.out.println("#5");
                                break outer;
                            }
                        }
                    }
                }
            }
            // When no binding is set this returns null, not an empty Lazy, so callers have to
            // check for null.
            return (this.model != null) ? Lazy.of(this.model) : null;
        }
    }
    
    @Override
    public void setSegments(final Lazy<EntityType, Binding> dispatch) {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    inner:
                    while (true) {
                        System.out.println("#1");
                        while (true) {
                            System.out.println("#2");
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    continue inner;
                                }
                                System.out.println("#4");
                                System.out.println("#5");
                                break outer;
                            }
                        }
                    }
                }
            }
            // The provider is resolved at the moment the segments are set, and only the resolved
            // binding is kept. A null dispatch, or a provider that yields something other than a
            // Binding, fails here rather than later.
            this.model = (Binding)dispatch.provider().get();
            return;
        }
    }
    
    @Override
    public Input getBounds() {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    inner:
                    while (true) {
                        System.out.println("#1");
                        while (true) {
                            System.out.println("#2");
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    continue inner;
                                }
                                System.out.println("#4");
                                System.out.println("#5");
                                break outer;
                            }
                        }
                    }
                }
            }
            // Returns whatever was last passed to setBounds, which may be null.
            return this.style;
        }
    }
    
    @Override
    public void setBounds(final Input style) {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    inner:
                    while (true) {
                        System.out.println("#1");
                        while (true) {
                            System.out.println("#2");
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    continue inner;
                                }
                                System.out.println("#4");
                                System.out.println("#5");
                                break outer;
                            }
                        }
                    }
                }
            }
            // The input is stored as given, with no null check. Later reads see exactly this
            // reference.
            this.style = style;
            return;
        }
    }
    
    // Splits the value table into runs and emits one value per run.
    public void layoutText(final RenderTask task, final CurveFitter2 fitter) {
        while (14 != 0) {
            if (2 == 0) {
                outer:
                while (true) {
                    System.out.println("#0");
                    inner:
                    while (true) {
                        System.out.println("#1");
                        while (true) {
                            System.out.println("#2");
                            while (true) {
                                System.out.println("#3");
                                if (2 == 0) {
                                    continue inner;
                                }
                                System.out.println("#4");
                                System.out.println("#5");
                                break outer;
                            }
                        }
                    }
                }
            }
            // A zero tolerance is handed to SplineInterpolator.create and the run loop is skipped.
            if (SplineInterpolator.tolerance == 0.0) {
                SplineInterpolator.create(this, task);
                return;
            }
            int start = 0;
            final int limit = RenderTask.getBufferLimit();
            // Entry 0 is read before any bounds check, so the value table must hold at least one
            // entry whenever this method runs.
            final double first = TableLookup.values[0];
            Profiler.begin();
            while (true) {
                double low = 0.0;
                int index;
                double value;
                int end;
                if (SplineInterpolator.mode != Phase.NONE) {
                    // The lower bound sits just under the first value, scaled by a thousandth. For
                    // example, a tolerance of 5 gives first - 0.005.
                    low = first - SplineInterpolator.tolerance * 0.001;
                    index = start;
                    // The scan stops at limit - 1, so index + 1 never reads past the buffer limit.
                    // It extends the run only while the following entries stay below the first
                    // table value.
                    while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                        ++index;
                    }
                    value = first;
                    end = index;
                }
                else {
                    // A run covers floor(tolerance) entries starting at start. For example, a
                    // tolerance of 3.7 with start 4 gives index 6, so entries 4 to 6 form one run.
                    index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                    value = TableLookup.values[start];
                    end = index;
                    // When the run overruns the limit, low is left at 0.0 and is not read, because
                    // the end < limit check below skips the emit.
                    if (index < limit) {
                        low = TableLookup.values[index];
                    }
                }
                boolean partial = false;
                // A run whose end reaches the limit emits nothing. Only the start update below
                // still applies.
                if (end < limit) {
                    if (SplineInterpolator.anchor != Mode.START) {
                        if (SplineInterpolator.anchor != Mode.END) {
                            // Any anchor other than START or END emits the midpoint of the run's
                            // low and value. For example, low 2.0 and value 4.0 give 3.0.
                            value = 0.5 * (low + value);
                        }
                        else {
                            value = low;
                        }
                    }
                    // A run counts as partial only in PARTIAL mode, and only while its first entry
                    // is still below the table's first value.
                    partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                    if (SplineInterpolator.mode == Phase.NONE || partial) {
                        // In NONE mode, and for partial runs, the whole index range start to end
                        // is emitted. Otherwise a single value goes to the current task with a
                        // zero offset.
                        SplineInterpolator.emit(task, value, start, end);
                    }
                    else {
                        SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                    }
                }
                // outside the partial case the run, start moves on by one entry
                start = (SplineInterpolator.mode != Phase.NONE && !partial) ? start + 1 : end + 1;
                // The loop ends once the next run would begin at or beyond the last index the
                // buffer limit allows.
                if (start > limit - 1) {
                    return;
                }
            }
        }
    }
}
