/*
 * Builds a static model of seven 2-unit cubes on one root part. In subdivide, it walks
 * TableLookup.values from index 0 up to the buffer limit, picks one value per run or group, and
 * passes it to SplineInterpolator's emit methods. The static SplineInterpolator scale, phase and
 * mode decide how entries are grouped and which value is sent. A zero scale hands the whole task
 * to SplineInterpolator.prepare instead.
 */
package app.layout;

import lib.engine.core.Profiler;

import lib.engine.core.math.MathUtil;

import lib.engine.core.state.Mode;

import lib.engine.core.state.Phase;

import com.google.common.collect.ImmutableList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import entity.Entity;

import app.curve10.SplineInterpolator;

import render.ModelPart;

import app.aim.BaseModel;

import app4.Partition.RenderTask;

public class SnakeModel<T extends Entity>
    extends BaseModel<T>
{
    /**
     * Sole child returned by children(); every box is added to it.
     */
    private final ModelPart root;
    
    public SnakeModel() {
        this(0.0F);
    }
    
    public SnakeModel(final float inflate) {
        super();
        this.root = new ModelPart(this);
        // One box sits at the origin and one on each side of it along every axis; inflate grows
        // each box by the same amount.
        this.root.texOffset(0, 0).addBox(-4.0f, 0.0f, 0.0f, 2.0f, 2.0f, 2.0f, inflate);
        this.root.texOffset(0, 0).addBox(0.0f, -4.0f, 0.0f, 2.0f, 2.0f, 2.0f, inflate);
        this.root.texOffset(0, 0).addBox(0.0f, 0.0f, -4.0f, 2.0f, 2.0f, 2.0f, inflate);
        this.root.texOffset(0x3A ^ 0x3A, 0x5AF ^ 0x5AF).addBox(0.0f, 0.0f, 0.0f, 2.0f, 2.0f, 2.0f, inflate);
        this.root.texOffset(0, 0).addBox(2.0f, 0.0f, 0.0f, 2.0f, 2.0f, 2.0f, inflate);
        this.root.texOffset(0, 0).addBox(0.0f, 2.0f, 0.0f, 2.0f, 2.0f, 2.0f, inflate);
        this.root.texOffset(0, 0).addBox(0.0f, 0.0f, 2.0f, 2.0f, 2.0f, 2.0f, inflate);
        this.root.setPosition(0.0f, 0.0f, 0.0f);
    }
    
    @Override
    public void setRotationAngles(final T entity, final float swing, final float swingAmount, final float ageInTicks, final float headYaw, final float headPitch) {
        // the parts keep their pose
    }
    
    @Override
    public Iterable<ModelPart> children() {
        return ImmutableList.of(this.root);
    }
    
    @Override
    public void subdivide(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // With a zero scale there is no grouping width, so prepare handles the task and nothing
        // below runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.prepare(this, renderTask);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // Reference value: every run in a non-fixed phase is compared against entry 0 and takes it
        // as its value, not the run's own first entry.
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            final int last;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Example: first 2.0 and scale 500 give next 1.5; under a mode other than START or
                // END, value becomes 0.5*(1.5+2.0)=1.75.
                next = first - SplineInterpolator.scale * 0.001;
                end = start;
                // extend the run while the following entries stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            }
            else {
                // fixed-size groups of floor(scale) entries
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                last = end;
                if (end < limit) {
                    // next is the group's last entry, read only when it lies inside the buffer.
                    next = TableLookup.values[end];
                }
            }
            // A run or group reaching past the buffer emits nothing.
            if (last >= limit) {
                end = 0;
            }
            else {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = next;
                    }
                    else {
                        value = 0.5 * (next + value);
                    }
                }
                // end is reused here as a flag: 1 only in RANGED phase when the start entry is
                // below the reference value.
                if (SplineInterpolator.phase == Phase.RANGED && TableLookup.values[start] < first) {
                    end = 1;
                }
                else {
                    end = 0;
                }
                if (SplineInterpolator.phase == Phase.FIXED || end != 0) {
                    SplineInterpolator.emitRange(renderTask, value, start, last);
                }
                else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // a fixed group or an emitted range moves on to the next entry; otherwise start moves
            // on by one entry
            if (SplineInterpolator.phase == Phase.FIXED || end != 0) {
                start = last + 1;
            }
            else {
                start++;
            }
            // Each pass raises start by at least one, since last is never below start, so the loop
            // ends once start passes limit - 1.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
