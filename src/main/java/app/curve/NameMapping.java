/*
 * Keeps a named, insertion-ordered table of old-to-new name mappings and a set of kept names.
 * Mappings can be merged from another instance, looked up, and pushed onto options through
 * trySetValue. remapMethodBody walks TableLookup.values in runs up to RenderTask.getBufferLimit().
 * For each run it picks a value from SplineInterpolator's static mode, kind and tolerance, then
 * hands it to applyRange or applyValue.
 */
package app.curve;

import shared.base.core.Profiler;
import shared.base.core.flags.Mode;
import shared.base.core.flags.Phase;
import shared.base.core.math.MathUtil;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.CyclingOption;

import app.curve15.RenderTask;

public class NameMapping {

    private static String[] strings;

    public NameMapping(String newName) {
        name = null;
        mappings = new LinkedHashMap<>();
        keptNames = new LinkedHashSet<>();
        this.name = newName;
    }

    public String getName() {
        return name;
    }

    public void addMapping(String oldName, String newName) {
        mappings.put(oldName, newName);
    }

    /**
     * putAll overwrites any existing key with the other instance's value, and a null argument
     * changes nothing.
     */
    public void mergeFrom(NameMapping from) {
        if (from != null) {
            mappings.putAll(from.mappings);
        }
    }

    /**
     * Options whose name has no mapping keep their current value.
     */
    public void renameAll(CyclingOption[] options) {
        for (CyclingOption option : options) {
            String oldName = option.getName();
            String newName = mappings.get(oldName);
            if (newName != null) {
                option.trySetValue(newName);
            }
        }
    }

    public String[] getMappedNames() {
        Set<String> keys = mappings.keySet();
        // Keys come out in the order each was first added.
        return keys.toArray(new String[keys.size()]);
    }

    public String lookup(String oldName) {
        return mappings.get(oldName);
    }

    public void addKeptName(String keptName) {
        keptNames.add(keptName);
    }

    public void removeKeptName(String keptName) {
        keptNames.remove(keptName);
    }

    public Collection<String> getKeptNames() {
        // Returns a copy, so callers cannot alter the kept set through it.
        return new LinkedHashSet<>(keptNames);
    }

    public void addKeptNames(Collection<String> names) {
        keptNames.addAll(names);
    }

    public boolean isKept(String keptName) {
        return keptNames.contains(keptName);
    }

    private String name;
    private Map<String, String> mappings;
    private Set<String> keptNames;

    public void remapMethodBody(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to register and skips the scan.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.register(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double firstValue = TableLookup.values[0];
        Profiler.update();
        while (true) {
            double endValue = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With tolerance 2 this gives firstValue minus 0.002.
                endValue = firstValue - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the following entries stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                value = firstValue;
            } else {
                // Run length is floor(tolerance), but at least 1; tolerance 2.7 with start 4 gives
                // end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    endValue = TableLookup.values[end];
                }
            }

            int next;
            // In NONE mode, jumping to end + 1 puts start past the last index, so the loop stops.
            if (end >= limit) {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // FIRST keeps the starting value, LAST takes endValue, and any other kind averages
                // them; 3.0 and 5.0 give 4.0.
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        value = 0.5 * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }
                boolean found = SplineInterpolator.mode == Phase.BELOW
                        && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.mode == Phase.NONE || found) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getActive(), value, 0.0);
                }
                // A run that was applied as a range is skipped whole; otherwise the scan moves one
                // entry forward.
                next = (SplineInterpolator.mode == Phase.NONE || found) ? end + 1 : start + 1;
            }
            start = next;
            // The loop ends only once start passes the last buffer index.
            if (start > limit - 1) {
                return;
            }
        }
    }

}
