/*
 * Builds a T from a point, a name, an ingredient and an item stack.
 */
package app.curve19;

import app.search.sorted.AbstractSegmentLayout;

import engine.data.search5.Ingredient;

import app6.ItemStack;

import curve22.Point7;

public interface ObjectFactory<T extends AbstractSegmentLayout> {
   T create(Point7 point, String name, Ingredient ingredient, ItemStack stack);
}
