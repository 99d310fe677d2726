package app.materials;

public enum Flag {
    SOLID;
}
