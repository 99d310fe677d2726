/*
 * Contract for a resettable planner whose advance takes a brush, id, slope limits, center,
 * sessions and random source.
 */
package app.curve15;

import java.util.List;
import java.util.Random;

import app.text.layout.Vector3;

import app.render.curve.Limits;

import app.render6.AbstractSession;

public interface Planner {

	public void reset();

	public boolean advance(
			final Brush b,
	 		final int id, 
			final Limits	bm_slopes, 
			final Vector3	center,
			final List<AbstractSession>	list,
			final Random	rng);

}
