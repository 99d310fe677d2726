package app.curve11;

import app2.World4;

import app.curve10.SplineInterpolator;
import app.curve13.FilledList;
import app.curve15.RenderTask;
import app.curve17.ItemStore;
import app.curve20.Result;
import app.curve5.CurveFitter2;
import app2.Context;
import app6.Cursor;
import common.inventory.Inventory;
import game.path.Path5;
import item.ItemStack;
import item.recipe.RecipeSerializer;

public class AbstractRangeSearch {
    public Object objectValue;

    public AbstractRangeSearch() {
    }

    public AbstractRangeSearch(Object objectValue) {
        this.objectValue = objectValue;
    }

    public boolean fits(int width, int height) {
        return false;
    }

    public RecipeSerializer<?> getSerializer() {
        return null;
    }

    public ItemStack getResult(Inventory inventory) {
        return null;
    }

    public boolean matches(Inventory inventory, Context world) {
        return false;
    }

    public void searchRange(Path5 evictAnchor, CurveFitter2 fitter) {
    }

    public boolean isInRange(int blockX, int blockZ) {
        return false;
    }

    public Result<?> getOrder() {
        return null;
    }

    public Cursor findNode(ItemStore provider) {
        return null;
    }

    public boolean canTraverse(ItemStore provider, Context pos) {
        return false;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void searchRange(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }

    public FilledList<Cursor> filterSlots(ItemStore store) {
        return null;
    }

    public Cursor findFirstMatch(ItemStore store) {
        return null;
    }

    public boolean isCompatible(ItemStore store, Context ctx) {
        return false;
    }

    public Cursor selectQuery(ItemStore queryData) {
        return null;
    }

    public boolean matchesQuery(ItemStore queryData, World4 output) {
        return false;
    }
}
