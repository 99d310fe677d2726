package app.curve3;

public class NoiseSample<T, U> {
}
