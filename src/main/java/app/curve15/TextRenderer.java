package app.curve15;

import java.util.List;

import net.minecraft.util.text.ITextComponent;

import app.ValueHolder;
import app.cache.loader.Entity;
import app.curve10.SplineInterpolator;
import app.curve11.Item2;
import app.curve21.Config;
import app.curve5.CurveFitter2;
import app.layout.Condition;
import app.search2.BlockReader;
import app2.Context;
import app6.Cursor;

/**
 * An item that shows tooltip text under its stack and is used from the hand.
 */
public class TextRenderer extends Item2 {
    public TextRenderer(Config config) {
        super(config);
    }

    /** Adds this item's own lines to the tooltip of the stack; a plain item adds none. */
    public void renderTooltipText(Cursor stack, Context context, List<ITextComponent> tooltips, Condition flag) {
    }

    /** Uses the item held by the entity, as {@link #use} does. */
    public ValueHolder<Cursor> getTooltipComponent(Context context, Entity entity, BlockReader hand) {
        return this.use(context, entity, hand);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void draw(app4.Partition.RenderTask task, CurveFitter2 layout) {
        SplineInterpolator.create(this, task);
    }
}
