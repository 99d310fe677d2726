package sampling;

public class CurveResult2 {
}
