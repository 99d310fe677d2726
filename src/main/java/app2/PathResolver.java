/*
 * Declares how provider segments are resolved into an array of knots.
 */
package app2;

import app.render4.Knot;

import app.curve21.Provider;

public interface PathResolver
{
    Knot[] resolve(Provider[] aSegments);
}
