package app.curve22;

import app.curve23.RankedItem;
import java.io.File;
import java.util.List;

public interface FileSpan {
    List<RankedItem> listFiles(String s);

    boolean accept(File file);

    long getStartTime();

    int getStartIndex();

    long getEndTime();

    int getEndIndex();
}
