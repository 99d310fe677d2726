/*
 * Holds an id, a copied position, a limit and an enabled flag as a stream message, and walks a
 * shared value table in segments to emit entries into a render task. The fields are read from a
 * DataStream in the same order writeFooter writes them: int, vector, int, boolean. Apart from
 * passing itself on when the scale is zero, find works on static state in SplineInterpolator and
 * TableLookup rather than on this object's fields.
 */
package app5;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.io.IOException;

import app.layout.NodeVisitor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import core.partition.RequestHandler;
import app.curve15.RenderTask;
import app.text.layout.Vector3;
import app4.DataStream;

public class PathRequest implements NodeVisitor {
	
	private int id;
	private Vector3 position;
	private int limit;
	private boolean enabled;

	public PathRequest() {
	}

	public PathRequest(int id, Vector3 position, int limit, boolean enabled) {
		this.id = id;
		// The position is copied so later changes to the caller's vector do not reach this
		// request.
		this.position = position.copy();
		this.limit = limit;
		this.enabled = enabled;
	}

	@Override
	public void write(DataStream data) throws IOException {
		// The read order must match writeFooter exactly, or every later field decodes from the
		// wrong bytes.
		id = data.readInt();
		position = data.readVector3();
		limit = data.readInt();
		enabled = data.readBoolean();
	}

	@Override
	public void writeFooter(DataStream data) throws IOException {
		data.writeInt(id);
		data.writeVector3(position);
		data.writeInt(limit);
		data.writeBoolean(enabled);
	}

	public void accept(RequestHandler handler) {
		handler.visit34(this);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public int getId() {
		return id;
	}

	public int getLimit() {
		return limit;
	}

	public Vector3 getPosition() {
		return position;
	}

	@Override
	public void accept(ChatPrinter c) {
		// Casting to RequestHandler means a ChatPrinter that is not one throws ClassCastException.
		accept((RequestHandler) c);
	}


	public void find(RenderTask task, CurveFitter2 fitter) {

		// A zero scale hands the whole job to SplineInterpolator.create and skips the table walk.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		double base = TableLookup.values[0];
		m.a();

		// walk the table in segments, emitting one entry per segment
		while (true) {
			double next = 0.0;
			double value;
			int end;
			int index;

			if (SplineInterpolator.mode != ap.a) {
				next = base - SplineInterpolator.scale * 0.001;
				index = start;
				// extend the segment while the following entry is still below the base value
				while (index < count - 1 && TableLookup.values[index + 1] < base) {
					index++;
				}
				value = base;
				end = index;
			} else {
				// Math.max keeps a segment at least one entry long: a result of 3 with start 5
				// gives index 7, covering entries 5 to 7.
				index = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < count) {
					next = TableLookup.values[index];
				}
			}

			boolean advance = false;
			// An end at or past count emits nothing for this segment, but start still moves on
			// below.
			if (end < count) {
				if (SplineInterpolator.filter != ao.a) {
					if (SplineInterpolator.filter == ao.c) {
						value = next;
					} else {
						value = 0.5 * (next + value);
					}
				}

				advance = SplineInterpolator.mode == ap.b && TableLookup.values[start] < base;

				if (SplineInterpolator.mode == ap.a || advance) {
					SplineInterpolator.emit(task, value, start, end);
				} else {
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// start moves past end only when the segment went through the task emit.
			if (SplineInterpolator.mode == ap.a || advance) {
				start = end + 1;
			} else {
				// Here start moves one entry at a time, so successive segments overlap.
				start++;
			}

			// The walk ends once start passes the last usable index, count - 1.
			if (start > count - 1) {
				return;
			}
		}
		
	}
	
	private static String[] strings;


}
