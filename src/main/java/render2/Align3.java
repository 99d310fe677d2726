package render2;

public enum Align3 {
    CENTER,
    PLAYERS;
}
