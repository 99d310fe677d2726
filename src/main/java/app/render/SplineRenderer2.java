package app.render;

public class SplineRenderer2 {
}
