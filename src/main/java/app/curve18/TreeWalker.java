/*
 * Expands lists of Item10 nodes for a PathSearch, and walks TableLookup.values to emit
 * interpolated segments or points. collectNodes may expand the input through Expander first, then
 * replaces each node with the children from expandChildren and gathers them in the search's shared
 * buffer. Attachments on those children are recorded under a style chosen by orDefault.
 * interpolate is driven entirely by the static settings of SplineInterpolator and steps a start
 * index through the table until it passes the buffer limit.
 */
package app.curve18;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import com.google.common.collect.ImmutableList;

import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.SegmentLayout;

import app.curve8.Style2;

import app3.Navigator;

import app.curve10.Flags;
import app.curve10.SplineInterpolator;

import app.curve11.PathSearch;

import item.Item10;

import app4.Expander;
import app.curve15.RenderTask;
import app.text.layout.PageSource;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;

import frames.PageFrames;

import app.curve16.Scorer;

import app.curve20.Splitter;

public class TreeWalker
{
	private static String[] strings;
	/**
	 * Immutable empty list, returned when the neighbouring segment already matches the block
	 * state, so callers cannot add to it.
	 */
	private static final List<Item10> NODES;
	static {
		NODES = ImmutableList.of();
	}
	
	public TreeWalker() {
	}
	
	/**
	 * Returns the given source unless the search is active, in which case PageFrames resolves it
	 * against the state.
	 */
	public static PageSource resolveFrame(PageSource source, final BlockState state, final PathSearch search) {
		if (search.isActive()) {
			source = PageFrames.resolve(source, state);
		}
		return source;
	}
	
	/**
	 * The result is one of three lists: NODES, the input list itself, or the search's buffer. The
	 * buffer is cleared on each call, so a caller must use it before the next call with the same
	 * search.
	 */
	public static List<Item10> collectNodes(List<Item10> nodes, final Scorer scorer, final BlockState state, final Vector3 pos, final Direction dir, final Style2 style, final long now, final PathSearch search) {
		if (dir != null) {
			if (search.isActive() && PageFrames.matches(scorer.toSegment(pos.neighbor(dir)), state)) {
				return NODES;
			}
			if (!search.areCovered(nodes) && Flags.isEnabled()) {
				nodes = Expander.expand(scorer, state, pos, dir, nodes);
			}
		}
		final List<Item10> result = search.getBuffer();
		result.clear();
		for (int i = 0; i < nodes.size(); ++i) {
			final Item10 startNode = nodes.get(i);
			final Item10[] children = expandChildren(startNode, scorer, state, pos, dir, now, search);
			// A lone node that expands to itself and carries no attachment leaves the input list unchanged.
			if (i == 0 && nodes.size() == 1 && children.length == 1 && children[0] == startNode && startNode.getAttachment() == null) {
				return nodes;
			}
			for (int j = 0; j < children.length; ++j) {
				final Item10 child = children[j];
				result.add(child);
				if (child.getAttachment() != null) {
					// Each attached child is recorded under the normalised style and marks the
					// search as changed.
					search.forStyle(orDefault(style)).record(child.getAttachment(), state);
					search.setChanged(true);
				}
			}
		}
		return result;
	}
	
	/**
	 * Both a null style and the heading style map to the body style; any other style passes
	 * through.
	 */
	private static Style2 orDefault(final Style2 style) {
		Style2 result;
		if (style == null || style == SegmentLayout.headingStyle) {
			result = SegmentLayout.bodyStyle;
		}
		else {
			result = style;
		}
		return result;
	}
	
	/**
	 * A covered item comes back alone. Otherwise a split is used if it yields anything other than
	 * the item itself, and tracing may replace the item with Navigator's next node.
	 */
	private static Item10[] expandChildren(Item10 item, final Scorer scorer, final BlockState state, final Vector3 pos, final Direction dir, final long now, final PathSearch search) {
		if (!search.isCovered(item)) {
			final Item10 original = item;
			if (Flags.isSplitEnabled()) {
				final Item10[] children = Splitter.split(scorer, state, pos, item, search);
				if (children.length != 1 || children[0] != item) {
					return children;
				}
			}
			if (Flags.isTracing()) {
				item = Navigator.nextNode(pos, item);
				if (item != original) {
					return search.asArray(item);
				}
			}
			return search.asArray(item);
		}
		return search.asArray(item);
	}
	
	public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the loop.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int length = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double low = 0.0;
			int end;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits tolerance thousandths below the first sample: tolerance 5
				// and first 10 give 9.995.
				low = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// Advance while the following samples stay below the first one.
				while (end < length - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
				last = end;
			}
			else {
				// The window is floor(tolerance) samples wide, with a minimum of one: tolerance
				// 3.7 at start 4 gives end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				last = end;
				if (end < length) {
					low = TableLookup.values[end];
				}
			}
			boolean advance;
			// Only a window that runs past the buffer limit reaches this, and then nothing is
			// emitted.
			if (last >= length) {
				advance = false;
			}
			else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						value = 0.5 * (low + value);
					}
					else {
						value = low;
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.emitSegment(task, value, start, last);
				}
				else {
					SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
				}
			}
			int next;
			// After a segment the walk skips past the window; after a single point it moves on by
			// one sample.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				next = last + 1;
			}
			else {
				next = start + 1;
			}
			start = next;
			if (next > length - 1) {
				return;
			}
		}
	}
}
