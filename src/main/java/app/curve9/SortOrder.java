package app.curve9;

public enum SortOrder {
    PATH;
}
