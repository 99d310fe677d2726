package app.curve20;

public enum Builder2 {
    DEFAULT
}
