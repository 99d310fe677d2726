/*
 * Builds a list of pieces by random weighted choice and walks a shared sample array in windows to
 * feed an interpolator. place forwards to tryPlace, which checks depth and distance, asks
 * createPiece for a piece one level deeper, adds it to the list and then calls its shuffleChildren
 * with that list. populate reads Samples.values up to Path6.getBufferLimit(), forming each
 * window's value according to Interpolator.mode and Interpolator.sampleMode.
 */
package app.animation.curve;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.List;
import java.util.Random;

import app.layout.ModeTileEntity;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.curve9.FixedPiece;

import app3.Block;

import app.curve10.Interpolator;

import app.render4.StructureGenerator;
import app.render4.RandomPiece;

import app.curve14.Context;

import app.curve15.Path6;

import navigation.Direction4;

import app.render6.Cell;

public class StructureBuilder {

	private static String[] lookupTable;

	public StructureBuilder() {
	}

	/**
	 * Returns null when the chosen generator returns null; no other piece type is tried, so a roll
	 * of 75 whose StructureGenerator.generate yields null gives null.
	 */
	private static ModeTileEntity createPiece(List<Cell> list, Random random,
			int bounds, int palette, int z, final Direction4 style, int data,
			Context context) {
		// weighted pick: 70% random piece, 10% generated structure, 20% fixed piece
		final int randomInt = random.nextInt(100);
		if (randomInt < 80) {
			if (randomInt >= 70) {
				final Block structure = StructureGenerator.generate(list,
						random, bounds, palette, z, style);
				if (structure != null) {
					return new StructureGenerator(data, structure, style,
							context);
				}
			} else {
				final Block block = RandomPiece.generate(list, random, bounds,
						palette, z, style);
				if (block != null) {
					return new RandomPiece(data, random, block, style, context);
				}
			}
		} else {
			final Block structure = FixedPiece.generate(list, random,
					bounds, palette, z, style);
			if (structure != null) {
				return new FixedPiece(data, structure, style, context);
			}
		}
		return null;
	}

	/**
	 * Depths up to 8 pass, and the child gets data + 1, so created pieces carry at most 9; both
	 * distance checks accept exactly 80. The cell must be a ModeTileEntity, or the cast throws.
	 */
	private static ModeTileEntity tryPlace(Cell cell, List<Cell> list,
			Random random, int bounds, int palette, int z,
			final Direction4 facing, int data) {
		// stop past the depth limit or when too far from the given cell
		if (data <= 8) {
			if (Math.abs(bounds - cell.getBounds().minX) <= 80
					&& Math.abs(z - cell.getBounds().minZ) <= 80) {
				final ModeTileEntity tileEntity = StructureBuilder
						.createPiece(list, random, bounds, palette, z,
								facing, data + 1,
								((ModeTileEntity) cell).context);
				if (tileEntity != null) {
					// The piece is in the list before shuffleChildren receives that list.
					list.add(tileEntity);
					tileEntity.shuffleChildren(cell, list, random);
				}
				return tileEntity;
			}
		}
		return null;
	}

	/**
	 * The raw List is handed on unchecked as a List of Cell.
	 */
	public static ModeTileEntity place(Cell cell, List list, Random random,
			int bounds, int palette, int z, final Direction4 facing,
			int data) {
		return StructureBuilder.tryPlace(cell, list, random, bounds, palette,
				z, facing, data);
	}

	public void populate(final Path6 variable,
			final Bounds2 bounds2) {
		// A zero step only attaches this builder and reads no samples.
		if (Interpolator.step == 0.0d) {
			Interpolator.attach(this, variable);
			return;
		}
		int start = 0;
		final int count = Path6.getBufferLimit();
		final double first = Samples.values[0];
		m.a();
		while (true) {
			double previous = 0.0d;
			int end;
			double value;
			if (Interpolator.mode != ap.a) {
				// With a step of 10, previous is first minus 0.01.
				previous = first - Interpolator.step * 0.001d;
				end = start;
				while (end < count - 1 && Samples.values[end + 1] < first) {
					++end;
				}
				value = first;
			} else {
				// The window spans at least one sample; if d.a gives 3 at start 0, end is 2. Past
				// the buffer, previous stays 0.
				end = Math.max(d.a(Interpolator.step), 1) + start - 1;
				value = Samples.values[start];
				if (end < count) {
					previous = Samples.values[end];
				}
			}
			boolean advance = false;
			// Nothing is emitted when end reaches count, and in ap.a mode next then passes the
			// last index and ends the loop.
			if (end < count) {
				// ao.a keeps the current sample, ao.c takes the previous one, anything else averages both
				if (Interpolator.sampleMode != ao.a) {
					if (Interpolator.sampleMode != ao.c) {
						value = 0.5d * (previous + value);
					} else {
						value = previous;
					}
				}
				// At start 0 the sample equals first, so advance is false there.
				advance = Interpolator.mode == ap.b
						&& Samples.values[start] < first;
				if (Interpolator.mode == ap.a || advance) {
					Interpolator.emit(variable, value, start, end);
				} else {
					Interpolator.emitConstant(Path6.getCurrent(), value, 0.0d);
				}
			}
			final int next;
			// The next window starts after end when this one was emitted through emit;
			// otherwise start moves on by one entry.
			if (Interpolator.mode == ap.a || advance) {
				next = end + 1;
			} else {
				next = start + 1;
			}
			start = next;
			if (next > count - 1) {
				return;
			}
		}
	}
}
