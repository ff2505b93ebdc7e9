/*
 * Checks, for fields mapped as begeleidingsbrief or accompanyingletter, whether a shipment exists
 * for the scanned external reference, after a prefix is trimmed from values of one exact length.
 */
package nl.melnobex.ilos.postscanprocessor.floritrack.exists;

import nl.melnobex.ilos.database.repositories.Repositories;

public final class ExternalReferenceExistsCheckProcessor extends BaseExistsCheckProcessor {

    @Override
    protected String[] getFieldMappingsToCheck() {
        return new String[]{"begeleidingsbrief", "accompanyingletter"};
    }

    @Override
    protected boolean exists(String value) throws Exception {
        Repositories repositories = activity.getRepositories();

        // A 27 character value carries a 2 character prefix that is stripped
        String externalReference = value.length() == 27 ? value.substring(2, 27) : value;

        // A 27 character scan reaches the lookup as 25 characters, indices 2 to 26; a value of any
        // other length, such as 26 or 28, is passed unchanged.
        return repositories.getTransportOrderRepository().shipmentExistsByExternalReference(externalReference);
    }
}
