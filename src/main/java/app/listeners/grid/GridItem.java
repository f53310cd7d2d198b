package app.listeners.grid;

import java.io.Serializable;

/** An app or a widget in a category, with its spans (0: the default). */
public class GridItem implements Serializable {
    public final String name;
    public int columnSpan;
    public int rowSpan;

    public GridItem(String name) {
        this.name = name;
    }
}
