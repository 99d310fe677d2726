package app.animation.curve;

public class TypeRewriter {
}
