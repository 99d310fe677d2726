package app.curve13;

public class CurveSegment {
    private String text;
    private String label;

    public CurveSegment(String text) {
        this.text = text;
    }

    public String getLabel() {
        return this.label;
    }
}
