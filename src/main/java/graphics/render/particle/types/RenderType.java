package graphics.render.particle.types;

public enum RenderType {
    PARTICLE;
}
