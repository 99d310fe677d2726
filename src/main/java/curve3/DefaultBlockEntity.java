package curve3;

import app.search2.BlockEntity;

/** The block entity a layout box makes when nothing more particular is asked for. */
public class DefaultBlockEntity extends BlockEntity {
}
