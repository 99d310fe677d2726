package app.search;

public enum Alignment {
    CENTER, LEADING, TRAILING;
}
