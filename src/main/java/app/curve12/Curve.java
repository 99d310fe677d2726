package app.curve12;

public class Curve {
}
