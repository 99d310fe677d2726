package fitting;

public class CurveFitter {
}
