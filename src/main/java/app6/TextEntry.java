package app6;

import app.curve.TextStyle;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve7.Listener;
import app7.PathBuilder;
import java.util.function.Consumer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class TextEntry {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Object x;
	public Object y;
	public Object textColor;
	public Object shadowColor;
	public StringTextComponent message;
	public Object session;
	public boolean shifted;

	/** Whether the entry takes the given index; a plain entry takes every index. */
	public boolean accepts(int index) {
		return true;
	}

	public TextEntry() {
		this.arguments = new Object[0];
	}

	public TextEntry(int value, int second, int third, int fourth, StringTextComponent stringTextComponent, Listener listener) {
		this.arguments = new Object[] {value, second, third, fourth, stringTextComponent, listener};
	}

	public TextEntry(int value, int second, int third, int fourth, ITextComponent iTextComponent, Listener listener) {
		this.arguments = new Object[] {value, second, third, fourth, iTextComponent, listener};
	}

	public TextEntry(int value, int second, int third, int fourth, TextStyle textStyle, Consumer<Object> consumer) {
		this.arguments = new Object[] {value, second, third, fourth, textStyle, consumer};
	}

	public void setMessage(StringTextComponent stringTextComponent) {
		this.message = stringTextComponent;
	}

	public Object getSession() {
		return this.session;
	}

	public boolean isShifted() {
		return this.shifted;
	}

	public void drawLabel(PathBuilder pathBuilder, Object objectValue, Object objectValue2, int fourth, int fifth, Object objectValue5, Object objectValue6, int textureU, int textureV) {
	}

	public void computeLayout(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	public void render3(PathBuilder builder, int mouseX, int mouseY, float partialTicks) {
	}
}
