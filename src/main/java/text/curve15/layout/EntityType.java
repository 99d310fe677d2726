package text.curve15.layout;

/** An entity type, under the name these files import it by. */
public class EntityType<T> extends navigation.assist.layout.EntityType<T> {
}
