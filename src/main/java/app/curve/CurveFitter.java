package app.curve;

public class CurveFitter {
}
