package dsp;

public enum Align {
    LEFT
}
