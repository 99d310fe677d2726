package app.search4;

import java.util.Locale;

/** The message used when no other is given; it has no translations, so every locale gets its name. */
public enum Defaults implements Labeled {
	DEFAULT;

	@Override
	public String getDisplayName() {
		return this.name().toLowerCase(Locale.ROOT);
	}

	@Override
	public String getDisplayName(Locale locale) {
		return this.getDisplayName();
	}
}
