package app5;

import app7.ElementList;
import data.tree.Element;

public class ValueReader {
	public static ElementList readNodeResult;
	public static String readStringResult;
	public static Boolean readBooleanResult;

	public ValueReader() {
	}

	public static ElementList readNode(Element element, String string) {
		return readNodeResult;
	}

	public static String readString(Element element, String string, Object objectValue) {
		return readStringResult;
	}

	public static Boolean readBoolean(Element element, String string, Boolean booleanValue) {
		return readBooleanResult;
	}

	public static ElementList readNode(app.curve20.Element2 element, String name) {
		return ConfigHelper.readNode(element, name);
	}

	public static String readString(app.curve20.Element2 element, String name, String def) {
		return ConfigHelper.readString(element, name, def);
	}

	public static boolean readBoolean(app.curve20.Element2 element, String name, boolean def) {
		return ConfigHelper.readBoolean(element, name, def);
	}
}
