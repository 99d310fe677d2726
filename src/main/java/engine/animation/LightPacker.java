package engine.animation;

public class LightPacker {
}
