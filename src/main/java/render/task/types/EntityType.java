package render.task.types;

public class EntityType {
	public static final EntityType ANIMAL = new EntityType();

	public EntityType() {
	}
}
