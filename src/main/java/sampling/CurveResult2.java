package sampling;

public class CurveResult2 extends app.Interval {
}
