/*
 * Builds a record that adds entity references at block-scaled positions and renders by walking
 * TableLookup.values in order. Construction passes every argument to RecordList unchanged. The
 * CarverConfiguration form of placeEntity forwards to the CurveCodec form. render either hands the
 * whole task to SplineInterpolator or steps an index through the table, making one
 * SplineInterpolator.create call per step whose end lies inside the table.
 */
package app.curve4;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve.HeightRange;

import app.curve3.Category;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;
import app2.EntityRef;

import app3.BlockSetter;
import app.search2.CurveCodec;

import app.curve10.SplineInterpolator;

import app.curve15.Brush;
import app.curve15.RenderTask;

import app.render7.RecordList;

import app.curve23.CarverConfiguration;

public class WorldObject extends RecordList {
    public WorldObject(Category pd, int x, int z, BlockSetter heightGenerator, int mapIndex, long seed) {
        super(pd, x, z, heightGenerator, mapIndex, seed);
    }
    /**
     * Block indices are scaled by 16, so bx = 3 places the entity at x = 48;
     * elevationPointPosition runs after the entity is added.
     */
    public void placeEntity(HeightRange sz, Brush builder, int bx, int bz, BasePanel centerPoint, CurveCodec minRadiusChanges) {
        EntityRef entityRef = new EntityRef(entityType, bx*16, bz*16);
        entities.add(entityRef);
        elevationPointPosition();
    }
    @Override
    public void placeEntity(HeightRange sz, Brush builder, int bx, int bz, BasePanel centerPoint, CarverConfiguration configuration) {
        // The cast selects the CurveCodec overload instead of calling this method again, and
        // throws ClassCastException if configuration is not a CurveCodec.
        this.placeEntity(sz, builder, bx, bz, centerPoint, (CurveCodec)configuration);
    }
    
    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // Without an offset the whole task is handed over in one call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        int count = RenderTask.count();
        // first is fixed to the first table entry and does not change inside the loop.
        double first = TableLookup.values[0];
        m.a();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != ap.a) {
                // The tolerance is scaled by 1/1000, so a tolerance of 5 gives next = first -
                // 0.005.
                next = first - SplineInterpolator.tolerance * 0.001;
                // Skip forward over the entries that lie before first.
                int scan = index;
                while (scan < count - 1 && TableLookup.values[scan + 1] < first) {
                    scan++;
                }
                value = first;
                end = scan;
            } else {
                // Math.max keeps a group at least one entry wide: a result of 3 with index 4 gives
                // end 6, covering entries 4 to 6, while a result of 0 or less gives end = index.
                end = Math.max(d.a(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                // When end passes the last entry, next stays 0.0 and the check at the following if
                // skips the create call for this step.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < count) {
                // Pick the start value, the next value or their midpoint.
                if (SplineInterpolator.sampleMode != ao.a) {
                    if (SplineInterpolator.sampleMode != ao.c) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // advance can only be true in ap.b mode, and only while the entry at index lies
                // below first.
                advance = SplineInterpolator.mode == ap.b && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == ap.a || advance) {
                    SplineInterpolator.create(task, value, index, end);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // Group steps jump past end, so index 4 with end 6 continues at 7; other steps move
            // one entry.
            if (SplineInterpolator.mode == ap.a || advance) {
                index = end + 1;
            } else {
                index++;
            }
            // index grows on every pass, so the loop always reaches this return.
            if (index > count - 1) {
                return;
            }
        }
    }
}
