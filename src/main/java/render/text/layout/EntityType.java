package render.text.layout;

public class EntityType<T> {
    public static final boolean MOB = false;
}
