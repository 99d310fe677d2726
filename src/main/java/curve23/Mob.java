package curve23;

public class Mob {
    /** The slots the mob carries its stacks in. */
    public app.curve17.ItemStore pages;

    public static void despawn(Mob mob) {
    }

    /** The time the mob was last seen at. */
    private long lastSeen;

    public static long lastSeen(Mob mob) {
        return mob.lastSeen;
    }

    public static void setLastSeen(Mob mob, long l) {
        mob.lastSeen = l;
    }
}
