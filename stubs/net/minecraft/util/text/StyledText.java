// Stand-in for the host game's text component (not available from a package registry).
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

/**
 * Text properties kept as a list of styled parts.
 */
final class StyledText implements ITextProperties {
    private final List<Style> styles = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();

    void add(Style style, String text) {
        if (!text.isEmpty()) {
            styles.add(style);
            texts.add(text);
        }
    }

    boolean isEmpty() {
        return texts.isEmpty();
    }

    @Override
    public boolean forEachPart(Style parent, BiPredicate<Style, String> visitor) {
        for (int i = 0; i < texts.size(); i++) {
            if (!visitor.test(styles.get(i).mergeOver(parent), texts.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return getString();
    }
}
