package sampling;

public class CurveResult<T> {
}
