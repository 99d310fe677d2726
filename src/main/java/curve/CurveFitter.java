package curve;

public class CurveFitter {
}
