/*
 * Declares storing a Status together with its StatusExtraInformation list in one call, clearing
 * all, two counts and finding the oldest scan date.
 */
package nl.melnobex.ilos.database.repositories.interfaces;

import java.util.Date;
import java.util.List;

import nl.melnobex.scanplatform.database.entities.Status;
import nl.melnobex.scanplatform.database.entities.StatusExtraInformation;

public interface IScanRepository {
    boolean create(Status status, List<StatusExtraInformation> statusExtraInformen);

    boolean deleteAll();

    int getQuantityOlderThanOneMinute();

    int getQuantityToSend();

    Date vindOudsteScanDatumTijd();
}
