package app.curve;

public class CurvePlotter {
}
