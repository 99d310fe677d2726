package app.curve;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.BuiltInExceptionProvider;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Makes the command library's exceptions for common input errors, each pointing at where the reader stands. */
public class ExceptionRegistry implements BuiltInExceptionProvider {
	@Override
	public CommandSyntaxException readerInvalidFloat(StringReader reader, String value) {
		return new CommandSyntaxException("Invalid float '" + value + "'", reader.getString(), reader.getCursor());
	}
}
