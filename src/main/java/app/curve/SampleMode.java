package app.curve;

public class SampleMode {
}
