package app11;

public class EntitySnapshot {
}
