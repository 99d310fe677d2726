package text.layout.types;

/** An entity type under the name the spell casters import; the same type the illagers take. */
public class EntityType<T> extends core.partition.pool.EntityType<T> {
}
