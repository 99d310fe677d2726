package app.animation.curve;

public class PathNavigator3 {
    /** The entities whose path request is still waiting to be answered; they drop out once answered or gone. */
    public static final java.util.Set<Entity> pendingRequests = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

}
