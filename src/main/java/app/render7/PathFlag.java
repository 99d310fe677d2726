package app.render7;

public enum PathFlag {
    RESOLVED, DOOR, LADDER, WATER;
}
