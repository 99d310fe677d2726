package app.curve12;

public enum Config9 {
    HIDE_TOOLTIPS;
}
