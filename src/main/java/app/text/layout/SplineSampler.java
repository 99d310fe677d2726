package app.text.layout;

public class SplineSampler {
}
