package app.curve4;

public class Sampler4 {
}
