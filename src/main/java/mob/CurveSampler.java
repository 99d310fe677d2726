package mob;

public class CurveSampler {
}
