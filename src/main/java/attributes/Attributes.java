package attributes;

public enum Attributes {
    ATTR_1,
    ATTR_2,
    ATTR_3
}
