package app2;

import app.render2.PropertiesConfig;
import java.util.function.Function;

public class SettingValue {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public SettingValue() {
		this.arguments = new Object[0];
	}

	public SettingValue(PropertiesConfig propertiesConfig, String string, Object objectValue, Function function, Object objectValue4) {
		this.arguments = new Object[] {propertiesConfig, string, objectValue, function, objectValue4};
	}
}
