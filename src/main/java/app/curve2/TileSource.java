/*
 * Lays out every block state from the palettes in CodecUtil.codecs on a grid of odd positive
 * columns: buildSurface places DEFAULT at y 60 and the column's grid state at y 70. One shared
 * INSTANCE backs everything; the codec writes nothing and decodes back to it, and withSeed returns
 * it unchanged. The state list and grid size are computed once in the static initializer and read
 * by blockAt. Biome, noise and carving steps do nothing, and fitCurve walks TableLookup.values in
 * segments, passing each to SplineInterpolator.create.
 */
package app.curve2;

import lib.core.common.Profiler;
import lib.core.common.types.Mode;
import lib.core.common.types.Phase;
import lib.core.common.math.MathUtil;

import com.mojang.serialization.Codec;
import com.mojang.serialization.Decoder;
import com.mojang.serialization.Encoder;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.render3.BlockWriter;

import app.render4.Timeline2;

import app4.HashSampler;
import app.curve15.RenderTask;
import app.curve15.CodecUtil;
import app.search.sorted.BlockState;

import app.render.curve.BlockBounds;
import app5.Renderer;

import app.curve18.Direction2;

import app.curve19.Context;

import app6.Flag;

import app.render5.CurveSampler3;

import app7.Settings;
import app.render6.MathHelper;
import app.render6.Defaults;
import app.render6.ChunkAccess;

public class TileSource extends HeightRange {
    public static final TileSource INSTANCE = new TileSource();
    /**
     * Encoder.empty writes no fields, so the serialized form carries no data and decoding yields
     * the singleton again.
     */
    public static final Codec<TileSource> CODEC = MapCodec.of(Encoder.empty(), Decoder.unit(() -> INSTANCE)).stable().codec();
    private static final List<BlockState> states;
    private static final int columns;
    private static final int rows;
    public static final BlockState EMPTY;
    public static final BlockState DEFAULT;

    static {
        // Concatenates each palette's state list in iteration order; a state's position here is
        // what blockAt indexes, so reordering codecs moves states across the grid.
        states = StreamSupport.stream(CodecUtil.codecs.spliterator(), false).flatMap((block) -> {
            return block.getPalette().getStateList().stream();
        }).collect(Collectors.toList());
        // The states are laid out on a roughly square grid.
        columns = MathHelper.ceil(MathHelper.sqrt(states.size()));
        // rows is derived from columns so the grid covers every state; the last row may be partly
        // filled, which is why blockAt checks the index against the list size.
        rows = MathHelper.ceil((float) states.size() / columns);
        EMPTY = Flag.Cache.build();
        DEFAULT = Flag.SOLID.build();
    }

    private TileSource() {
        super(new Timeline2(Defaults.TIMELINE), new Settings(false));
    }

    @Override
    public Codec<? extends HeightRange> codec() {
        return CODEC;
    }

    @Override
    public HeightRange withSeed(long seed) {
        // No field depends on the seed, so one instance serves every seed.
        return this;
    }

    @Override
    public void applyBiomes(BlockWriter writer, ChunkAccess chunk) {
    }

    @Override
    public void fillNoise(long seed, HashSampler sampler, ChunkAccess chunk,
            Context context)
    {
    }

    @Override
    public void buildSurface(BlockWriter writer, BlockBounds box) {
        BlockCursor cursor = new BlockCursor();
        int cx = writer.getChunkX();
        int cz = writer.getChunkZ();

        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                // Shifting chunk coordinates left by 4 gives the chunk's first world column, and i
                // or j adds 0 to 15, e.g. chunk 2 with i 3 gives x 35.
                int x = (cx << 4) + i, z = (cz << 4) + j;
                writer.setBlock(cursor.at(x, 60, z), DEFAULT, 2);
                BlockState window = blockAt(x, z);

                if (window != null) {
                    writer.setBlock(cursor.at(x, 70, z), window, 2);
                }
            }
        }
    }

    @Override
    public void carve(Renderer renderer, BlockBounds box, ChunkAccess chunk) {
    }

    @Override
    public int getBaseHeight(int x, int z, Axis axis) {
        return 0;
    }

    @Override
    public Direction2 getColumnSamples(int x, int z) {
        return new CurveSampler3(new BlockState[0]);
    }

    /**
     * Returns the state shown at the given column. Only odd positive
     * coordinates hold a state from the grid; every other column is empty.
     */
    public static BlockState blockAt(int x, int z) {
        BlockState state = EMPTY;
        if (x > 0 && z > 0 && x % 2 != 0 && z % 2 != 0) {
            // Integer division maps odd columns 1, 3, 5 to cells 0, 1, 2, leaving an empty column
            // between neighbours; x 5, z 3 gives cell (2, 1).
            int x1 = x / 2;
            int z1 = z / 2;
            // Cells outside the grid stay EMPTY; cells inside it but past the last state are
            // caught by the size check below.
            if (x1 <= columns && z1 <= rows) {
                int index = MathHelper.toIndex(x1 * columns + z1);
                if (index < states.size()) {
                    state = states.get(index);
                }
            }
        }
        return state;
    }

    @Override
    public void fitCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips the segment walk and lets the interpolator build from this source and
        // task alone.
        if (SplineInterpolator.scale == 0d) {
            SplineInterpolator.create(this, task);
            return;
        }

        int offset = 0;
        int bound = RenderTask.getBufferLimit();
        // first stays fixed for the whole walk, and each phased segment is measured against it.
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double lower = 0d;
            int found;
            double value;
            int last;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Lower bound sits slightly under first, by one thousandth of the scale.
                lower = first - SplineInterpolator.scale * 1E-3;
                found = offset;

                // Advance past the entries that lie before the first value.
                while (found < bound - 1 && TableLookup.values[found + 1] < first)
                {
                    found++;
                }

                value = first;
                last = found;
            }
            else
            {
                // With no phase each segment spans floor(scale) entries, at least one: scale 3.7
                // at offset 4 ends at index 6, whose value becomes the lower bound when inside the
                // buffer.
                found = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + offset - 1;
                value = TableLookup.values[offset];
                last = found;

                if (found < bound)
                {
                    lower = TableLookup.values[found];
                }
            }

            // A segment ending at or past the buffer limit creates nothing; in NONE mode next then
            // exceeds the bound and the walk ends.
            if (last >= bound) {
                found = 0;
            } else {
                // SURFACE keeps the start value, OCEAN_FLOOR takes the lower bound, and any other
                // filter uses their midpoint, e.g. lower 2 and value 6 give 4.
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter == Mode.OCEAN_FLOOR) {
                        value = lower;
                    } else {
                        value = .5 * (lower + value);
                    }
                }

                // found is reused as a flag: 1 only in PARTIAL mode when the entry at offset lies
                // below first.
                found = (SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[offset] < first) ? 1 : 0;

                if (SplineInterpolator.mode == Phase.NONE || found != 0) {
                    SplineInterpolator.create(task, value, offset, last);
                } else {
                    // Otherwise the value goes to the current task with a zero argument instead of
                    // the passed task and segment range.
                    SplineInterpolator.create(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // Move on past the last entry, or on to the entry after the current one.
            int next;
            // A segment built over a range is skipped whole; otherwise the walk steps one entry at
            // a time.
            if (SplineInterpolator.mode == Phase.NONE || found != 0) {
                next = last + 1;
            } else {
                next = offset + 1;
            }

            offset = next;

            // This is the loop's only exit, reached once the next offset would pass the last
            // buffer index.
            if (next > bound - 1) {
                return;
            }
        }
    }

}
