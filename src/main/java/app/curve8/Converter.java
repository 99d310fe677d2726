package app.curve8;

import app.curve18.DomNode;

public interface Converter {
    DomNode adapt(Object object);

    DomNode convert(Object object);
}
