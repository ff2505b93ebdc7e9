/*
 * Holds the scan activity and the scanned field that the bootstrapper injects through the setters
 * before it calls execute, so subclasses can read both inside execute.
 */
package nl.melnobex.ilos.postscanprocessor;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.entities.database.Veld;

public abstract class BasePostScanProcessor implements IPostScanProcessor
{
    protected IScanActivity activity;
    protected Veld field;

    @Override
    public void setActivity(final IScanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void setField(final Veld field)
    {
        this.field = field;
    }

    @Override
    public abstract void execute();
}
