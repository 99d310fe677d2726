package gen.feature.config.noise;

public class Noise {
}
