package app.fitting.util;

public class CurveFitter {
}
