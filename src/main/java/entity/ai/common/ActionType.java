package entity.ai.common;

public class ActionType {
}
