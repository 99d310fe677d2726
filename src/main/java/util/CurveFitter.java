package util;

public class CurveFitter {
}
