// Stand-in for the host game's text component (not available from a package registry).
package net.minecraft.util.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mojang.brigadier.Message;
import java.util.List;
import java.util.function.BiPredicate;

/**
 * A node of chat text: its own text and style, followed by its siblings.
 */
public interface ITextComponent extends Message, ITextProperties {
    Style getStyle();

    /** The text of this node alone, without siblings. */
    String getUnformattedComponentText();

    List<ITextComponent> getSiblings();

    /** A deep copy that can be changed. */
    IFormattableTextComponent func_230532_e_();

    @Override
    default boolean forEachPart(Style parent, BiPredicate<Style, String> visitor) {
        Style style = getStyle().mergeOver(parent);
        String text = getUnformattedComponentText();
        if (!text.isEmpty() && !visitor.test(style, text)) {
            return false;
        }
        for (ITextComponent sibling : getSiblings()) {
            if (!sibling.forEachPart(style, visitor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    default String getString() {
        return ITextProperties.super.getString();
    }

    /**
     * Writes components to JSON text and reads them back: "text" or "translate" (with "with"),
     * the style's colour and flags, and "extra" for siblings.
     */
    class Serializer {
        private Serializer() {
        }

        public static String toJson(ITextComponent component) {
            return toTree(component).toString();
        }

        /** Reads a component from JSON text; null for null or blank input. */
        public static IFormattableTextComponent func_240643_a_(String json) {
            if (json == null || json.trim().isEmpty()) {
                return null;
            }
            return fromTree(JsonParser.parseString(json));
        }

        private static JsonElement toTree(ITextComponent component) {
            JsonObject object = new JsonObject();
            if (component instanceof TranslationTextComponent) {
                TranslationTextComponent translation = (TranslationTextComponent) component;
                object.addProperty("translate", translation.getKey());
                if (translation.getFormatArgs().length > 0) {
                    JsonArray with = new JsonArray();
                    for (Object arg : translation.getFormatArgs()) {
                        with.add(arg instanceof ITextComponent ? toTree((ITextComponent) arg) : new JsonPrimitive(String.valueOf(arg)));
                    }
                    object.add("with", with);
                }
            } else {
                object.addProperty("text", component.getUnformattedComponentText());
            }
            Style style = component.getStyle();
            if (style.color() != null) {
                object.addProperty("color", style.color().toString());
            }
            addFlag(object, "bold", style.bold());
            addFlag(object, "italic", style.italic());
            addFlag(object, "underlined", style.underlined());
            addFlag(object, "strikethrough", style.strikethrough());
            addFlag(object, "obfuscated", style.obfuscated());
            if (!component.getSiblings().isEmpty()) {
                JsonArray extra = new JsonArray();
                for (ITextComponent sibling : component.getSiblings()) {
                    extra.add(toTree(sibling));
                }
                object.add("extra", extra);
            }
            return object;
        }

        private static void addFlag(JsonObject object, String name, Boolean value) {
            if (value != null) {
                object.addProperty(name, value);
            }
        }

        private static TextComponent fromTree(JsonElement element) {
            if (element.isJsonPrimitive()) {
                return new StringTextComponent(element.getAsString());
            }
            if (element.isJsonArray()) {
                TextComponent result = null;
                for (JsonElement part : element.getAsJsonArray()) {
                    TextComponent next = fromTree(part);
                    if (result == null) {
                        result = next;
                    } else {
                        result.addSibling(next);
                    }
                }
                return result != null ? result : new StringTextComponent("");
            }
            JsonObject object = element.getAsJsonObject();
            TextComponent result;
            if (object.has("translate")) {
                Object[] args = new Object[0];
                if (object.has("with")) {
                    JsonArray with = object.getAsJsonArray("with");
                    args = new Object[with.size()];
                    for (int i = 0; i < args.length; i++) {
                        JsonElement arg = with.get(i);
                        args[i] = arg.isJsonPrimitive() ? arg.getAsString() : fromTree(arg);
                    }
                }
                result = new TranslationTextComponent(object.get("translate").getAsString(), args);
            } else {
                result = new StringTextComponent(object.has("text") ? object.get("text").getAsString() : "");
            }
            Color color = null;
            if (object.has("color")) {
                String value = object.get("color").getAsString();
                color = value.startsWith("#") ? new Color(Integer.parseInt(value.substring(1), 16)) : null;
            }
            result.func_230530_a_(Style.of(color, flag(object, "bold"), flag(object, "italic"), flag(object, "underlined"),
                    flag(object, "strikethrough"), flag(object, "obfuscated")));
            if (object.has("extra")) {
                for (JsonElement sibling : object.getAsJsonArray("extra")) {
                    result.addSibling(fromTree(sibling));
                }
            }
            return result;
        }

        private static Boolean flag(JsonObject object, String name) {
            return object.has(name) ? object.get(name).getAsBoolean() : null;
        }
    }
}
