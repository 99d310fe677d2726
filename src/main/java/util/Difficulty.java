package util;

public enum Difficulty {
    PEACEFUL;
}
