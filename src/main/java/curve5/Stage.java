package curve5;

public enum Stage {
    EXP2,
    LINEAR;
}
