package app.curve17;

import java.util.ArrayList;
import java.util.List;

import app3.Anchor4;

/**
 * Effects spawned in the world, kept in spawn order for whoever shows them: each entry is the
 * anchor it belongs to, its position and its velocity.
 */
public class Effects {
    public static final List<Object[]> SPAWNED = new ArrayList<>();

    public static void spawn(Anchor4 anchor, double x, double y, double z, double vx, double vy, double vz) {
        SPAWNED.add(new Object[] {anchor, x, y, z, vx, vy, vz});
    }
}
