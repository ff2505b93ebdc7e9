/*
 * Base for one splash-screen startup step. It holds the activity, used for status, progress and
 * connectivity calls, and the repositories, used for local storage.
 */
package nl.melnobex.ilos.splashscreen.stappen;

import nl.melnobex.ilos.database.repositories.Repositories;
import nl.melnobex.ilos.splashscreen.ISplashScreenActivity;

public abstract class AbstractStap {

    protected final ISplashScreenActivity activity;
    protected final Repositories repositories;

    public AbstractStap(ISplashScreenActivity activity, Repositories repositories) {
        this.activity = activity;
        this.repositories = repositories;
    }

    /**
     * In these subclasses false means required data is missing; the optional steps return true
     * even after errors.
     */
    public abstract boolean voerStapUit();

    public abstract int getAantalProgressBarStappen();
}
