package app.curve22;

import app.curve18.navigation.Direction;
import app.text.layout.Vector3;
import app.world.World4;
import app6.Cursor;

public class MoveToTargetGoal {
    /** What canNavigateTo answers; the test and what it does to the world are the host's. */
    public static boolean navigable;
    /** What canReachWithinRange answers; the test and what it does to the world are the host's. */
    public static boolean reachable;

    public static boolean canNavigateTo(Cursor cursor, World4 world, Vector3 position) {
        return navigable;
    }

    public static boolean canReachWithinRange(Cursor cursor, World4 world, Vector3 position, Direction side) {
        return reachable;
    }
}
