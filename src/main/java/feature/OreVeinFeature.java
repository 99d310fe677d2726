/*
 * Defines a feature category whose placement is a random two-in-five check, whose ore list is a
 * five-entry list built once in a static block, and whose factory builds PathSearch2 objects. The
 * carver-typed place call casts its configuration and forwards to the CurveCodec version.
 * Rendering walks TableLookup.VALUES from index 0 and cuts it into runs using settings read from
 * static SplineInterpolator fields. Each run is then drawn as a segment or as a line.
 */
package feature;

import lib.plot.base.option.Mode;
import lib.plot.base.option.Phase;
import lib.plot.base.math.MathUtil;
import lib.plot.base.Profiler;

import com.google.common.collect.Lists;
import com.mojang.serialization.Codec;

import java.util.List;

import app.curve.HeightRange;

import app.curve3.TableLookup;
import app.curve3.Category;

import app.cache.loader.PieceAccess;
import app.cache.loader.BasePanel;
import app2.ChunkFactory;

import app.search2.CurveCodec;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import text.render.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;

import app.search4.PathSearch2;

import app.curve20.SeededRandom;

import app.curve23.CarverConfiguration;

public class OreVeinFeature
extends Category {
    /**
     * getOres returns this same list object, so every caller shares it.
     */
    private static final List<BasicStroke2> ORES;

    public OreVeinFeature(Codec codec) {
        super(codec);
    }

    /**
     * Only random is read here; position, seed and config do not affect the result.
     */
    public boolean place(HeightRange heightRange, PieceAccess settings, long seed, SeededRandom random, int x, int z, BasePanel panel, Point2 origin, CurveCodec config) {
        // succeeds in two of five cases
        return random.nextInt(5) < 2;
    }

    static {
        ORES = Lists.newArrayList(new BasicStroke2(EntityType.TYPE_1, 10, 2, 3), new BasicStroke2(EntityType.TYPE_2, 5, 4, 4), new BasicStroke2(EntityType.TYPE_3, 8, 5, 5), new BasicStroke2(EntityType.TYPE_4, 2, 5, 5), new BasicStroke2(EntityType.TYPE_5, 3, 4, 4));
    }

    @Override
    public boolean place(HeightRange heightRange, PieceAccess settings, long seed, SeededRandom random, int x, int z, BasePanel panel, Point2 origin, CarverConfiguration carver) {
        // The cast throws ClassCastException unless carver is also a CurveCodec.
        return this.place(heightRange, settings, seed, random, x, z, panel, origin, (CurveCodec)carver);
    }

    @Override
    public ChunkFactory<CurveCodec> getFactory() {
        return PathSearch2::new;
    }

    @Override
    public List<BasicStroke2> getOres() {
        return ORES;
    }

    @Override
    public void render(RenderTask task, DrawContext context) {
        // Zero spacing draws only the overlay.
        if (SplineInterpolator.spacing == 0.0) {
            SplineInterpolator.drawOverlay(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getSize();
        // first stays at VALUES[0] for the whole walk, so non-stepped runs are always measured
        // against the table's opening value.
        double first = TableLookup.VALUES[0];
        Profiler.start();
        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.STEPPED) {
                // next sits spacing thousandths below first: first 10 and spacing 500 give 9.5.
                next = first - SplineInterpolator.spacing * 0.001;
                int index = start;
                // advance while the following entry is still below the first value
                while (index < count - 1 && TableLookup.VALUES[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // Stepped runs span floor(spacing) entries, never fewer than one. Spacing 3.7 from
                // start 0 gives end 2, covering entries 0 to 2.
                end = Math.max(MathUtil.floor(SplineInterpolator.spacing), 1) + start - 1;
                value = TableLookup.VALUES[start];
                // When the run overruns the table, next stays 0.0 and the block below draws
                // nothing.
                if (end < count) {
                    next = TableLookup.VALUES[end];
                }
            }
            boolean split = false;
            if (end < count) {
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.NEXT) {
                        // Modes other than CURRENT and NEXT take the midpoint, so value 2 and next
                        // 4 give 3.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                split = SplineInterpolator.phase == Phase.SPLIT && TableLookup.VALUES[start] < first;
                if (SplineInterpolator.phase == Phase.STEPPED || split) {
                    SplineInterpolator.drawSegment(task, value, start, end);
                } else {
                    SplineInterpolator.drawLine(RenderTask.current(), value, 0.0);
                }
            }
            // move past the drawn range when a segment was handled; otherwise start moves on by one
            // entry
            if (SplineInterpolator.phase == Phase.STEPPED || split) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last index. With an empty table, the first pass
            // draws nothing and returns here.
            if (start > count - 1) {
                return;
            }
        }
    }
}
