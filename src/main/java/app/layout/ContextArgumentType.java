/*
 * Declares parsing an Anchor4 subtype from a Brigadier reader and producing one from a DataStream,
 * both given a CodecHolder.
 */
package app.layout;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import anchor.Anchor4;

import app.curve11.CodecHolder;

import pipeline.DataStream;

@Deprecated
public interface ContextArgumentType<T extends Anchor4> {
   T parse(CodecHolder<T> contextArgumentType, StringReader stringReader) throws CommandSyntaxException;

   T listSuggestions(CodecHolder<T> contextArgumentType, DataStream stringView);
}
