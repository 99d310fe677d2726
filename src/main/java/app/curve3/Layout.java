package app.curve3;

import app.search2.TextItem;
import app4.Url;
import java.util.List;

public interface Layout {
    void fillItems(Url url, List<TextItem> list);

    List<TextItem> getItems(Url url);
}
