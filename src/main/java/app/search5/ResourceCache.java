package app.search5;

import core.client.common.Profiler;
import core.client.common.state.Mode;
import core.client.common.state.Phase;
import core.client.common.math.MathUtil;
import network.Packet;
import app.render.BlockGetter;
import app.search2.BlockEntity;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import storage.CacheHolder;
import registry.BlockEntityType;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;

/**
 * Block entity that keeps a lazily resolved BlockGetter and renders by walking TableLookup.values
 * in segments, reporting each through SplineInterpolator according to its mode and kind settings.
 */
public class ResourceCache extends BlockEntity
{
    /**
     * Stays null until set or first read; getCachedValue then fills it from the block state.
     */
    private BlockGetter cachedValue;
    
    public ResourceCache() {
        super(BlockEntityType.BLOCK_ENTITY_TYPE);
    }
    
    public ResourceCache(final BlockGetter value) {
        this();
        this.setCachedValue(value);
    }
    
    @Override
    public Packet getUpdatePacket() {
        return new Packet(this.blockPos, 11, this.getUpdateTag());
    }
    
    public BlockGetter getCachedValue() {
        if (this.cachedValue == null) {
            // The state's handle must be a CacheHolder, or the cast throws; a null result is
            // resolved again on the next call.
            this.cachedValue = ((CacheHolder)this.getBlockState().getHandle()).resolve();
        }
        return this.cachedValue;
    }
    
    public void setCachedValue(final BlockGetter cachedValue) {
        this.cachedValue = cachedValue;
    }
    
    @Override
    public void render(final RenderTask task, final CurveFitter2 curveFitter2) {
        // Without a tolerance the whole entity is reported in one call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.getCount();
        // The first table entry serves as the target; in stepped modes a segment grows while the
        // following entries stay below it.
        final double target = TableLookup.values[0];
        Profiler.begin();
        // Walk the table segment by segment and report each one.
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // next lies tolerance thousandths below target, so target 5.0 with tolerance 200
                // gives 4.8.
                next = target - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < target) {
                    ++end;
                }
                value = target;
            }
            else {
                // Segment length is floor(tolerance) but at least 1, so tolerance 2.7 from start 3
                // gives end 4.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // A segment whose end runs past the table is not reported, though start still advances
            // below.
            if (end < count) {
                // SURFACE keeps value, OCEAN_FLOOR takes next, and any other kind takes the
                // midpoint, so 1.0 and 3.0 give 2.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = next;
                    }
                    else {
                        value = 0.5 * (next + value);
                    }
                }
                advance = SplineInterpolator.mode == Phase.STEPPED && TableLookup.values[start] < target;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.reportRange(task, value, start, end);
                }
                else {
                    SplineInterpolator.reportLevel(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // start moves when the range was reported; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            }
            else {
                ++start;
            }
            // Stops once start passes the last index, so every pass either reports or skips one
            // segment.
            if (start > count - 1) {
                return;
            }
        }
    }
}
