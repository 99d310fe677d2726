package fitters;

public class DefaultCurveFitter {
    public DefaultCurveFitter() {
    }
}
