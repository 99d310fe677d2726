package app.search4;

public class EntityTags {
	public static final EntityTags SPAWNABLE = new EntityTags();
	public static final EntityTags TARGETABLE = new EntityTags();
	public static final EntityTags MOB_GRIEFING = new EntityTags();
	public static final EntityTags TAG = new EntityTags();
	public static final EntityTags MODIFY_BLOCKS = new EntityTags();
	public static final EntityTags MOB_LOOT = new EntityTags();
	public static final EntityTags PASSABLE = new EntityTags();
	public static final EntityTags CONDUCTOR = new EntityTags();
	public static final EntityTags CAN_WALK = new EntityTags();
	public static final EntityTags IN_WATER = new EntityTags();
	public static final EntityTags ACTIVE = new EntityTags();
	public static final EntityTags BOATS = new EntityTags();
}
