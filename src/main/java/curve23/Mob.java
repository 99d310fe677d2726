package curve23;

public class Mob {
    public Object pages;

    public static void despawn(Mob mob) {
    }

    public static boolean lastSeen(Mob mob) {
        return false;
    }

    public static void setLastSeen(Mob mob, long l) {
    }
}
