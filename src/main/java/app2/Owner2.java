package app2;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve20.Element2;
import app.curve5.CurveFitter2;

public class Owner2 {
	public Object world;
	public Object timeline;
	/** The widgets this one holds, in the order they are laid out. */
	public final java.util.List<Owner2> children = new java.util.ArrayList<>();
	public int width;
	public int y;
	public int x;
	public int height;
	public float left;
	public float top;

	public Owner2() {
	}

	/** The one that holds this, or null for a top-level one. */
	public Owner2 parent;
	public String name;
	/** The span of time this covers, from start to end. */
	public long start;
	public long end;

	/** One named and placed at (x, y) under parent, covering the time from start to end. */
	public Owner2(Owner2 parent, String name, int x, int y, long start, long end) {
		this.parent = parent;
		this.name = name;
		this.x = x;
		this.y = y;
		this.start = start;
		this.end = end;
		if (parent != null) {
			parent.children.add(this);
		}
	}

	public void setStart(long start) {
		this.start = start;
	}

	public void setEnd(long end) {
		this.end = end;
	}

	public java.util.List<Owner2> getChildren() {
		return this.children;
	}

	public int getWidth() {
		return this.width;
	}

	public void setY(int value) {
		this.y = value;
	}

	public void setX(int value) {
		this.x = value;
	}

	public int getHeight() {
		return this.height;
	}

	/** The left edge: the x it was placed at. */
	public int getLeft() {
		return this.x;
	}

	/** The top edge: the y it was placed at. */
	public int getTop() {
		return this.y;
	}

	public void setWidth(int value) {
		this.width = value;
	}

	public void setHeight(int value) {
		this.height = value;
	}

	public void onAttach(Element2 element) {
	}

	public void onStateChange(int state) {
	}

	public void updateSegment(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}
}
