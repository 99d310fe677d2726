package app.item.action.living;

public class Entity {
}
