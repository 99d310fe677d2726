package app.render5;

public enum Handler {
    DEFAULT;
}
