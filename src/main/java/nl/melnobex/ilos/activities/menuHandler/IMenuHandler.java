/*
 * A menu action: repositories are supplied through the setter and execute runs the action.
 */
package nl.melnobex.ilos.activities.menuHandler;

import nl.melnobex.ilos.database.repositories.Repositories;

public interface IMenuHandler {

    void execute();

    void setRepositories(Repositories repositories);
}
