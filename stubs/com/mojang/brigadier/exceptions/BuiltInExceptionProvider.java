// Stand-in for the maker's command library (not available from a package registry).
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

/**
 * Makes the exceptions for common input errors, such as a number that does not parse.
 */
public interface BuiltInExceptionProvider {
    /** The error for a value read at the reader that is not a valid float. */
    CommandSyntaxException readerInvalidFloat(StringReader reader, String value);
}
