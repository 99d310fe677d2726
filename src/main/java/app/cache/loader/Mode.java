package app.cache.loader;

/** How a slot of an open container is clicked. */
public enum Mode {
    PICKUP,
    QUICK_MOVE,
    CLONE,
    THROW,
    CLICK,
    UPDATE,
    HOVER,
    ONGOING;
}
