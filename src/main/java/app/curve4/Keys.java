package app.curve4;

public enum Keys {
    MAP_TYPE,
    KEY
}
