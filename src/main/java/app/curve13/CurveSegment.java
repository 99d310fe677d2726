package app.curve13;

public class CurveSegment {
    private String label;

    public String getLabel() {
        return this.label;
    }
}
