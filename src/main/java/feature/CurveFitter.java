package feature;

public class CurveFitter {
}
