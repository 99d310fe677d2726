package ui.view.curve;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve20.ActionResult;
import app.curve5.CurveFitter2;
import app.search.TextStyle;

public class BaseView2 {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public ActionResult PASS;

	public BaseView2() {
		this.arguments = new Object[0];
	}

	public BaseView2(TextStyle textStyle) {
		this.arguments = new Object[] {textStyle};
	}

	public void drawCurve(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	/** Using the view at a place does nothing unless a subclass handles it. */
	public ActionResult layoutAt(app.search.sorted.BlockState state, app2.Context context, app.text.layout.Vector3 item,
			app.cache.loader.Entity source, app.search2.BlockReader resources, app.curve14.Paragraph location) {
		return ActionResult.PASS;
	}
}
