// Stand-in for the host game's language table (not available from a package registry).
package net.minecraft.util.text;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Translation patterns by key, and the writing direction of the language.
 */
public class LanguageMap {
    private static final Pattern ARGUMENT = Pattern.compile("%(?:(\\d+)\\$)?s");
    private static LanguageMap instance = new LanguageMap(Collections.emptyMap(), false);

    private final Map<String, String> patterns;
    private final boolean rightToLeft;

    public LanguageMap(Map<String, String> patterns, boolean rightToLeft) {
        this.patterns = patterns;
        this.rightToLeft = rightToLeft;
    }

    public static LanguageMap getInstance() {
        return instance;
    }

    /** Whether the language is written right to left. */
    public boolean func_230505_b_() {
        return rightToLeft;
    }

    /**
     * The pattern of the key (the key itself when missing) with each %s or %n$s replaced by its
     * argument.
     */
    String translate(String key, Object[] args) {
        String pattern = patterns.getOrDefault(key, key);
        Matcher matcher = ARGUMENT.matcher(pattern);
        StringBuilder out = new StringBuilder();
        int next = 0;
        int end = 0;
        while (matcher.find()) {
            out.append(pattern, end, matcher.start());
            int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
            out.append(index >= 0 && index < args.length ? String.valueOf(args[index]) : matcher.group());
            end = matcher.end();
        }
        return out.append(pattern.substring(end)).toString();
    }
}
