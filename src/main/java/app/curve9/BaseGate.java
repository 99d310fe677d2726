package app.curve9;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.curve.ExecutionMode;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

import app.curve16.Key;

import app.curve18.RunPolicy;

import app.render5.RefreshableCache;

import app.search.sorted.DefaultValues;

/**
 * A gate over weighted behaviours: it holds the conditions it needs, the keys it clears when it
 * stops, the order its behaviours run in, the policy for how many run, and the behaviours.
 */
public abstract class BaseGate<T> {
    private final Map<Key<?>, DefaultValues> conditions;
    private final Set<Key<?>> clearedOnStop;
    private final ExecutionMode order;
    private final RunPolicy policy;
    private final List<Pair<RefreshableCache<? super T>, Integer>> behaviors;

    public BaseGate(Map<Key<?>, DefaultValues> conditions, Set<Key<?>> clearedOnStop, ExecutionMode order,
            RunPolicy policy, List<Pair<RefreshableCache<? super T>, Integer>> behaviors) {
        this.conditions = conditions;
        this.clearedOnStop = clearedOnStop;
        this.order = order;
        this.policy = policy;
        this.behaviors = behaviors;
    }

    /** The gate's walk; a gate without one does nothing. */
    public void fillFrom(RenderTask task, CurveFitter2 fitter) {
    }
}
