package flags;

public enum Flag {
    PASSABLE
}
