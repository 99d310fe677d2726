package text.render.layout;

public enum EntityType {
    TYPE_1,
    TYPE_2,
    TYPE_3,
    TYPE_4,
    TYPE_5;
}
