package app9;

import java.io.IOException;

import app.curve14.Serializer;
import app.curve17.DataReader;

/** The serializer of format FORMAT_ID; the format carries no fields of its own to read. */
public class FormatSerializer extends Serializer
{
    @Override
    public void writeTo(DataReader reader) throws IOException
    {
    }
}
