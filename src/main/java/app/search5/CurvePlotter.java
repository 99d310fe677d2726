package app.search5;

public class CurvePlotter {
}
