package app.curve6;

import java.util.function.BiConsumer;

/**
 * The owner of a section's entries: applies a style to one of its nodes and, once its node
 * list has been reordered, runs its finisher.
 */
public class SectionInflater {
    private final BiConsumer<Object, Object> applier;
    private final Runnable finisher;

    public SectionInflater(BiConsumer<Object, Object> applier, Runnable finisher) {
        this.applier = applier;
        this.finisher = finisher;
    }

    public static BiConsumer<Object, Object> getApplier(SectionInflater inflater) {
        return inflater.applier;
    }

    public static Runnable getFinisher(SectionInflater inflater) {
        return inflater.finisher;
    }
}
