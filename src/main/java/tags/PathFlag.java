package tags;

public enum PathFlag {
    PASSABLE;
}
