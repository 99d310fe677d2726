/*
 * A crafting recipe that accepts only a full 3x3 grid with a center ingredient ringed by eight
 * outer ingredients, and yields eight result items that carry the center stack's data. The
 * Inventory-typed overrides cast to CraftingGrid and delegate to the grid methods. It also walks
 * the shared TableLookup values and draws segments or lines through SplineInterpolator, steered by
 * its static scale, level and kind.
 */
package app.render2;

import lib.render.graph.Profiler;
import lib.render.graph.mode.Mode;
import lib.render.graph.mode.Phase;
import lib.render.graph.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import util.StackDataUtil;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.curve11.AbstractRangeSearch;
import app.curve11.Item2;

import registry.Items;

import game.path.Path5;
import game.inventory.crafting.CraftingGrid;

import common.inventory.Inventory;

import item.ItemStack;
import item.recipe.RecipeSerializer;

import resource.ResourceId;

public class GroundPathEvaluator extends AbstractRangeSearch {
	private static String[] tokens;

	public GroundPathEvaluator(ResourceId id) {
		super(id);
	}

	// Only a full 3x3 grid matches: the center ingredient surrounded by eight outer ingredients.
	public boolean matchesGrid(CraftingGrid grid, Context world) {
		if(grid.width() != 3 || grid.height() != 3) {
			return false;
		}
		for(int x = 0; x < grid.width(); x++) {
			for(int y = 0; y < grid.height(); y++) {
				// Slots are row-major, so (x, y) maps to x + y * width; the center (1, 1) is slot
				// 4.
				ItemStack stack = grid.getStack(x + y * grid.width());
				if(stack.isEmpty()) {
					return false;
				}
				Item2 item = stack.getItem();
				if(x != 1 || y != 1) {
					if(item != Items.OUTER_INGREDIENT) {
						return false;
					}
				}
				else if(item != Items.CENTER_INGREDIENT) {
					return false;
				}
			}
		}
		return true;
	}

	// Eight results that take over the data of the center stack.
	public ItemStack getGridResult(CraftingGrid grid) {
		// For a width of 3, 1 + width is slot 4, the same center slot that matchesGrid checks.
		ItemStack center = grid.getStack(1 + grid.width());
		if(center.getItem() == Items.CENTER_INGREDIENT) {
			ItemStack result = new ItemStack(Items.RESULT, 8);
			StackDataUtil.setData(result, StackDataUtil.getData(center));
			StackDataUtil.setExtraData(result, StackDataUtil.getExtraData(center));
			return result;
		}
		return ItemStack.EMPTY;
	}

	@Override
	public boolean fits(int width, int height) {
		return width >= 2 && height >= 2;
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return RecipeSerializer.CENTER_RECIPE;
	}

	@Override
	public ItemStack getResult(Inventory inventory) {
		// A non-grid inventory makes this cast throw ClassCastException.
		return getGridResult((CraftingGrid) inventory);
	}

	@Override
	public boolean matches(Inventory inventory, Context world) {
		return matchesGrid((CraftingGrid) inventory, world);
	}

	@Override
	public void searchRange(Path5 evictAnchor, CurveFitter2 fitter) {
		// A zero scale draws everything in one call.
		if(SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.drawAll(this, evictAnchor);
			return;
		}

		int evictPointer = 0;
		// The walk covers table indices from 0 up to count - 1.
		int evictPointer2 = Path5.count();
		double first = TableLookup.values[0];
		Profiler.begin();
		// Walks the table in segments; a segment only advances the pointer past it when it
		// was drawn as a segment.
		do {
			double heightBelow = 0.0D;
			double drawHeight;
			int segmentEnd;
			if(SplineInterpolator.level != Phase.NONE) {
				// In the level-driven modes the reference height is the first table value, lowered
				// slightly by the scale.
				heightBelow = first - SplineInterpolator.scale * 0.001;
				segmentEnd = evictPointer;
				// Extends the segment over each following entry that lies below the first value.
				while(segmentEnd < evictPointer2 - 1
						&& TableLookup.values[segmentEnd + 1] < first) {
					segmentEnd++;
				}
				drawHeight = first;
			}
			else {
				// The segment spans at least one entry; if scale converts to 3 and the pointer is
				// 4, segmentEnd is 6.
				segmentEnd = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + evictPointer - 1;
				drawHeight = TableLookup.values[evictPointer];
				if(segmentEnd < evictPointer2) {
					// Past the end, heightBelow stays 0.
					heightBelow = TableLookup.values[segmentEnd];
				}
			}

			boolean startsBelow;
			// A segment running past the count draws nothing.
			if(segmentEnd >= evictPointer2) {
				startsBelow = false;
			}
			else {
				// UPPER keeps drawHeight, LOWER takes heightBelow, and any other kind averages
				// them, so 4 and 2 give 3.
				if(SplineInterpolator.kind != Mode.UPPER) {
					if(SplineInterpolator.kind == Mode.LOWER) {
						drawHeight = heightBelow;
					}
					else {
						drawHeight = 0.5 * (heightBelow + drawHeight);
					}
				}
				startsBelow = SplineInterpolator.level == Phase.SPLIT
						&& TableLookup.values[evictPointer] < first;
				if(SplineInterpolator.level == Phase.NONE || startsBelow) {
					SplineInterpolator.drawSegment(evictAnchor, drawHeight, evictPointer, segmentEnd);
				}
				else {
					SplineInterpolator.drawLine(evictAnchor.getSource(), drawHeight, 0.0);
				}
			}

			// Otherwise the pointer moves one entry, so undrawn segments are revisited from the
			// next index.
			if(SplineInterpolator.level == Phase.NONE || startsBelow) {
				evictPointer = segmentEnd + 1;
			}
			else {
				evictPointer++;
			}
		} while(evictPointer <= evictPointer2 - 1);
	}
}
