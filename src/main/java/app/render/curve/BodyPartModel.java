/*
 * Resolves named body parts of a CreatureModel to ModelPart objects and fits curve segments over a
 * table of samples. findChild accepts each name that getChildNames lists and looks it up by index
 * in ReflectHelper.MODEL_PARTS. The nose is reached through the head part. layout reads static
 * settings on SplineInterpolator and walks TableLookup.values from index 0 up to
 * RenderTask.getBufferLimit(). For each segment it picks bounds and a time value, then calls
 * fitRange or fitPoint.
 */
package app.render.curve;

import app.search5.Component;

import engine.core.common.Profiler;
import engine.core.common.enums.Mode;
import engine.core.common.enums.Phase;
import engine.core.common.math.MathUtil;

import app.ReflectHelper;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.CreatureModel;

import phases.ModelPart;

import world.partition.pool.EntityType;
import app.curve15.RenderTask;

import app.curve23.SegmentRenderer;

public abstract class BodyPartModel
extends Component {
    public BodyPartModel(EntityType entityType, String string, float f) {
        super(entityType, string, f);
    }

    public BodyPartModel(EntityType entityType, String string, float f, String[] stringArray) {
        super(entityType, string, f, stringArray);
    }

    @Override
    public ModelPart findChild(SegmentRenderer segmentRenderer, String childPartName) {
        if (segmentRenderer instanceof CreatureModel) {
            CreatureModel creatureModel = (CreatureModel)segmentRenderer;
            if (childPartName.equals("head")) {
                // The nose has no slot of its own, so right_arm and left_arm use indices 6 and 7
                // even though getChildNames lists them eighth and ninth.
                return (ModelPart)ReflectHelper.MODEL_PARTS.get(creatureModel, 0);
            }
            if (childPartName.equals("hat")) {
                return (ModelPart)ReflectHelper.MODEL_PARTS.get(creatureModel, 1);
            }
            if (childPartName.equals("body")) {
                return (ModelPart)ReflectHelper.MODEL_PARTS.get(creatureModel, 2);
            }
            if (childPartName.equals("arms")) {
                return (ModelPart)ReflectHelper.MODEL_PARTS.get(creatureModel, 3);
            }
            if (childPartName.equals("right_leg")) {
                return (ModelPart)ReflectHelper.MODEL_PARTS.get(creatureModel, 4);
            }
            if (childPartName.equals("left_leg")) {
                return (ModelPart)ReflectHelper.MODEL_PARTS.get(creatureModel, 5);
            }
            if (childPartName.equals("nose")) {
                // the nose is the first child of the head part
                ModelPart head = (ModelPart)ReflectHelper.MODEL_PARTS.get(creatureModel, 0);
                // If the head is null the nose check does not return, and the later checks fail,
                // so the method ends up returning null.
                if (head != null) {
                    return head.getChild(0);
                }
            }
            if (childPartName.equals("right_arm")) {
                return (ModelPart)ReflectHelper.MODEL_PARTS.get(creatureModel, 6);
            }
            return childPartName.equals("left_arm") ? (ModelPart)ReflectHelper.MODEL_PARTS.get(creatureModel, 7) : null;
        }
        return null;
    }

    @Override
    public String[] getChildNames() {
        String[] names = new String[9];
        names[0] = "head";
        names[1] = "hat";
        names[2] = "body";
        names[3] = "arms";
        names[4] = "right_leg";
        names[5] = "left_leg";
        names[6] = "nose";
        names[7] = "right_arm";
        names[8] = "left_arm";
        return names;
    }

    @Override
    public void layout(RenderTask renderTask, CurveFitter2 curveFitter2) {
        // A scale of zero hands building to SplineInterpolator.create instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Index 0 is read unconditionally, so the table must hold at least one entry.
        double first = TableLookup.values[0];
        Profiler.begin();
        // fit one segment of the sample table per pass until the limit is passed
        while (true) {
            double previous = 0.0;
            int end;
            double time;
            if (SplineInterpolator.mode != Phase.NONE) {
                previous = first - SplineInterpolator.scale * 0.001;
                end = start;
                // Grows the segment while the next sample is below the first one; with values {5,
                // 3, 4, 7} and start 0, end stops at 2.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                time = first;
            } else {
                // Segment length is floor(scale) with a minimum of 1; scale 2.7 at start 0 gives
                // end 1, and scale 0.5 gives end equal to start.
                end = Math.max(MathUtil.floorToInt(SplineInterpolator.scale), 1) + start - 1;
                time = TableLookup.values[start];
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }
            boolean rangeMatched = false;
            // A segment that would reach past the limit is not fitted, but start still advances
            // below.
            if (end < limit) {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter == Mode.LEADING) {
                        time = previous;
                    } else {
                        // With time 2 and previous 4 the midpoint is 3.
                        time = 0.5 * (previous + time);
                    }
                }
                // values[0] is never below first, so a range match cannot happen on the first
                // pass.
                rangeMatched = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || rangeMatched) {
                    SplineInterpolator.fitRange(renderTask, time, start, end);
                } else {
                    SplineInterpolator.fitPoint(RenderTask.isEnabled(), time, 0.0);
                }
            }
            // The start index moves past the fitted segment after a range fit; otherwise start
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || rangeMatched) {
                start = end + 1;
            } else {
                ++start;
            }
            // With a limit of 0 or 1 the loop makes exactly one pass.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
