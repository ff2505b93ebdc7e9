/*
 * Common base for the info screen's menu actions. It holds the activity used for UI callbacks and
 * the repositories that are set later through setRepositories.
 */
package nl.melnobex.ilos.backgroundExecutors.info;

import nl.melnobex.ilos.activities.interfaces.IInfoActivity;
import nl.melnobex.ilos.activities.menuHandler.IMenuHandler;
import nl.melnobex.ilos.database.repositories.Repositories;

public abstract class BaseInfoBackgroundExecutor implements IMenuHandler {
    protected final IInfoActivity activity;
    /**
     * The constructor does not set this field, so setRepositories must be called before any
     * subclass's execute reads it.
     */
    protected Repositories repositories;

    public BaseInfoBackgroundExecutor(IInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setRepositories(Repositories repositories) {
        this.repositories = repositories;
    }
}
