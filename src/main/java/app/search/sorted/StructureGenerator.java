/*
 * Builds one placement record per call to generate, and walks a value table in populate. generate
 * uses the context's choice and draws from the inherited random to set a zone and a CurveSpec. It
 * then picks an input, builds block features at the chunk position, derives a terrain height and
 * appends a Placement to the inherited records before calling finish. The CarverConfiguration
 * overload only casts and delegates. populate reads SplineInterpolator's static state to either
 * reset, or step through TableLookup.values in runs that are interpolated or blended.
 */
package app.search.sorted;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import curve.chunk.ChunkGenerator2;

import app.curve3.Category;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import geometry.align.Alignment4;
import app.render.Intersection;

import app.cache.loader.BasePanel;

import app3.BlockSetter;
import feature.rules.Rules;

import app.curve10.SplineInterpolator;

import app.curve11.Clock;

import spec.CurveSpec;

import app.curve13.Point2;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.Brush;

import zone.Zone;

import writer.block.context.gen.Context;
import writer.block.BlockWriter;

import app.render6.Kind;
import placement.Choice;
import placement.records.Placement;

import app.render7.RecordList;

import app.curve22.Input;

import app.curve23.CarverConfiguration;

public class StructureGenerator extends RecordList {

    /**
     * Passes every argument unchanged to RecordList.
     */
    public StructureGenerator(Category category, int width, int height, BlockSetter featureConfiguration, int flags, long seed) {super(category, width, height, featureConfiguration, flags, seed);}

    /**
     * The number of random draws differs per branch, so changing any branch shifts every later
     * draw, including the input, kind and alignment picks below.
     */
    public void generate(ChunkGenerator2 chunkGenerator, Brush brush, int chunkX,
                         int chunkZ, BasePanel panel, Context context) {
        CurveSpec spec = new CurveSpec();
        Zone zone;
        // Choice.NONE skips all draws here and gives EPSILON with spec disabled and ratio 0.
        if (context.choice != (Choice.NONE)) {
            if (context.choice == Choice.ONE) {
                zone = Zone.ALPHA;
                spec.enabled = random.nextFloat() < 0.5f;
                spec.ratio = 0.8f;
                spec.smooth = true;
                spec.mirrored = true;
            } else if (context.choice == Choice.TWO) {
                zone = Zone.BETA;
                spec.enabled = false;
                spec.ratio = 0.5f;
                spec.mirrored = true;
            } else if (context.choice == Choice.THREE) {
                zone = Zone.BETA;
                spec.enabled = false;
                spec.ratio = 0.8f;
            } else if (context.choice == Choice.FIVE) {
                zone = Zone.GAMMA;
                spec.enabled = random.nextFloat() < 0.5f;
                spec.ratio = 0.0f;
                spec.inverted = true;
            } else {
                // half of the remaining choices move into a secondary zone
                boolean secondary = random.nextFloat() < 0.5f;
                if (secondary) {
                    // Only FOUR goes to ZETA; every other remaining choice, SIX included, goes to
                    // DELTA.
                    zone = context.choice == Choice.FOUR ? Zone.ZETA : Zone.DELTA;
                } else {
                    zone = Zone.ALPHA;
                }
                // The second draw happens only when secondary is false, so enabled is true with
                // overall probability three quarters.
                spec.enabled = secondary || random.nextFloat() < 0.5f;
            }
        } else {
            zone = Zone.EPSILON;
            spec.enabled = false;
            spec.ratio = 0;
        }

        // rarely take a shape, otherwise a kind
        Input input;
        // About one call in twenty takes a shape. nextInt throws if the chosen array is empty.
        if (random.nextFloat() < 0.05f) {
            input = new Input(Rules.shapes()[random.nextInt(Rules.shapes().length)]);
        } else {
            input = new Input(Rules.kinds()[random.nextInt(Rules.kinds().length)]);
        }

        BlockWriter writer = brush.writerFor(input);
        Kind kind = Clock.pick(Kind.values(), random);
        Alignment4 alignF, alignZ;
        // One draw sets both alignments, so alignF and alignZ are always equal.
        if (random.nextFloat() < 0.5f) {
            alignF = alignZ = Alignment4.START;
        }
        else {
            alignF = alignZ = Alignment4.END;
        }

        // The half box has y 0, so only x and z carry the writer's size.
        Vector3 halfBB = new Vector3(writer.size().width() /
          2, 0, writer.size().height() / 2);
        Vector3 pos = new Point2(chunkX,
          chunkZ).toVector3();

        BlockSetter
          features = writer.build(pos, kind, halfBB, alignZ);

        Intersection bb = features.intersection();

        int width = bb.width();
        int height = bb.height();
        // yShift is subtracted from the computed height before it goes to Rules.computeSize.
        int yShift = 1;

        int terrainHeight =
          Rules.computeSize(random,
            chunkGenerator, zone,  spec.enabled, chunkGenerator.computeHeight(
            width, height, Placement.weightOf(zone)) - yShift, features.getExtent(), features);

        // Keeps x and z from pos and swaps in the computed terrain height as y.
        Vector3 target = new Vector3(pos.x(), terrainHeight, pos.z());

        // This runs after target exists, so the shape is sampled at the computed height.
        if (context.choice == (Choice.FOUR) ||
          context.choice == (Choice.THREE) ||
          context.choice == (Choice.SIX)) {
            spec.shape = Rules.shapeAt(target, panel);
        }

        // Only alignF is stored; alignZ was used only for build.
        records.add(new Placement(target, zone,
          spec, input, writer, kind, alignF, halfBB));

        finish();
    }

    /**
     * The cast throws ClassCastException when carving is not a Context.
     */
    @Override public void generate(ChunkGenerator2 chunkGenerator,
      Brush brush, int chunkX, int chunkZ,
      BasePanel panel, CarverConfiguration carving) {
        generate(chunkGenerator, brush, chunkX, chunkZ,
              panel, (Context) carving);
    }

    @Override public void populate(RenderTask childChunk,
                                   @SuppressWarnings("unused") CurveFitter2 strandChunk) {
        // With zero offset the table is not walked at all.
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.reset(this, childChunk);
            return;
        }
        int index = 0;
        int count = RenderTask.count();
        // Every run is measured against the table's first entry.
        double first = TableLookup.values[0];
        m.a();
        // The loop ends only when index passes count - 1. Index moves past last when a equals ap.a
        // or the forward condition held, otherwise by one entry.
        while (true) {
            double previous = 0.0;
            int last;
            double value;
            if (SplineInterpolator.a != ap.a) {
                // This sets previous just below first. For example, first 1.0 and offset 100 give
                // 0.9.
                previous = first - SplineInterpolator.offset * 0.001;
                // advance to the last entry still below the first value
                last = index;
                // This stops at count - 1, so last never runs past the table even when every entry
                // is below first.
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // Run length is d.a(offset) with a floor of one, so index 4 and length 3 give last
                // 6. If last reaches count, previous stays 0, nothing is applied, and index jumps
                // past the end.
                last = Math.max(d.a(SplineInterpolator.offset), 1) + index - 1;
                value = TableLookup.values[index];
                if (last < count) {
                    previous = TableLookup.values[last];
                }
            }
            boolean forward = false;
            if (last < count) {
                // ao.a keeps value, ao.c takes previous, any other mode averages, e.g. previous
                // 0.9 and value 1.0 give 0.95.
                if (SplineInterpolator.i != ao.a) {
                    if (SplineInterpolator.i != ao.c) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // At index 0 the entry equals first, so forward is always false on the first pass.
                forward = SplineInterpolator.a == ap.b && TableLookup.values[index] < first;
                if (SplineInterpolator.a == ap.a || forward) {
                    SplineInterpolator.interpolate(childChunk, value, index, last);
                } else {
                    // With a neither ap.a nor forward, the current task is blended and index moves
                    // on by one entry.
                    SplineInterpolator.blend(RenderTask.current(), value, 0.0);
                }
            }
            if (SplineInterpolator.a == ap.a || forward) {
                index = last + 1;
            } else {
                index++;
            }
            // This is the loop's only exit.
            if (index > count - 1) {
                return;
            }
        }
    }
}
