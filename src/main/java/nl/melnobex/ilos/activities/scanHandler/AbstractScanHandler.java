/*
 * Base for handlers that hold one scanned string and its parsed type, both fixed at construction,
 * and act on them in handle.
 */
package nl.melnobex.ilos.activities.scanHandler;

import nl.melnobex.ilos.parser.Type;

public abstract class AbstractScanHandler {

    protected final String scan;
    protected final Type type;

    public AbstractScanHandler(String scan, Type type) {
        this.scan = scan;
        this.type = type;
    }

    public abstract void handle();
}
