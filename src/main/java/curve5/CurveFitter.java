package curve5;

public class CurveFitter {
}
