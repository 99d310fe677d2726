package render2;

public enum Sounds {
    STEP;
}
