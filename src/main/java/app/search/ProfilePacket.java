/*
 * Serializes a GameProfile as its UUID split into four ints followed by its name, and also walks a
 * value table to fill a render task. write rebuilds the profile from the stream, and writeFooter
 * emits it in the same order, so a profile must first be set by the constructor or by write.
 * accept casts the printer to CurveListener and dispatches to onLineTo. interpolate steps through
 * TableLookup.values up to the buffer limit, picking a level for each run from
 * SplineInterpolator's mode and kind.
 */
package app.search;

import engine.common.runtime.Profiler;
import engine.common.runtime.state.Mode;
import engine.common.runtime.state.Phase;
import engine.common.runtime.math.MathUtil;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.util.UUID;

import app.layout.NodeVisitor;

import app.curve3.TableLookup;

import util.codec.UuidCodec;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app.search.sorted.CurveListener;
import app4.DataStream;

public class ProfilePacket implements NodeVisitor {
	/**
	 * Set by the one-argument constructor or by write; writeFooter dereferences it.
	 */
	private GameProfile profile;
	private static String[] cachedNames;
	public ProfilePacket() {
	}
	public ProfilePacket(GameProfile profile) {
		this.profile=profile;
	}
	@Override
	public void write(DataStream stream) throws IOException {
		// the UUID travels as four ints
		int[] intArray = new int[4];
		for (int i = 0; i < intArray.length; i++) {
			intArray[i]=stream.readInt();
		}
		UUID uid = UuidCodec.fromIntArray(intArray);
		// Sixteen is passed to readString as the length limit for the name.
		String name = stream.readString(16);
		profile=new GameProfile(uid, name);
	}
	@Override
	public void writeFooter(DataStream stream) throws IOException {
		// Same four-ints-then-name order that write reads back.
		int[] intArray = UuidCodec.toIntArray(profile.getId());
		int length = intArray.length;
		for (int i = 0; i < length;i++) {
			int j = intArray[i];
			stream.writeInt(j);
		}
		stream.writeString(profile.getName());
	}
	public void handle(CurveListener h) {
		h.onLineTo(this);
	}
	public GameProfile getProfile() {
		return profile;
	}
	@Override
	public void accept(ChatPrinter p) {
		// The cast throws ClassCastException when p is not a CurveListener.
		handle((CurveListener) p);
	}
	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		// A tolerance of zero skips the table walk entirely and hands the work to create.
		if (SplineInterpolator.tolerance == 0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		// each pass handles one run of table entries, starting at "start"
		while (true) {
			int end; double value2 = 0.0; double level;
			if (SplineInterpolator.mode != Phase.NONE) {
				// tolerance counts thousandths, so tolerance 5 gives first - 0.005
				value2 = first - SplineInterpolator.tolerance * 0.001d;
				end = start;
				// grows the run while the next entry is below first, never past index count - 1
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				level = first;
			} else {
				// Fixed-width run, so tolerance 3 with start 0 gives end 2, and any tolerance
				// below 1 still yields width 1.
				end = start + Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) - 1;
				level = TableLookup.values[start];
				if (end < count) {
					value2 = TableLookup.values[end];
				}
			}
			boolean partial = false;
			// A run whose end reaches count fills nothing, but start still advances.
			if (end < count) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Midpoint of the two values, so 2.0 and 4.0 give level 3.0.
						level = 0.5 * (value2 + level);
					} else {
						level = value2;
					}
				}
				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || partial) {
					SplineInterpolator.fillRange(task, level, start, end);
				} else {
					SplineInterpolator.fillLevel(RenderTask.current(), level, 0.0);
				}
			}
			if (SplineInterpolator.mode == Phase.NONE || partial) {
				start = end + 1;
			} else {
				// Advances by a single entry, so later runs overlap earlier ones.
				start++;
			}
			if (start > count - 1) {
				return;
			}
		}
	}
}
