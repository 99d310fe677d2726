package search;

public enum AttributeKeys {
    CAPACITY,
    RATE;
}
