package app.content.animation.curve;

public class Block {
}
