/*
 * Callback receiving a segment's owner, start and end indices, and state.
 */
package app.curve18;

import app.curve8.ParticleState;

import app.curve12.SegmentOwner;

public interface SegmentListener {

    void onSegment(SegmentOwner owner, int start, int end, ParticleState context);

}
