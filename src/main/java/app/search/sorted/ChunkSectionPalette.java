/*
 * Loads a chunk section's block-state palette and packed block-state array from a datafixer Typed
 * value, and can write both back into a Typed value. The constructor reads the palette before
 * calling readBlockStates, because the bit width of the packed array depends on the palette size.
 * Subclasses decide through usesPalette whether the packed array is loaded. The class also packs
 * state ids into ints, and it walks the shared Samples values in runs that it reports to
 * SplineInterpolator.
 */
package app.search.sorted;

import shared.engine.core.state.Mode;
import shared.engine.core.state.Phase;
import shared.engine.core.math.MathUtil;
import shared.engine.core.Profiler;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.DSL;
import com.mojang.datafixers.DataFixUtils;
import com.mojang.datafixers.OpticFinder;
import com.mojang.datafixers.Typed;
import com.mojang.datafixers.schemas.Schema;
import com.mojang.datafixers.types.Type;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.render2.BlockStateRegistry;

import app.curve13.BlockStateTypes;

import app.curve15.RenderTask;

import app.render.curve.PackedBitStorage;

public abstract class ChunkSectionPalette {
   private final Type<Pair<String, Dynamic<?>>> paletteType;
   public final OpticFinder<List<Pair<String, Dynamic<?>>>> paletteFinder;
   public final List palette;
   public final int sectionY;
   public PackedBitStorage storage;

   public ChunkSectionPalette(Typed<?> typed, Schema schema) {
      this.paletteType = DSL.named(BlockStateTypes.BLOCK_STATE.typeName(), DSL.remainderType());
      this.paletteFinder = DSL.fieldFinder("Palette", DSL.list(this.paletteType));
      // The schema's registered block-state type must match the named remainder type built above,
      // or the Palette finder would not match the data.
      if (!Objects.equals(schema.getType(BlockStateTypes.BLOCK_STATE), this.paletteType)) {
         throw new IllegalStateException("Block state type is not what was expected.");
      } else {
         // A missing Palette field yields an empty immutable list, and only the Dynamic half of
         // each pair is kept.
         this.palette = typed.getOptional(this.paletteFinder).map(list -> {
            return list.stream().map(Pair::getSecond).collect(Collectors.toList());
         }).orElse(ImmutableList.of());
         Dynamic<?> dynamic = typed.get(DSL.remainderFinder());
         // A section with no Y field is treated as section 0.
         this.sectionY = dynamic.get("Y").asInt(0);
         this.readBlockStates(dynamic);
      }
   }

   public void readBlockStates(Dynamic<?> dynamic) {
      if (this.usesPalette()) {
         // A null storage makes write return its input unchanged and makes getPaletteIndex
         // unusable.
         this.storage = null;
      } else {
         long[] ls = dynamic.get("BlockStates").asLongStream().toArray();
         // The width is at least 4 bits. For example, a 20-entry palette needs 5 bits and a
         // 3-entry palette still gets 4. Storage holds 4096 entries, which is 16 by 16 by 16.
         int i = Math.max(4, DataFixUtils.ceillog2(this.palette.size()));
         this.storage = new PackedBitStorage(i, 4096, ls);
      }

   }

   public Typed<?> write(Typed<?> typed) {
      return this.hasNoStorage() ? typed : typed.update(DSL.remainderFinder(), (dynamic) -> {
         return dynamic.set("BlockStates", dynamic.createLongList(Arrays.stream(this.storage.getRaw())));
      }).set(this.paletteFinder, (List) this.palette.stream().map((entry) -> {
         return Pair.of(BlockStateTypes.BLOCK_STATE.typeName(), entry);
      }).collect(Collectors.toList()));
   }

   public boolean hasNoStorage() {
      return this.storage == null;
   }

   public int getPaletteIndex(int index) {
      return this.storage.get(index);
   }

   public int encodeState(String name, boolean waterlogged, int extra) {
      // The registry id fills the bits from bit 5 upward, bit 4 is the waterlogged flag, and extra
      // is ORed in unchecked. For example, id 3 that is waterlogged with extra 2 gives 96 | 16 | 2
      // = 114.
      int i = BlockStateRegistry.getIds().get(name) << 0x5;
      int j = waterlogged ? 0x10 : 0x0;
      return i | j | extra;
   }

	public int getSectionY() {
		return sectionY;
	}

	public abstract boolean usesPalette();

	public void sampleSpline(final RenderTask task, final Bounds2 bounds) {
		// A zero scale means the interpolator is not set up yet, so the method builds it and
		// samples nothing.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int count = RenderTask.sampleCount();
		final double first = Samples.values[0];
		Profiler.mark();

		// Walks the samples run by run until the start index passes the last sample.
		while (true) {
			double next = 0.0;
			double value;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				next = first - SplineInterpolator.scale * 0.001;
				end = start;
				// This extends the run over each following sample that lies below the first
				// sample.
				while (end < count - 1 && Samples.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The run length is floor(scale), with a minimum of 1. For example, scale 3.7 and
				// start 0 give end 2.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = Samples.values[start];
				if (end < count) {
					next = Samples.values[end];
				}
			}

			boolean advance;
			// A run that overruns the samples is not reported.
			if (end >= count) {
				advance = false;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// The value becomes the midpoint of the start and end values, so value 10
						// and next 14 report 12.
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.report(task, value, start, end);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// In a partial or full phase the start moves past the run when it advanced; otherwise
			// the next pass starts one sample further on.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > count - 1) {
				return;
			}
		}
	}
}
