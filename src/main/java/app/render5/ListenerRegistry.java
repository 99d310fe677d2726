/*
 * Keeps a set of tagged listeners for each store, publishes to those whose definitions match an
 * event, and splits a render task into table ranges for spline interpolation. Stores are keyed by
 * identity, so two equal but distinct stores hold separate sets. writeTo and readFrom add and
 * remove listeners, and dispatch reads the same map to find the entries to notify. fromJson reads
 * the player field before handing the object to the subclass's parse.
 */
package app.render5;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.AbstractCriterionInstance;

import app3.DeserializeContext;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.JsonCodec;

import app.curve17.Registry;

import app.sampling.JsonHelper;

import app6.EventKeys;
import app.curve20.TaggedValue;

import app.curve21.Callback;

import app.curve23.Store;

public abstract class ListenerRegistry<T extends AbstractCriterionInstance> implements JsonCodec {
    /**
     * Identity map from store to its listener set; readFrom removes a set once it is empty, so a
     * key it leaves in place still has a listener.
     */
    private final Map<Store, Set<TaggedValue<T>>> listenersByKey = Maps.newIdentityHashMap();

    @Override
    public final void writeTo(Store key, TaggedValue listener) {
        // Creates the set on first use for a store; adding an entry already present leaves the set
        // unchanged.
        this.listenersByKey.computeIfAbsent(key, (k) -> {
            return Sets.newHashSet();
        }).add(listener);
    }

    @Override
    public final void readFrom(Store key, TaggedValue listener) {
        Set<TaggedValue<T>> set = this.listenersByKey.get(key);
        if (set != null) {
            set.remove(listener);
            // Dropping the key with its last listener keeps the map from holding empty sets.
            if (set.isEmpty()) {
                this.listenersByKey.remove(key);
            }
        }
    }

    @Override
    public final void discard(Store key) {
        this.listenersByKey.remove(key);
    }

    public abstract T parse(JsonObject json, JsonHelper player, DeserializeContext predicateDeserializer);

    @Override
    public final T fromJson(JsonObject json, DeserializeContext predicateDeserializer) {
        // Pulls the player value from the "player" field with the same context, then lets the
        // subclass build the instance from the whole object.
        return this.parse(json, JsonHelper.getPlayer(json, "player", predicateDeserializer), predicateDeserializer);
    }

    public void dispatch(Callback event, Predicate<T> playerPredicate) {
        Store store = event.getStore();
        Set<TaggedValue<T>> set = this.listenersByKey.get(store);
        // The event registry is only built when the store has listeners.
        if (set != null && !set.isEmpty()) {
            Registry registry = EventKeys.createRegistry(event, event);
            List<TaggedValue<T>> list = null;
            Iterator<TaggedValue<T>> iterator = set.iterator();

            // The outer loop runs once: after the scan it either returns with no matches or
            // publishes and returns.
            while(true) {
                while(iterator.hasNext()) {
                    TaggedValue<T> playerEntry = iterator.next();
                    T player = playerEntry.getValue();
                    // An entry is kept only if its definition matches the event's registry and the
                    // caller's predicate also accepts it; the list is created on the first match.
                    if (player.getDefinition().matches(registry) && playerPredicate.test(player)) {
                        if (list == null) {
                            list = Lists.newArrayList();
                        }

                        list.add(playerEntry);
                    }
                }

                if (list == null) {
                    return;
                }

                // Matches are gathered before any publish call, so a publish that adds or removes
                // listeners for this store cannot change the set while it is being iterated.
                Iterator<TaggedValue<T>> matchedIterator = list.iterator();

                while(matchedIterator.hasNext()) {
                    TaggedValue<T> playerEntry = matchedIterator.next();
                    playerEntry.publish(store);
                }

                return;
            }
        }
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // Without a tolerance the task is handed over in one piece.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // The target is always the first table entry and stays fixed for the whole walk.
        double target = TableLookup.values[0];
        Profiler.begin();

        while(true) {
            double other = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With a tolerance of 2, other is the target minus 0.002.
                other = target - SplineInterpolator.tolerance * 0.001D;
                end = index;

                // Extend the range while the following entries stay below the target.
                while(end < limit - 1 && TableLookup.values[end + 1] < target) {
                    ++end;
                }

                value = target;
            } else {
                // The window covers floor(tolerance) entries, at least one: a tolerance of 3.7 at
                // index 0 gives end 2, so value is values[0] and other is values[2].
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < limit) {
                    other = TableLookup.values[end];
                }
            }

            boolean partial = false;
            // Only NONE mode can reach a window past the buffer limit, which is then skipped,
            // because the scan above stops at limit - 1.
            if (end < limit) {
                if (SplineInterpolator.blendMode != Mode.START) {
                    if (SplineInterpolator.blendMode != Mode.END) {
                        // Any blend mode other than START or END averages the two: a value of 2
                        // and an other of 4 give 3.
                        value = 0.5D * (other + value);
                    } else {
                        value = other;
                    }
                }

                // In PARTIAL mode, a start entry below the target is applied as a range, as in
                // NONE; otherwise the single value is applied to the current task with 0.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < target;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.applyRange(task, value, index, end);
                } else {
                    SplineInterpolator.applyAt(RenderTask.getCurrent(), value, 0.0D);
                }
            }

            // A range that was applied moves the start past its end; otherwise index moves on by
            // one entry.
            index = SplineInterpolator.mode == Phase.NONE || partial ? end + 1 : index + 1;
            // In NONE mode, a skipped window that overflowed leaves index past the end, so the
            // loop stops here.
            if (index > limit - 1) {
                return;
            }
        }
    }
}
