package app.curve17;

public enum Material {
    SOLID;
}
