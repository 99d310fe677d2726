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
	public double left;
	public double top;

	public Owner2() {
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

	public double getLeft() {
		return this.left;
	}

	public double getTop() {
		return this.top;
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

	public void updateSegment(RenderTask context, CurveFitter2 interpolator) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, context);
	}
}
