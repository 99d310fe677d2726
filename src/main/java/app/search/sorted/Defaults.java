package app.search.sorted;

public enum Defaults {
    DEFAULT
}
