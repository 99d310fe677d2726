package render.tasks.sampler;

public class CurveSampler {
}
