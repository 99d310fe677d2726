/*
 * Single-method factory that builds a context of type T from a name, a mode flag, resource stores,
 * a line, a handler and a builder.
 */
package app.render6;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import app.render.TextLine;

import app.curve12.ResourceStore;

import app.search3.ModeScope.Handler;

import app.curve20.Builder;

import app.curve21.Context;

@FunctionalInterface
public interface ElementFactory <T extends Context> {
    /**
     * The result may be null, so callers must check it before use.
     */
    @Nullable
    T create(String name, boolean mode, Supplier<ResourceStore> store,
             ResourceStore parent, TextLine line, Handler handler,
             Builder builder);
}
