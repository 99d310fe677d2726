package app.curve4;

public class Bounds {
}
