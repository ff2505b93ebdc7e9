/*
 * Contract for post-scan steps: setActivity and setField must be called before execute, which
 * reads both.
 */
package nl.melnobex.ilos.postscanprocessor;

import nl.melnobex.ilos.activities.interfaces.IScanActivity;
import nl.melnobex.ilos.entities.database.Veld;

public interface IPostScanProcessor
{
    void setActivity(IScanActivity activity);
    void setField(Veld field);
    void execute();
}
