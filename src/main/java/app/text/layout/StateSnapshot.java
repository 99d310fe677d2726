package app.text.layout;

public class StateSnapshot {
}
