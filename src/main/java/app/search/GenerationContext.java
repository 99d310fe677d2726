package app.search;

public interface GenerationContext {
    GenerationContext DEFAULT = null;

    GenerationContext SEED = null;

    GenerationContext SPAWN = null;

    GenerationContext X = null;
}
