package app.search2;

import app.layout.Buffer;
import app4.CurveSegment;

public interface Brush extends world.model.RenderBuffer {
	default Brush translate(float value, float value2, float value3) { return this; }

	/** The same move, given in doubles. */
	default Brush translate(double x, double y, double z) { return this.translate((float) x, (float) y, (float) z); }

	/** The same colour, given as 0-255 channels: 255 is 1.0. */
	default Brush setColor(int r, int g, int b, int a) { return this.setColor(r / 255.0F, g / 255.0F, b / 255.0F, a / 255.0F); }

	/** The same size, given in whole numbers. */
	default Brush setSize(int width, int height) { return this.setSize((float) width, height); }

	default Brush pos(Object value, Object value2, Object value3) { return this; }

	default Brush setPosition(float value, float value2, float value3) { return this; }

	default Brush setPosition(double value, double value2, double value3) { return this; }

	default Brush vertex(Buffer buffer, float value, float value2, float value3) { return this; }

	/** Starts a vertex at the position under the matrix, as setPosition. */
	default Brush vertex(graphics.layout.RenderMode2 matrix, float x, float y, float z) { return this.setPosition(x, y, z); }

	default Brush setBounds(int value, int value2, int value3, int value4) { return this; }

	default Brush setSize(float value, float value2) { return this; }

	default void finish() {}

	default Brush setColor(float value, float value2, float value3, float value4) { return this; }

	default Brush tex(float value, float value2) { return this; }

	default Brush texCoord(float value, float value2) { return tex(value, value2); }

	default Brush color(float value, float value2, float value3, float value4) { return this; }

	default Brush lightmap(int value) { return this; }

	default void endVertex() {}
	/** Ends the vertex, as endVertex. */
	default void next() { this.endVertex(); }

	default Brush scale(float value, float value2) { return this; }

	default Brush texture(float value, float value2) { return this; }

	default Brush setOffset(int value) { return this; }

	default Brush setOffset(int value, int value2) { return this; }

	default Brush setStride(int value, int value2) { return this; }

	default Brush setScale(float value, float value2, float value3) { return this; }

	default void configure(float value, float value2, float value3, float value4, float value5, float value6, float value7, float value8, float value9, int value10, int value11, float value12, float value13, float value14) {}

	/** Walks the shared table for the given task; this hands the brush over whole. */
	default void render(app4.Partition.RenderTask task, app.curve5.CurveFitter2 fitter) { app.curve10.SplineInterpolator.create(this, task); }

	default Brush overlay(int value) { return this; }

	default Brush setAxis(float value, float value2, float value3) { return this; }

	default Brush light(int value) { return this; }

	default void draw() {}

	default Brush normal(CurveSegment curveSegment, int value, int value2, int value3) { return this; }
}
