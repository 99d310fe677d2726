package app.curve8;

import app.curve18.DomNode;

public interface Converter {
    DomNode convert(Object object);
}
