package sampling;

public class CurveFactory {
}
