package app.search3;

public class CurveSmoother {
    private Object value;

    public CurveSmoother(Object value) {
        this.value = value;
    }
}
