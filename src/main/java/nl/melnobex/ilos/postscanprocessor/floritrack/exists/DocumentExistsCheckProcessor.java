/*
 * Checks, for fields mapped as begeleidingsbriefid, whether a shipment exists for the scanned
 * value read as an integer document id.
 */
package nl.melnobex.ilos.postscanprocessor.floritrack.exists;

import nl.melnobex.ilos.database.repositories.Repositories;

public final class DocumentExistsCheckProcessor extends BaseExistsCheckProcessor {

    @Override
    protected String[] getFieldMappingsToCheck() {
        return new String[]{"begeleidingsbriefid"};
    }

    @Override
    protected boolean exists(String value) throws Exception {
        // A non-numeric value such as "AB12" throws here, and the base execute swallows the
        // exception, so neither an icon nor a tone is shown.
        int documentId = Integer.parseInt(value);
        Repositories repositories = activity.getRepositories();
        return repositories.getTransportOrderRepository().shipmentExistsByDocumentId(documentId);
    }
}
