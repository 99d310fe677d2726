package app.curve5;

public class SplineSampler {
}
