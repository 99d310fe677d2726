package app.text.layout;

public class BlockStates {
}
