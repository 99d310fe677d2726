package dsp;

public class StepOptions {
}
