package app.render7;

public class SplineSampler {
}
