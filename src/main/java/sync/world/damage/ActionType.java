package sync.world.damage;

public enum ActionType {
    RIDE;
}
