package app.curve6;

public enum BlockType {
    DEFAULT,
    HEIGHTMAP;
}
