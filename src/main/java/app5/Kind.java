package app5;

public class Kind {
	public net.minecraft.util.text.ITextComponent createText;

	public Kind() {
	}

	public static net.minecraft.util.text.ITextComponent createText(Kind kind) {
		return kind.createText;
	}
}
