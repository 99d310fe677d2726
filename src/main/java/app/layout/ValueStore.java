package app.layout;

public class ValueStore {
}
