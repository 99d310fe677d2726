package app.curve19;

public enum Decoration {
    PRIMARY;
}
