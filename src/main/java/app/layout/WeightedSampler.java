package app.layout;

public class WeightedSampler {
}
