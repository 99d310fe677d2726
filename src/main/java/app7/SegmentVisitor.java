package app7;

import app13.curve21.Stepper;

@FunctionalInterface
public interface SegmentVisitor {
    /**
     * Called once for each Stepper the visitor is given.
     */
    void visit(Stepper stepper);
}
