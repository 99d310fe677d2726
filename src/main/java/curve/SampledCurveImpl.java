package curve;

public class SampledCurveImpl {
}
