package app.curve11;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app7.PathBuilder;

import app.curve13.FilledList;
import app.search5.Dispatcher;
import app6.Cursor;

public interface Accessor {
    default void collect(Dispatcher task, FilledList<Cursor> cursors) {
    }

    default void place(Dispatcher task, int slot, Cursor cursor) {
    }

    default void skipRange(Dispatcher task, int dentryLen, int dirtyRangeClearLength) {
    }

    default void detach() {
    }

    default void drawPanelContents(PathBuilder matrix, float partialTicks, int mouseX, int mouseY) {
    }

    default void slotClicked(Dispatcher container3, FilledList<Cursor> items) {
    }

    default void mouseReleased(Dispatcher container3, int mouseX, int mouseY) {
    }

    default void slotChanged(Dispatcher container3, int slot, Cursor item) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    default void interpolate(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}
