package app.curve;

public class FeatureConfig8 {
}
