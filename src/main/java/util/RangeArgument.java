/*
 * Parses and decodes entity references for a command argument type, and walks a shared value table
 * in ranges to drive spline interpolation of a render task. parse and listSuggestions delegate to
 * parseRef and suggestRef, which pair the given context with a value read from a string reader or
 * data stream. fit takes its settings from static fields of SplineInterpolator and its data from
 * TableLookup.values, so those must be set before it runs.
 */
package util;

import core.engine.TreeFeature.Profiler;
import core.engine.TreeFeature.option.Mode;
import core.engine.TreeFeature.option.Phase;
import core.engine.TreeFeature.math.MathUtil;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import app.PageWriter.TypedParser;

import app.curve3.TableLookup;

import app3.Anchor4;

import app.curve10.SplineInterpolator;

import app.curve11.CodecHolder;

import app.aim.ArgumentReader;

import app4.DataStream;

import app4.Partition.RenderTask;

import app.animation.curve.Block;

import entity.render6.EntityRef;

public final class RangeArgument implements TypedParser {
	
	private static String[] names;

	public RangeArgument() {
	}

	public EntityRef parseRef(final CodecHolder<EntityRef> context, final StringReader reader) throws CommandSyntaxException {
		// A space must precede the argument, otherwise expect throws CommandSyntaxException before
		// anything else is read.
		reader.expect(' ');
		final ArgumentReader argumentReader = new ArgumentReader(reader, false);
		return new EntityRef(context, argumentReader.configure(false).read());
	}

	public EntityRef suggestRef(final CodecHolder<EntityRef> context, final DataStream stream) {
		return new EntityRef(context, Block.REGISTRY.resolve(stream.readValue()));
	}

	@Override
	public Anchor4 listSuggestions(final CodecHolder context, final DataStream stream) {
		return this.suggestRef(context, stream);
	}

	@Override
	public Anchor4 parse(final CodecHolder context, final StringReader reader) throws CommandSyntaxException {
		return this.parseRef(context, reader);
	}

	public void fit(final RenderTask task, final Bounds2 bounds) {
		// A zero tolerance skips the table walk and hands the whole task to
		// SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int startIdx = 0;
		final int end = RenderTask.getBufferLimit();
		// The target is the first table entry and stays fixed for the whole walk.
		final double target = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double neighbor = 0.0;
			double value;
			int resultIdx;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The neighbour lies a thousandth of the tolerance below the target, e.g. target
				// 2.0 and tolerance 500 give 1.5.
				neighbor = target - SplineInterpolator.tolerance * 1.0E-3;
				resultIdx = startIdx;
				// advance to the last entry still below the target
				while (resultIdx < end - 1 && TableLookup.values[resultIdx + 1] < target) {
					++resultIdx;
				}
				value = target;
			}
			else {
				// The range spans at least one entry: with startIdx 3 and toIndex giving 4,
				// resultIdx is 6; a result of 0 or less still gives 3.
				resultIdx = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + startIdx - 1;
				value = TableLookup.values[startIdx];
				if (resultIdx < end) {
					neighbor = TableLookup.values[resultIdx];
				}
			}
			boolean advance = false;
			// A range ending at or past the buffer limit is not interpolated, and the loop only
			// moves on.
			if (resultIdx < end) {
				// SURFACE keeps value, EDGE takes the neighbour, and any other kind takes their
				// midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.EDGE) {
						value = neighbor;
					}
					else {
						value = 0.5 * (neighbor + value);
					}
				}
				// advance holds only in FORWARD phase while the range's first entry is still below
				// the target.
				advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[startIdx] < target;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.interpolate(task, value, startIdx, resultIdx);
				}
				else {
					SplineInterpolator.interpolateAt(RenderTask.current(), value, 0.0);
				}
			}
			// outside NONE mode the start index moves past the range after a forward step;
			// otherwise startIdx moves on by one entry
			final int nextIdx = SplineInterpolator.mode != Phase.NONE && !advance ? startIdx + 1 : resultIdx + 1;
			startIdx = nextIdx;
			// The walk ends once the next start passes the last index, end - 1.
			if (nextIdx > end - 1) {
				return;
			}
		}
	}
}
