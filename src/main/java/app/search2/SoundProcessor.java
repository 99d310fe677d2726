package app.search2;

import app.curve10.SplineInterpolator;
import app.curve13.Buffer;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class SoundProcessor {
	public int search(Buffer buffer, int value, int value2, int value3) { return 0; }

	public void applyOffset(Buffer in_state, int slot, int offset, int mask, int b) {}

	public void resetState(Buffer state, int mask, int b, int key) {}

	public int scoreAndWrap(Buffer state, int x, int diff, int step) { return 0; }

	public void flush(Buffer output) {}

	public void updateLevel(Buffer x, int mask, int b) {}

	public boolean isReady() { return false; }

	public void processBlock(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
