package game.logic.action;

public class ActionType {
}
