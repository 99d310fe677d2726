package app.fitting;

public class CurveFitter {
}
