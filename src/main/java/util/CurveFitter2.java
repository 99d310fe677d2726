package util;

public class CurveFitter2 {
}
