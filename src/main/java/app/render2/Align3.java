package app.render2;

public enum Align3 {
    CENTER, BLOCKS, DEFAULT, PLAYERS;
}
