package app.curve18;

public class Painter2 {
}
