package app.render2;

public enum Sounds {
    MOVE;
}
