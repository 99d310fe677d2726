package app.curve2;

import app.PageWriter;
import app.curve11.Item2;
import app.layout.LayoutCache;
import app6.Cursor;
import java.util.ArrayList;
import java.util.List;

/** An item that takes the colours of the dyes it is combined with. */
public class ColorAverager extends Item2 {
    /**
     * A copy of the stack coloured with the average of its own colour and the dyes' colours
     * (Sampler.averageColors); EMPTY when the stack cannot take a colour.
     */
    public static Cursor combine(Cursor result, List<LayoutCache> parts) {
        List<PageWriter.LayoutCache> dyes = new ArrayList<>();
        for (LayoutCache part : parts) {
            dyes.add(new PageWriter.LayoutCache(part.getKey()));
        }
        return Sampler.averageColors(result, dyes);
    }
}
