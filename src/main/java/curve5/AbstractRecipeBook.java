package curve5;

import app.curve10.SplineInterpolator;
import app.curve11.ChunkCursor;
import app.curve15.RenderTask;
import app.curve21.ItemSource;
import app7.PathBuilder;
import java.util.List;
import net.minecraft.util.text.ITextComponent;

public class AbstractRecipeBook {
    public boolean isToggled() {
        return false;
    }

    public boolean isFiltering() {
        return false;
    }

    public void onSetVisible(boolean v) {
    }

    public void drawBackground() {
    }

    public ITextComponent getToggleText() {
        return null;
    }

    public void onCursorChanged(ChunkCursor cursor) {
    }

    public void populate(ItemSource<?> slotCollection, List<ChunkCursor> selectedEntries) {
    }

    public void render(PathBuilder matrices, int x, int y, boolean focused, float delta) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void drawSpline(RenderTask consumer, CurveData entry) {
        SplineInterpolator.create(this, consumer);
    }
}
