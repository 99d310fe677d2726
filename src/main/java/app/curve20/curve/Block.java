package app.curve20.curve;

public class Block {
}
