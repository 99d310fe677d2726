/*
 * Interface that supplies SegmentSolver results, either the current one or one looked up by mode
 * and step.
 */
package app3;

import javax.annotation.Nullable;

import app.render.EquipmentSlotType.VoxelBox;

import app.curve18.SegmentSolver;

import app.render7.CostKind;

public interface BreakSource {

    SegmentSolver currentResult();

    /**
     * Callers must handle a null return.
     */
    @Nullable
    SegmentSolver lookup(int mode, int deepStep);

    default void traceSteps(CostKind costKind, VoxelBox chunk) {
        // Does nothing by default.
    }
}
