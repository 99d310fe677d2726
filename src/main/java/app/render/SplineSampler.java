package app.render;

public class SplineSampler {
}
