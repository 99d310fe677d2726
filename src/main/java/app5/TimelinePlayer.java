package app5;

import app.curve10.SplineInterpolator;
import app.curve11.Clock;
import app.curve11.Item2;
import app.curve12.ResourceStore;
import app.curve14.BoxElement;
import app.curve14.Defaults;
import app.curve21.SearchType;
import app.curve21.Context;
import app.curve22.render.Registry;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve8.ParticleBase.SearchEngine;
import app.render5.SettingsScreen;
import app.search4.RenderPipeline;
import app3.PageLoader;
import app6.ColorUtil;
import app6.Cursor;
import app4.Partition.RenderTask;
import base.engine.core.Profiler;
import base.engine.core.math.MathUtil;
import base.engine.core.types.Mode;
import base.engine.core.types.Phase;

import java.util.Iterator;
import java.util.Optional;
import java.util.stream.Collectors;

public class TimelinePlayer {
    private static String[] lookupNames;
    public int priority;
    public float duration;
    public float elapsed;
    public int loopCount;
    public int remaining;
    public Cursor current;
    public Cursor pending;
    public Cursor last;

    public TimelinePlayer(int priority) {
        this.priority = priority;
    }

    public void update() {
        resolveLast();
        // A slot counts as present only when it holds a positive amount.
        boolean hasPending = pending != null && pending.amount > 0;
        boolean hasCurrent = current != null && current.amount > 0;
        boolean canStore = !(currentValue() == null || last == null
                || !currentValue().equals(last.getOwner()) || last.amount >= 64);

        // Progress advances only while the output slot holds the same owner as the lookup result
        // and has fewer than 64 units.
        if (elapsed < duration && hasCurrent && canStore && remaining > 0) {
            elapsed += ColorUtil.instance().current().rate();
        }

        // The running count drops by one on every update, whether or not progress advanced.
        if (remaining > 0) {
            remaining -= 1;
        }

        // Once the running count is used up, take one pending unit to start again, or reset progress.
        if (remaining == 0) {
            if (hasPending && hasCurrent) {
                pending.amount -= 1;
                // One pending unit buys loopCount more updates of running time.
                remaining = loopCount;
            } else {
                elapsed = 0.0F;
            }
        }

        // A duration of zero never completes a cycle, so nothing is consumed or produced.
        if (elapsed >= duration && duration != 0.0F) {
            if (hasCurrent) {
                current.amount -= 1;
            }
            elapsed = 0.0F;
            if (last != null) {
                Cursor produced = findEntry();
                // The output grows by the full amount of a fresh lookup result, once per finished
                // cycle.
                last.amount += produced.amount;
            }
        }

        // An emptied input slot is cleared so later lookups see it as absent.
        if (current != null && current.amount == 0) {
            current = null;
        }
    }

    public Cursor findEntry() {
        if (current != null) {
            SearchEngine engine = Registry.engine();
            SearchType type = SearchType.SEARCH_TYPE;
            Cursor[] probe = new Cursor[1];
            probe[0] = new Cursor(Defaults.ITEM_ID);
            // When the probe finds no match, collect the scanned entries and submit them.
            if (!engine.find(type, new Inventory(probe), Registry.options().flags).isPresent()) {
                Collector collector = new Collector(Location2.ROOT);
                Iterator iterator = Registry.scanner().entries.list().stream()
                        .map(Context::wrap).collect(Collectors.toList())
                        .iterator();
                while (iterator.hasNext()) {
                    collector.add((ResourceStore) iterator.next());
                }
                PageLoader loader = new PageLoader(this);
                Registry.engine().submit(loader, collector,
                        RenderPipeline.INSTANCE,
                        RenderPipeline.INSTANCE,
                        Clock.now(),
                        Registry.executor());
            }

            SearchEngine lookupEngine = Registry.engine();
            SearchType lookupType = SearchType.SEARCH_TYPE;
            Cursor[] inputs = new Cursor[1];
            inputs[0] = current;
            // This lookup uses the current input itself, unlike the probe above that uses the
            // default item.
            Optional optional = lookupEngine.find(lookupType, new Inventory(inputs),
                    Registry.defaultOptions().flags);
            if (optional.isPresent()) {
                Cursor result = ((BoxElement) optional.get()).makeItem();
                if (!result.isEmpty()) {
                    return result.copy();
                }
            }
            return null;
        }
        return null;
    }

    public Item2 currentValue() {
        Cursor entry = findEntry();
        if (entry == null) {
            return null;
        }
        return entry.getOwner();
    }

    public Cursor resolveLast() {
        // Slots owned by a SettingsScreen are cleared first, so neither the rest of this method
        // nor update() works with them.
        if (last != null && last.getOwner() instanceof SettingsScreen) {
            last = null;
        }
        if (current != null && current.getOwner() instanceof SettingsScreen) {
            current = null;
        }
        if (pending != null && pending.getOwner() instanceof SettingsScreen) {
            pending = null;
        }
        // An existing output slot is kept and no lookup is run.
        if (last != null) {
            return last;
        }
        if (current == null) {
            return null;
        }
        Cursor entry = findEntry();
        if (entry != null) {
            // A new output slot starts at zero with the owner of the found entry, so completed
            // cycles in update() add the produced amount onto an empty slot.
            entry.amount = 0;
        }
        last = entry;
        return entry;
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // With zero tolerance the whole range is handed to the interpolator at once.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        int start = 0;
        while (true) {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits slightly under the first table value, for example tolerance
                // 5 and first 10 give 9.995.
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extends the range while the next table value stays below the first one.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The range spans floor(tolerance) entries; tolerance 3.7 at start 0 gives end 2,
                // covering three entries.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }

            boolean advance = false;
            // A range running past the buffer limit produces no output.
            if (end < count) {
                if (SplineInterpolator.kind != Mode.EXACT) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        // Uses the midpoint of the two bounds, for example low 2 and value 4 give
                        // 3.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                advance = SplineInterpolator.mode == Phase.SEQUENTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.createRange(task, value, start, end);
                } else {
                    SplineInterpolator.createFlat(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Move past the current range when the mode allows advancing; otherwise start moves on
            // by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // Stops once the start index passes the last buffer entry.
            if (start > count - 1) {
                return;
            }
        }
    }
}
