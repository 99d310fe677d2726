/*
 * Declares a path-based loader: it writes into a CommandBase store, looks up entries (findEntry
 * may return null), and matches or lists names against a pattern array.
 */
package app.curve5;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.curve13.PageStore;

import app.render5.CommandBase;

public interface ResourceLoader {
    void writeTo(CommandBase store) throws Exception;
    boolean isSupported(String path);
    @Nullable CommandBase findEntry(String path);
    boolean matches(PageStore listener, String[] pattern);

    List<String> listNames(PageStore listener, String[] pattern);
}
