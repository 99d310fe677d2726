/*
 * Forwards chat messages to the context's chat unless the sender's UUID is blocked, and walks the
 * shared sample table in runs. interpolate reads static settings on SplineInterpolator and the
 * values in TableLookup. Each pass picks a run end and a level, fills either the run or one level,
 * then advances until past the buffer limit.
 */
package app.curve5;

import lib.engine.common.Profiler;
import lib.engine.common.state.Mode;
import lib.engine.common.state.Phase;
import lib.engine.common.numeric.MathUtil;
import app.animation.curve.GameContext;
import app.curve15.RenderTask;
import app4.MessageSink;
import app.curve3.TableLookup;
import app.curve10.SplineInterpolator;

import java.util.UUID;

import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

public class ChatRelay implements MessageSink {
	
	private final GameContext relay;

	public ChatRelay(GameContext context) {
		relay = context;
	}

	@Override
	public void sendMessage(ChatType chatType, ITextComponent text, UUID uuid) {
		// Messages from blocked senders are dropped.
		if (!relay.isBlocked(uuid))
			relay.chat.send(text, false);
	}

	public void interpolate(RenderTask task, Bounds2 bounds) {
		// A zero tolerance hands the whole job to create and skips the loop.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int startIndex = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		for (;;) {
			double prev = 0.0;
			int idx;
			double val;
			int endIndex;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits tolerance thousandths below the first value, e.g. first 2.0
				// with tolerance 5 gives 1.995.
				prev = first - SplineInterpolator.tolerance * 0.001;
				// advance while the following samples stay below the first value
				idx = startIndex;
				while (idx < limit - 1 && TableLookup.values[idx + 1] < first)
					idx++;
				val = first;
				endIndex = idx;
			} else {
				// The run spans at least one sample: if toIndex returns 3 and startIndex is 4, idx
				// becomes 6.
				idx = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + startIndex - 1;
				double sample = TableLookup.values[startIndex];
				val = sample;
				endIndex = idx;
				if (idx < limit)
					prev = TableLookup.values[idx];
			}
			int next;
			// Past the limit nothing is filled, and NONE mode jumps beyond the run.
			if (endIndex >= limit) {
				next = SplineInterpolator.mode == Phase.NONE ? endIndex + 1 : startIndex;
			} else {
				// pick the level: upper value, lower value, or their average
				if (SplineInterpolator.levelMode != Mode.UPPER) {
					if (SplineInterpolator.levelMode != Mode.LOWER)
						val = 0.5 * (prev + val);
					else
						val = prev;
				}
				boolean belowFirst = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[startIndex] < first;
				// Filling the whole run jumps past it, while a single level advances by one
				// sample.
				if (SplineInterpolator.mode == Phase.NONE || belowFirst) {
					SplineInterpolator.fillRange(task, val, startIndex, endIndex);
					next = endIndex + 1;
				} else {
					SplineInterpolator.fillLevel(RenderTask.current(), val, 0.0);
					next = startIndex + 1;
				}
			}
			startIndex = next;
			if (startIndex > limit - 1)
				return;
		}
	}
}
