package dsp;

public class SamplerState {
}
