/*
 * Maps a polyline to float values using a rate and a scale.
 */
package app.render4;

import app6.Polyline;

public interface Interpolator {
	float[] interpolate(Polyline polyline, float rate, float scale);
}
