package app.curve20;

public class CurveSampler4 {
}
