package app.curve13;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render5.RangeParser;
import app.search.sorted.NumberPairFunction;

/**
 * A range of numbers with an optional lower and upper bound (null when open), read from JSON as a
 * single number or an object with "min" and "max", or from command input as "min..max".
 */
public class NumberRange<T extends Number> {
    /** The error for a range whose lower bound is above its upper bound. */
    public static final ErrorType SWAPPED_ERROR = new ErrorType("Min cannot be bigger than max");
    /** The error for input that holds neither a value nor a range. */
    public static final ErrorType EMPTY_ERROR = new ErrorType("Expected value or range of values");

    protected final T min;
    protected final T max;

    public NumberRange(T min, T max) {
        this.min = min;
        this.max = max;
    }

    public T getMin() {
        return this.min;
    }

    public T getMax() {
        return this.max;
    }

    public boolean isUnbounded() {
        return this.min == null && this.max == null;
    }

    public void visit(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    /**
     * A JSON null or missing element gives the empty range; a number gives the range holding only
     * that number; an object gives its "min" and "max" fields, each bound open when absent.
     */
    protected static <T extends Number, R extends NumberRange<T>> R fromJson(JsonElement element, R empty, BiFunction<JsonElement, String, T> reader, NumberPairFunction<T, R> factory) {
        if (element == null || element.isJsonNull()) {
            return empty;
        }
        if (element.isJsonPrimitive()) {
            T value = reader.apply(element, "value");
            return factory.combine(value, value);
        }
        JsonObject object = element.getAsJsonObject();
        T min = object.has("min") ? reader.apply(object.get("min"), "min") : null;
        T max = object.has("max") ? reader.apply(object.get("max"), "max") : null;
        return factory.combine(min, max);
    }

    /**
     * Reads "value", "min..", "..max" or "min..max" at the reader. Each number read is passed
     * through the mapper; a number that does not parse is reported through the invalid error.
     */
    protected static <T extends Number, R extends NumberRange<T>> R parse(StringReader reader, RangeParser<T, R> factory, Function<String, T> parser, BiFunction<StringReader, String, CommandSyntaxException> invalid, Function<T, T> mapper) throws CommandSyntaxException {
        if (!reader.canRead()) {
            throw EMPTY_ERROR.createWithContext(reader);
        }
        T min = map(readNumber(reader, parser, invalid), mapper);
        T max;
        if (reader.getRemaining().startsWith("..")) {
            reader.expect('.');
            reader.expect('.');
            max = map(readNumber(reader, parser, invalid), mapper);
        } else {
            max = min;
        }
        if (min == null && max == null) {
            throw EMPTY_ERROR.createWithContext(reader);
        }
        return factory.parse(reader, min, max);
    }

    private static <T> T map(T value, Function<T, T> mapper) {
        return value != null && mapper != null ? mapper.apply(value) : value;
    }

    /** The number at the reader, or null when none stands there (as before ".."). */
    private static <T extends Number> T readNumber(StringReader reader, Function<String, T> parser, BiFunction<StringReader, String, CommandSyntaxException> invalid) throws CommandSyntaxException {
        StringBuilder text = new StringBuilder();
        while (reader.canRead() && isNumberPart(reader)) {
            char c = reader.peek();
            text.append(c);
            reader.expect(c);
        }
        if (text.length() == 0) {
            return null;
        }
        try {
            return parser.apply(text.toString());
        } catch (NumberFormatException e) {
            throw invalid.apply(reader, text.toString());
        }
    }

    /** Digits, a sign, or a single dot that does not start "..". */
    private static boolean isNumberPart(StringReader reader) {
        char c = reader.peek();
        if (c >= '0' && c <= '9' || c == '-') {
            return true;
        }
        return c == '.' && !reader.getRemaining().startsWith("..");
    }

    /** Makes the syntax error for a fixed message at the reader's position. */
    public static final class ErrorType {
        private final String message;

        public ErrorType(String message) {
            this.message = message;
        }

        public CommandSyntaxException createWithContext(StringReader reader) {
            return new CommandSyntaxException(this.message, reader.getString(), reader.getCursor());
        }
    }
}
