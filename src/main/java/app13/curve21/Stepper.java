package app13.curve21;

public class Stepper {
    public Stepper() {
    }
}
