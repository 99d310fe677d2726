package app2;

import app.search.RangeSearch;

/**
 * An entry of a list widget (app.search.RangeSearch), under the name AbstractCurveSampler reads it by.
 */
public abstract class BaseLayer2<T> extends RangeSearch<T> {
	public BaseLayer2() {
	}
}
