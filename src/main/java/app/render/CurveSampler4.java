package app.render;

public class CurveSampler4 {
}
