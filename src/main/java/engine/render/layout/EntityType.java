package engine.render.layout;

public class EntityType {
	public static final EntityType ZOMBIE = new EntityType();
	public static final EntityType SKELETON = new EntityType();
	public static final EntityType SPIDER = new EntityType();
	public static final EntityType CREEPER = new EntityType();
	public static final EntityType COW = new EntityType();
	public static final EntityType PIG = new EntityType();
	public static final EntityType SHEEP = new EntityType();
	public static final EntityType CHICKEN = new EntityType();
	public static final EntityType RABBIT = new EntityType();
	public static final EntityType WOLF = new EntityType();
	public static final EntityType FOX = new EntityType();
	public static final EntityType BEE = new EntityType();
	public static final EntityType BAT = new EntityType();

	public EntityType() {
	}
}
