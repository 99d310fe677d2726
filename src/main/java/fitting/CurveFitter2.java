package fitting;

public class CurveFitter2 {
}
