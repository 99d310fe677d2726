package app.aim;

import app3.Anchor4;
import app3.search2.CurveFactory2;

import app.render6.SequenceFactory;

/**
 * Resolves a curve factory from a sequence factory.
 *
 * @param <T> type produced by the curve factory; must extend {@link Anchor4}
 */
@FunctionalInterface
public interface Resolver<T extends Anchor4> {
	/**
	 * Returns the curve factory built for the given sequence factory.
	 */
	CurveFactory2<T> resolve(SequenceFactory factory);
}
