package cache.loader.sampling;

public class CurveSampler {
}
