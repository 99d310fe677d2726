package core.text.layout;

public class EntityType<T> {
    public static final boolean PLAYER = false;
}
