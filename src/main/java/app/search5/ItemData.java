package app.search5;

public interface ItemData {
    default Condition getCondition(String key) { return null; }
}
