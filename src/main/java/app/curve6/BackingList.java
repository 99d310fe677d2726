package app.curve6;

import java.util.ArrayList;

public class BackingList extends ArrayList<Object> {
}
