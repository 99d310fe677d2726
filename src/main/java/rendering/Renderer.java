package rendering;

import app.TypeDescriptor;
import app.curve19.Item2;

public class Renderer {
    public static TypeDescriptor<Item2> codec;
}
