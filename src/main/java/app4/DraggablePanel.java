package app4;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render3.Align2;
import app2.Owner2;
import app3.FontRenderer;

public class DraggablePanel {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public DraggablePanel() {
		this.arguments = new Object[0];
	}

	public DraggablePanel(Owner2 owner2, String string, int third, int fourth, int fifth, int sixth, boolean flag) {
		this.arguments = new Object[] {owner2, string, third, fourth, fifth, sixth, flag};
	}

	public DraggablePanel(Owner2 owner2, String string, int third, int fourth, int fifth, int sixth, Align2 align2, boolean flag) {
		this.arguments = new Object[] {owner2, string, third, fourth, fifth, sixth, align2, flag};
	}

	public DraggablePanel(Owner2 owner2, String string, int third, int fourth, int fifth, int sixth, Align2 align2, String string7, boolean flag) {
		this.arguments = new Object[] {owner2, string, third, fourth, fifth, sixth, align2, string7, flag};
	}

	public DraggablePanel(Owner2 owner2, String string, int third, int fourth, int fifth, int sixth, Align2 align2, String string7, FontRenderer fontRenderer, boolean flag) {
		this.arguments = new Object[] {owner2, string, third, fourth, fifth, sixth, align2, string7, fontRenderer, flag};
	}

	public void animate(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}
}
