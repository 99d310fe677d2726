package app.curve23;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Predicate;

import app2.PathQuery;

import app.render2.CachedEntry;

/**
 * Builds an entry predicate from a parsed query.
 */
public interface PathFilterFactory {
   /**
    * Syntax errors in the query surface as CommandSyntaxException.
    */
   Predicate<CachedEntry> createFilter(PathQuery query) throws CommandSyntaxException;
}
