/*
 * Records placement values through chained Brush setters, then in draw turns them into an Axis and
 * a Plane and replays them onto the wrapped canvas, resetting the values afterwards so one draw
 * never carries into the next. The constructor resets the buffer's matrix stack and initialises
 * the segment's brush before any draw can run. render walks TableLookup.values in windows chosen
 * by SplineInterpolator's sampling and interpolation settings, emitting either a range or a single
 * value for each window that fits inside the table.
 */
package app.curve5;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.PageWriter.Buffer;

import app.curve3.TableLookup;

import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.render2.AbstractSliceRenderer;

import geometry.Plane;

import app.curve13.Axis;

import app4.CurveSegment;
import app4.Partition.RenderTask;

import app.curve18.Direction;

public class PathRenderer extends AbstractSliceRenderer {
	private static String[] tags;

	private final Brush canvas;
	private final Buffer matrixStack;
	private final CurveSegment brush;
	private float posX;
	private float posY;
	private float posZ;
	private int width;
	private int height;
	private int packedOffset;
	private float axisX;
	private float axisY;
	private float axisZ;

	public PathRenderer(Brush canvas, Buffer buffer, CurveSegment segment) {
		super();

		this.canvas = canvas;
		this.matrixStack = buffer.getMatrixStack();
		matrixStack.reset();

		this.brush = segment.getBrush();
		brush.init();

		resetState();
	}

	/**
	 * Defaults: height 10 and an axis of (0, 1, 0), with every position and the width at zero.
	 */
	private void resetState() {
		posX = 0.0F;
		posY = 0.0F;
		posZ = 0.0F;
		width = 0;
		height = 10;
		packedOffset = 0xf000f0;
		axisX = 0.0F;
		axisY = 1.0F;
		axisZ = 0.0F;
	}

	@Override
	public void draw() {
		Axis axis = new Axis(axisX, axisY, axisZ);
		axis.attach(brush);

		Direction direction = Direction.of(axis.getX(), axis.getY(),
				axis.getZ());

		Plane plane = new Plane(posX, posY, posZ, 1.0F);
		plane.add(matrixStack);
		plane.add(Axis.X.rotation(180.0F));
		plane.add(Axis.Y.rotation(-90.0F));
		plane.add(direction.getDirection());
		// The plane's extents are negated and passed to the canvas as its scale.
		float dx = -plane.getExtentX();
		float dy = -plane.getExtentY();

		canvas.translate(posX, posY, posZ).setColor(1.0F, 1.0F, 1.0F, 1.0F)
				.scale(dx, dy).setSize(width, height)
				.setOffset(packedOffset)
				.setAxis(axisX, axisY, axisZ).draw();

		resetState();
	}

	@Override
	public Brush translate(double x, double y, double z) {
		posX = (float) x;
		posY = (float) y;
		posZ = (float) z;
		return this;
	}

	@Override
	public Brush setColor(int r, int g, int b, int a) {
		return this;
	}

	@Override
	public Brush scale(float x, float y) {
		return this;
	}

	@Override
	public Brush setSize(int width, int height) {
		this.width = width;
		this.height = height;
		return this;
	}

	@Override
	public Brush setOffset(int x, int y) {
		// x fills the low 16 bits and y the bits above, so x=3, y=2 packs to 0x20003.
		this.packedOffset = x | y << 16;
		return this;
	}

	@Override
	public Brush setAxis(float x, float y, float z) {
		this.axisX = x;
		this.axisY = y;
		this.axisZ = z;
		return this;
	}

	@Override
	public void render(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to emit and skips the windowed walk below.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.emit(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.count();
		// target is fixed at the first table entry and is never reassigned inside the loop.
		double target = TableLookup.values[0];
		m.a();
		while (true) {
			double lower = 0.0;
			int end;
			double value;
			int last;
			if (SplineInterpolator.sampling != ap.a) {
				// The lower bound sits tolerance thousandths below target, so tolerance 5 with
				// target 2.0 gives 1.995.
				lower = target - SplineInterpolator.tolerance * 0.001;
				end = start;
				// advance while the next table entry is still below the target
				while (end < count - 1 && TableLookup.values[end + 1] < target) {
					end++;
				}
				value = target;
				last = end;
			} else {
				// The window spans max(d.a(tolerance), 1) entries from start, so a span of 3 with
				// start 4 gives end 6; lower is read only when end is inside the table.
				end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				last = end;
				if (end < count) {
					lower = TableLookup.values[end];
				}
			}
			boolean matched = false;
			// Windows that run past the table end emit nothing.
			if (last < count) {
				// ao.a keeps value, ao.c takes lower, and any other mode takes the midpoint, so
				// 1.995 and 2.0 give 1.9975.
				if (SplineInterpolator.interpolation != ao.a) {
					if (SplineInterpolator.interpolation != ao.c) {
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				matched = SplineInterpolator.sampling == ap.b
						&& TableLookup.values[start] < target;
				if (SplineInterpolator.sampling == ap.a || matched) {
					SplineInterpolator.emit(task, value, start, last);
				} else {
					SplineInterpolator.emit(RenderTask.current(), value, 0.0);
				}
			}
			// When neither branch emits a range, start moves on by one entry; the loop ends
			// once start is past the last index.
			int next = SplineInterpolator.sampling == ap.a || matched ? last + 1 : start + 1;
			start = next;
			if (next > count - 1) {
				return;
			}
		}
	}
}
