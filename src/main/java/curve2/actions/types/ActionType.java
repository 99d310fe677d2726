package curve2.actions.types;

public class ActionType {
}
