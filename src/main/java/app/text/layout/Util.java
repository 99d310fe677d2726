package app.text.layout;

/** Text helpers for stored pages. */
public final class Util {
    private Util() {
    }

    /**
     * Converts a stored page text to the JSON text form: text already in JSON (an object, array or quoted string)
     * is kept; plain text becomes a quoted JSON string with its quotes, backslashes and control characters escaped.
     */
    public static String convert(String text) {
        if (text == null) {
            return "\"\"";
        }
        String trimmed = text.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[") || (trimmed.length() > 1 && trimmed.startsWith("\"") && trimmed.endsWith("\""))) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length() + 2).append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.append('"').toString();
    }
}
