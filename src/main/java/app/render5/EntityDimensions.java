package app.render5;

public class EntityDimensions {
    public float height;

    public float width;
}
