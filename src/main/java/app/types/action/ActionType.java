package app.types.action;

public class ActionType {
}
