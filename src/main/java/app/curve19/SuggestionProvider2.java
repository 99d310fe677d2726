/*
 * Supplies command-completion suggestions. Implementers expose name lists, resource ids, registry
 * keys and a permission check. The static helpers filter candidates against the text typed so far
 * and add matches to a Brigadier SuggestionsBuilder. Resource-id helpers filter through
 * filterResources, and entry helpers build space-joined strings from SuggestionEntry parts and
 * hand them to suggestStrings. Every helper that returns a future lowercases the builder's
 * remaining text, tests candidates with matchesWordPrefix and returns builder.buildFuture() once
 * all matches are added.
 */
package app.curve19;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.mojang.brigadier.Message;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

import app.SuggestionEntry;

import app2.Context;

import app.curve11.ResourceKey;

import app.curve22.Input;

public interface SuggestionProvider2 {
	Collection<String> getPlayerNames();

	default Collection<String> getEmptyNames() {
		return Collections.emptyList();
	}

	Collection<String> getOnlinePlayerNames();

	Collection<Input> getResourceIds();

	Stream<Input> getResourceIdStream();

	CompletableFuture<Suggestions> suggestForContext(CommandContext<SuggestionProvider2> context, SuggestionsBuilder builder);

	/**
	 * Both this and getFallbackEntries default to a one-element collection holding
	 * SuggestionEntry.DEFAULT, so callers get a non-empty set unless an implementer overrides
	 * them.
	 */
	default Collection<SuggestionEntry> getDefaultEntries() {
		return Collections.singleton(SuggestionEntry.DEFAULT);
	}

	default Collection<SuggestionEntry> getFallbackEntries() {
		return Collections.singleton(SuggestionEntry.DEFAULT);
	}

	Set<ResourceKey<Context>> getRegistryKeys();

	boolean hasPermission(int opLevel);

	static <T> void filterResources(Iterable<T> iterable, String remaining, Function<T, Input> filterFun, Consumer<T> consumer) {
		// Whether the input has a colon is decided once, so every item is checked the same way:
		// against its full toString() with a colon, otherwise against its namespace or, for
		// "minecraft" only, its path. For example, "sto" matches minecraft:stone through the path,
		// and "mine" matches it through the namespace.
		boolean hasColon = remaining.indexOf(':') > -1;

		for (T t : iterable) {
			Input resourceId = filterFun.apply(t);
			if (hasColon) {
				if (matchesWordPrefix(remaining, resourceId.toString())) {
					consumer.accept(t);
				}
			} else if (matchesWordPrefix(remaining, resourceId.getNamespace()) || (resourceId.getNamespace().equals("minecraft") && matchesWordPrefix(remaining, resourceId.getPath()))) {
				// Without a namespace in the input, match the namespace, or the path for "minecraft".
				consumer.accept(t);
			}
		}
	}

	static <T> void suggestWithPrefix(Iterable<T> iterable, String remaining, String prefix, Function<T, Input> filterFun, Consumer<T> consumer) {
		// Empty input passes every item through unfiltered. Otherwise the typed text must share at
		// least one leading character with prefix, or nothing is suggested. For example, "#mi"
		// with prefix "#" leaves "mi" to filter, and plain "#" leaves "", which matches
		// everything.
		if (!remaining.isEmpty()) {
			String sharedPrefix = Strings.commonPrefix(remaining, prefix);
			if (!sharedPrefix.isEmpty()) {
				String rest = remaining.substring(sharedPrefix.length());
				filterResources(iterable, rest, filterFun, consumer);
			}
		} else {
			iterable.forEach(consumer);
		}
	}

	static CompletableFuture<Suggestions> suggestResourceIds(Iterable<Input> iterable, SuggestionsBuilder builder, String name) {
		// The prefix is prepended to each suggestion, so the suggested text includes the prefix
		// the user started typing.
		suggestWithPrefix(iterable, builder.getRemaining().toLowerCase(Locale.ROOT), name, resourceId -> resourceId, resourceId -> {
			builder.suggest(name + resourceId);
		});
		return builder.buildFuture();
	}

	static CompletableFuture<Suggestions> suggestResourceIds(Iterable<Input> iterable, SuggestionsBuilder builder) {
		filterResources(iterable, builder.getRemaining().toLowerCase(Locale.ROOT), resourceId -> resourceId, resourceId -> {
			builder.suggest(resourceId.toString());
		});
		return builder.buildFuture();
	}

	static <T> CompletableFuture<Suggestions> suggestWithMessages(Iterable<T> iterable, SuggestionsBuilder builder, Function<T, Input> filterFun, Function<T, Message> messageFun) {
		filterResources(iterable, builder.getRemaining().toLowerCase(Locale.ROOT), filterFun, thing -> {
			builder.suggest(filterFun.apply(thing).toString(), messageFun.apply(thing));
		});
		return builder.buildFuture();
	}

	static CompletableFuture<Suggestions> suggestFromStream(Stream<Input> stream, SuggestionsBuilder builder) {
		// stream::iterator acts as a single-use Iterable; this works because filterResources walks
		// it exactly once, and it consumes the stream.
		return suggestResourceIds(stream::iterator, builder);
	}

	static <T> CompletableFuture<Suggestions> suggestStreamWithMessages(Stream<T> stream, SuggestionsBuilder builder, Function<T, Input> filterFun, Function<T, Message> messageFun) {
		return suggestWithMessages(stream::iterator, builder, filterFun, messageFun);
	}

	static CompletableFuture<Suggestions> suggestEntries(String allCommand, Collection<SuggestionEntry> values, SuggestionsBuilder builder, Predicate<String> filter) {
		// allCommand is split on single spaces. Empty or null input offers each entry's first
		// word, first two words and full three words. One word offers two strings and two words
		// offer one. Three or more words produce an empty list. The filter always sees the full
		// three-part name, and only entries passing it contribute.
		List<String> list = Lists.newArrayList();
		if (!Strings.isNullOrEmpty(allCommand)) {
			String[] strings = allCommand.split(" ");
			if (strings.length == 1) {
				for (SuggestionEntry entry : values) {
					String realName = strings[0] + " " + entry.secondPart + " " + entry.thirdPart;
					if (filter.test(realName)) {
						list.add(strings[0] + " " + entry.secondPart);
						list.add(realName);
					}
				}
			} else if (strings.length == 2) {
				for (SuggestionEntry entry : values) {
					String realName = strings[0] + " " + strings[1] + " " + entry.thirdPart;
					if (filter.test(realName)) {
						list.add(realName);
					}
				}
			}
		} else {
			for (SuggestionEntry entry : values) {
				String realName = entry.firstPart + " " + entry.secondPart + " " + entry.thirdPart;
				if (filter.test(realName)) {
					list.add(entry.firstPart);
					list.add(entry.firstPart + " " + entry.secondPart);
					list.add(realName);
				}
			}
		}

		return suggestStrings(list, builder);
	}

	static CompletableFuture<Suggestions> suggestEntryNames(String allCommand, Collection<SuggestionEntry> values, SuggestionsBuilder builder, Predicate<String> filter) {
		// Like suggestEntries but skipping secondPart, so names have two parts. Any allCommand of
		// two or more words yields no suggestions.
		List<String> list = Lists.newArrayList();
		if (Strings.isNullOrEmpty(allCommand)) {
			for (SuggestionEntry commandNode : values) {
				String realName = commandNode.firstPart + " " + commandNode.thirdPart;
				if (filter.test(realName)) {
					list.add(commandNode.firstPart);
					list.add(realName);
				}
			}
		} else {
			String[] strings = allCommand.split(" ");
			if (strings.length == 1) {
				for (SuggestionEntry commandNode2 : values) {
					String realName = strings[0] + " " + commandNode2.thirdPart;
					if (filter.test(realName)) {
						list.add(realName);
					}
				}
			}
		}

		return suggestStrings(list, builder);
	}

	static CompletableFuture<Suggestions> suggestStrings(Iterable<String> iterable, SuggestionsBuilder builder) {
		// Matching ignores case, but each candidate is suggested in its original casing.
		String remaining = builder.getRemaining().toLowerCase(Locale.ROOT);

		for (String candidate : iterable) {
			if (matchesWordPrefix(remaining, candidate.toLowerCase(Locale.ROOT))) {
				builder.suggest(candidate);
			}
		}
		return builder.buildFuture();
	}

	static CompletableFuture<Suggestions> suggestStrings(Stream<String> stream, SuggestionsBuilder builder) {
		String remaining = builder.getRemaining().toLowerCase(Locale.ROOT);
		stream.filter(candidate -> {
			return matchesWordPrefix(remaining, candidate.toLowerCase(Locale.ROOT));
		}).forEach(builder::suggest);
		return builder.buildFuture();
	}

	static CompletableFuture<Suggestions> suggestStrings(String[] strings, SuggestionsBuilder builder) {
		// Same matching as the Iterable version, over a plain array.
		String remaining = builder.getRemaining().toLowerCase(Locale.ROOT);
		int length = strings.length;

		for (int index = 0; index < length; index++) {
			String candidate = strings[index];
			if (matchesWordPrefix(remaining, candidate.toLowerCase(Locale.ROOT))) {
				builder.suggest(candidate);
			}
		}

		return builder.buildFuture();
	}

	// True if remaining starts the candidate or any of its parts after an underscore.
	static boolean matchesWordPrefix(String remaining, String candidate) {
		int offset = 0;

		// Tries the start, then the position after each underscore. For "st" against "red_stone",
		// offset 0 fails, indexOf finds '_' at 3, offset becomes 4 and "stone" matches. An empty
		// remaining matches at offset 0.
		while (!candidate.startsWith(remaining, offset)) {
			offset = candidate.indexOf('_', offset);
			if (offset < 0) {
				return false;
			}
			// Stepping past the underscore ensures the next indexOf finds a later one, so the loop
			// always ends.
			offset++;
		}
		return true;
	}
}
