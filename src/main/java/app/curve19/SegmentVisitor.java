/*
 * Callback taking an Enchantment and an int, usable as a lambda.
 */
package app.curve19;

import app2.Enchantment;

@FunctionalInterface
public interface SegmentVisitor
{
	void visit(final Enchantment enchantment, final int value);
}
