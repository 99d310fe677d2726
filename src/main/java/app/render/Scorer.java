/*
 * Declares a one-method contract that computes a float score from a cursor, a world and an entity.
 */
package app.render;

import app.render2.World;

import app6.Cursor;
import app.animation.curve.Entity;

public interface Scorer {

	float score(
			Cursor cursor,
			World world,
			Entity line1);
}
