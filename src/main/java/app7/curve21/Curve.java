package app7.curve21;

public class Curve {
    public Curve() {
    }
}
