package app.text.layout;

import app.curve5.CurveFitter2;
import java.io.DataOutput;
import app3.Decoder2;
import section.Element2;
import java.io.IOException;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import app.render7.IntTag;
import app.curve15.RenderTask;

public abstract class SplineSampler2 implements Element2 {
    // Colour in which numbers are shown.
    public static final TextFormatting NUMBER_FORMATTING = TextFormatting.GOLD;

    public abstract int getCount();

    public abstract byte getFlags();

    public abstract Number getOffset();

    public abstract float getOpacity();

    public abstract double getScale();

    public abstract long getTimestamp();

    public abstract Decoder2<IntTag> getType();

    public abstract byte getTypeId();

    public abstract short getWeight();

    public abstract void sampleSegment(RenderTask renderTask, CurveFitter2 curveFitter2);

    public abstract ITextComponent toComponent(String string, int value);

    public abstract Element2 toHolder();

    public abstract void write(DataOutput dataOutput) throws IOException;
}
