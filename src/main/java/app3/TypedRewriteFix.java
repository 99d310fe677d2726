/*
 * Defines a data fix whose rule converts data by writing it with the input schema's type and
 * reading it back with the output schema's type for one type reference. It also walks
 * TableLookup.values in ranges. For each range it picks one value from the shared
 * SplineInterpolator settings and passes it back to SplineInterpolator as a segment or a single
 * point. A zero tolerance skips the walk and hands the task to SplineInterpolator.create.
 */
package app3;

import shared.common.core.Profiler;
import shared.common.core.state.Mode;
import shared.common.core.state.Phase;
import shared.common.core.math.MathUtil;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.DataFix;
import com.mojang.datafixers.TypeRewriteRule;
import com.mojang.datafixers.schemas.Schema;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class TypedRewriteFix extends DataFix {
    private static String[] names;

    private final String ruleName;
    private final DSL.TypeReference typeRef;

    public TypedRewriteFix(Schema outputSchema, String ruleName, DSL.TypeReference typeRef) {
        // Passing true declares that the fix changes the type, which a write-and-read rule between
        // two schema types does.
        super(outputSchema, true);
        this.ruleName = ruleName;
        this.typeRef = typeRef;
    }

    @Override
    public TypeRewriteRule makeRule() {
        return writeAndRead(ruleName, getInputSchema().getType(typeRef), getOutputSchema().getType(typeRef));
    }

    public void applyFix(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        double reference = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, lower sits a thousandth of the tolerance below the reference
                // taken from the first entry.
                lower = reference - SplineInterpolator.tolerance * 0.001;
                int index = start;
                // advance while the next table entry is still below the reference
                while (index < count - 1 && TableLookup.values[index + 1] < reference) {
                    index++;
                }
                value = reference;
                end = index;
            } else {
                // In NONE mode a range spans max(toInt(tolerance), 1) entries. If toInt gives 3,
                // start 0 yields end 2, and the next pass starts at 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }

            boolean matched = false;
            if (end < count) {
                if (SplineInterpolator.kind != Mode.CEILING) {
                    if (SplineInterpolator.kind != Mode.FLOOR) {
                        // When kind is neither CEILING nor FLOOR, the midpoint is used, so lower 4
                        // and value 2 give 3. CEILING keeps value unchanged.
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // Outside NONE mode, only RENDERING with a start entry below the reference adds a
                // segment. Every other case adds a single point.
                matched = SplineInterpolator.mode == Phase.RENDERING && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.addSegment(task, value, start, end);
                } else {
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
                }
            }

            // move past the handled range; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                start = end + 1;
            } else {
                start++;
            }
            // In NONE mode, a range whose end runs past the table adds nothing, and this check
            // ends the walk.
            if (start > count - 1) {
                return;
            }
        }
    }
}
