/*
 * Single-method contract turning a SegmentSolver into a Cursor8.
 */
package app.curve8;

import javax.annotation.Nullable;

import app3.search2.Cursor8;

import app.curve18.SegmentSolver;

public interface Resolver {
    /**
     * Result may be null, so callers must check before use.
     */
    @Nullable Cursor8 resolve(SegmentSolver segment);
}
