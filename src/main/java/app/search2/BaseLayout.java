package app.search2;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app7.PathBuilder;
import world.Entity;

public class BaseLayout<T> {
	public int textureWidth;
	public int textureHeight;
	public boolean isChild;
	/** Set while the layout is drawn for debugging; layers then draw held items at half scale. */
	public boolean debugMode;
	/** Every part made for this layout, in the order it was made. */
	public final java.util.List<app.render3.ModelPart> registeredParts = new java.util.ArrayList<>();

	/** One of the layout's parts, picked with the given random. */
	public app.render3.ModelPart getRandomPart(java.util.Random random) {
		return this.registeredParts.get(random.nextInt(this.registeredParts.size()));
	}

	public void attach(BaseLayout baseLayout) {}

	public void beginSpan(Object value, float value2, float value3, float value4) {}

	public void endSpan(Object value, float value2, float value3, float value4, float value5, float value6) {}

	public void drawSegment(PathBuilder builder, Brush brush, int light, int overlay, float red, float green, float blue, float alpha) {}

	/** Draws the layout tinted red, green, blue at full alpha; another form of drawSegment. */
	public void renderSegment(PathBuilder builder, Brush brush, int light, int overlay, float red, float green, float blue, float alpha) {
		drawSegment(builder, brush, light, overlay, red, green, blue, alpha);
	}

	public void render(Entity entity, float swing, float swingAmount, float age, float headYaw, float headPitch) {}

	public void subdivide(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

	/** Walks the shared table for the leg animation; the base layout hands itself whole to create. */
	public void animateLegs(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
