package app4.curve15.layout;

public class EntityType {
	public static final EntityType FIRST = new EntityType();
	public static final EntityType SECOND = new EntityType();
	public static final EntityType THIRD = new EntityType();
	public static final EntityType FOURTH = new EntityType();
	public static final EntityType FIFTH = new EntityType();
	public static final EntityType SIXTH = new EntityType();
	public static final EntityType SEVENTH = new EntityType();
	public static final EntityType EIGHTH = new EntityType();
	public static final EntityType NINTH = new EntityType();

	public EntityType() {
	}
}
