package app.layout;

import app.curve11.CodecHolder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import data.DataStream;
import app3.ItemSource;
import com.mojang.brigadier.StringReader;

public interface TypedParser<T> {
    ItemSource listSuggestions(CodecHolder codecHolder, DataStream dataStream);

    ItemSource parse(CodecHolder codecHolder, StringReader stringReader) throws CommandSyntaxException;
}
