package render3;

public class Sampler {
}
