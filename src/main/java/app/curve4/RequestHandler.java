/*
 * Produces a CurveSource2 for a given Curve, using the supplied range searcher.
 */
package app.curve4;

import app.render.AbstractRangeSearcher;

import app.cache.loader.CurveSource2;

import app3.Curve;

public interface RequestHandler {

    public CurveSource2 handle(Curve curve, AbstractRangeSearcher searcher);

}
