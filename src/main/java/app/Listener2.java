package app;

public class Listener2 {
    public CurveSampler6 curveSampler6;

    public Listener2() {
    }

    public Listener2(CurveSampler6 curveSampler6) {
        this.curveSampler6 = curveSampler6;
    }

}
