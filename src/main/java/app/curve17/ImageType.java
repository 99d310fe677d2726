package app.curve17;

import java.util.HashMap;
import java.util.Map;

public class ImageType {
    private static final Map<Object, ImageType> parseMap = new HashMap<>();
    private String format;

    public static String format(ImageType imageType) {
        return imageType.format;
    }

    public static ImageType parse(String text) {
        return parseMap.get(text);
    }
}
