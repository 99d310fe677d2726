package app.curve10;

public class Controller {
    public static double step;
    public static double tolerance;
}
