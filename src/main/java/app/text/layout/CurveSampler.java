package app.text.layout;

public class CurveSampler {
}
