package app.search2;

public class PersistentState {
}
