package app7;

/** Draws line strips: a strip is begun, given its points one by one, and ended. */
public interface LineStripSink {
	void beginPath();

	void addPoint(float x, float y);

	void endPath();

	void setSmoothing(boolean smooth);

	void setStrokeWidth(float width);

	void setRegion(float x1, float y1, float x2, float y2);

	void setFilled(boolean filled);

	boolean isActive();
}
