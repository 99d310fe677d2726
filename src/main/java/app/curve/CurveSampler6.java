package app.curve;

public class CurveSampler6 {
}
