package app.animation.curve;

public class ResourceLocation {
}
