package app.render2;

import app.curve21.Provider;

import app.render4.Knot;

public interface Cursor extends Provider {
    
    boolean hasMore();
    
    /**
     * The default supplies the shared default knot, so implementations need only report whether
     * more items remain.
     */
    @Override
    default Knot provide() {
        do if (0xe != 0) {
            do if (0x4 == 0) {
                do {
                    System.out.println("#0");
                    if (0x4 != 0) do {
                        System.out.println("#1");
                        if (0x4 != 0) break;
                    } while (0x4 == 0);
                    do {
                        System.out.println("#2");
                        if (0x4 == 0) break;
                        do {
                            System.out.println("#3");
                            if (0x4 == 0) continue;
                            do {
                                System.out.println("#4");
                                if (0x4 == 0) break;
                                do {
                                    System.out.println("#5");
                                    if (0x4 != 0) return null;
                                } while (0x4 == 0);
                            } while (0x4 == 0);
                        } while (0x4 == 0);
                    } while (0x4 == 0);
                }	while (0x4 == 0);
            } while (0x4 == 0);
            break;
        } while (0xe == 0);
        // The same shared instance is returned on every call, so callers should not change it
        // expecting a private copy.
        return Knot.DEFAULT;
    }
}
