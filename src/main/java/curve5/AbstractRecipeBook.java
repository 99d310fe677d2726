package curve5;

import app.curve10.SplineInterpolator;
import app.curve11.ChunkCursor;
import app.curve15.RenderTask;
import app.curve21.ItemSource;
import app7.PathBuilder;
import java.util.List;
import net.minecraft.util.text.ITextComponent;

public class AbstractRecipeBook {
    /** The page the book lists its recipes on. */
    protected final RecipePage recipeManager = new RecipePage();

    /** The toggle between all recipes and only the ones that can be made now. */
    protected final FilterToggle guiHelper = new FilterToggle();

    /** The slots of the menu the book serves. */
    protected SlotLimit config = new SlotLimit(0);

    /** The recipe shown faintly in the menu's slots as a hint. */
    protected final GhostRecipe listPanel = new GhostRecipe();

    /** Draws the items of the book; set by the screen that shows it. */
    protected ItemPainter bufferBuilder;

    /** The book's texture, drawn under the filter toggle. */
    protected app.curve22.Input texture;

    /** Whether the book shows only the recipes that can be made, as last sent on by updateFilter. */
    protected boolean filterSent;

    /** Hands the current filter state on (the state isFiltering reports). */
    public void updateFilter() {
        this.filterSent = this.isFiltering();
    }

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

    /** The recipes listed on a page; refreshRecipes drops them so they are listed anew when the page shows again. */
    public static class RecipePage {
        public final java.util.List<Object> recipes = new java.util.ArrayList<>();

        public void refreshRecipes() {
            this.recipes.clear();
        }
    }

    /** A toggle button: its texture region and whether it is switched on. */
    public static class FilterToggle {
        public int u;
        public int v;
        public int width;
        public int height;
        public app.curve22.Input texture;
        public boolean on;

        /** Sets where in the texture the button is drawn from, and its size. */
        public void drawTexture(int u, int v, int width, int height, app.curve22.Input texture) {
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
            this.texture = texture;
        }

        /** Whether the toggle is on, so that all recipes are shown. */
        public boolean isAllRecipesShown() {
            return this.on;
        }
    }

    /** The number of slots of a menu: positions below it lie in the menu's own grid. */
    public static class SlotLimit {
        private final int limit;

        public SlotLimit(int limit) {
            this.limit = limit;
        }

        public int getLimit() {
            return this.limit;
        }
    }

    /** A recipe drawn faintly in the grid: where it comes from and the items shown at each spot. */
    public static class GhostRecipe {
        public ItemSource<?> itemSource;
        public final List<Slot> slots = new java.util.ArrayList<>();

        /** Starts a new hint from the source, dropping the slots of the last one. */
        public void setItemSource(ItemSource<?> itemSource) {
            this.itemSource = itemSource;
            this.slots.clear();
        }

        public void addSlot(client.render.curve.bounds.Bounds items, int x, int y) {
            this.slots.add(new Slot(items, x, y));
        }

        /** The items for one spot of the hint, at x, y. */
        public static class Slot {
            public final client.render.curve.bounds.Bounds items;
            public final int x;
            public final int y;

            public Slot(client.render.curve.bounds.Bounds items, int x, int y) {
                this.items = items;
                this.x = x;
                this.y = y;
            }
        }
    }

    /** Draws items for the book: getBuilder() is the item drawer, itemFormat the entity they are drawn for. */
    public static class ItemPainter {
        public Object itemFormat;
        private final ItemDrawer builder;

        public ItemPainter(ItemDrawer builder) {
            this.builder = builder;
        }

        public ItemDrawer getBuilder() {
            return this.builder;
        }
    }

    /** Draws an item (for an entity) with its top left corner at x, y. */
    public interface ItemDrawer {
        void draw(Object entity, Object item, int x, int y);
    }
}
