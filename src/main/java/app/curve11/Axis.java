package app.curve11;

public enum Axis {
    Y;
}
