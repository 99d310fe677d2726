package app.curve5;

public class CurveSampler6 {
}
