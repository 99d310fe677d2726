package app;

public enum Orientation {
    ANY;
}
