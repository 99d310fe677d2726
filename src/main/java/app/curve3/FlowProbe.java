package app.curve3;

public interface FlowProbe {
    /** Whether the point lies over this element; nothing is under the point unless an element says so. */
    default boolean checkFlowPair(double x, double y) {
        return false;
    }

    boolean testFlowTriple(double v1, double v2, int v3);

    boolean verifyFlowTriple(double v1, double v2, int v3);

    boolean checkFlowQuintuple(double v1, double v2, int v3, double v4, double v5);

    boolean checkFlowDoubles(double v1, double v2, double v3);

    boolean checkFlowIntTriple(int v1, int v2, int v3);

    boolean checkFlowInts(int v1, int v2, int v3);

    boolean checkFlowCharInt(char v1, int v2);

    boolean checkFlowFlag(boolean forwards);
}
