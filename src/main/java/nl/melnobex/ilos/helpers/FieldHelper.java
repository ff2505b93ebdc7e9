package nl.melnobex.ilos.helpers;

import java.util.List;

import androidx.annotation.NonNull;

import nl.melnobex.ilos.entities.database.Buffer;
import nl.melnobex.ilos.entities.database.Veld;

public final class FieldHelper {

    /**
     * Geeft het veld terug met de gegeven mapping. Een lege mapping betekent het eerste veld met een lege mapping.
     *
     * @param velden  een array met velden
     * @param mapping de gezochte mapping
     * @return het eerste Veld-object met gegeven mapping, anders null
     */
    public static Veld getByMapping(@NonNull List<Veld> velden, String mapping) {
        for (Veld veld: velden) {
            // Fields without a mapping are skipped, so a null search mapping never matches.
            if (veld.getMapping() == null) {
                continue;
            }
            // Case-insensitive; the first match in list order wins.
            if (veld.getMapping().equalsIgnoreCase(mapping)) {
                return veld;
            }
        }
        return null;
    }

    /**
     * Geeft het veld terug met het gegeven niveau
     *
     * @param velden       een array met velden
     * @param searchNiveau het gezochte niveau
     * @return het veld met het gegeven niveau, anders null
     */
    public static Veld getFirstFieldByLevel(@NonNull List<Veld> velden, int searchNiveau) {
        for (Veld veld: velden) {
            // The first match in list order wins; later fields with the same level are ignored.
            if (veld.getNiveau() == searchNiveau) {
                return veld;
            }
        }
        return null;
    }

    /**
     * Geeft het veld terug met de eerste gevonden mapping uit de gegeven mappings.
     *
     * @param velden   een lijst met velden
     * @param mappings de gezochte mappings
     * @return het eerste Veld object met gegeven mapping, anders null
     */
    public static Veld getByMappings(@NonNull List<Veld> velden, String[] mappings) {
        // The order of mappings is the priority: an earlier mapping wins even if a later one
        // matches an earlier field.
        for (String mapping: mappings) {
            Veld veld = getByMapping(velden, mapping);

            if (veld != null) {
                return veld;
            }
        }
        return null;
    }

    /**
     * Vult de bij de mapping van het veld horende kolom van de buffer met de waarde van het veld.
     *
     * @param veld het veld met mapping en waarde
     * @param buffer de te vullen buffer
     */
    public static void fillBufferColumn(@NonNull Veld veld, @NonNull Buffer buffer) {
        // Mapping names are compared lowercased. An unknown mapping leaves the buffer untouched.
        switch (veld.getMapping().toLowerCase()) {
            case "aanvoerbrief":
            case "deliveryform":
                buffer.setAanvoerbriefID(veld.getWaarde());
                break;
            case "documentid":
            case "begeleidingsbrief":
            case "accompanyingletter":
                // A 27-character value loses its first two characters, leaving a 25-character
                // document ID.
                if (veld.getWaarde().length() == 27) {
                    String documentId = veld.getWaarde().substring(2, 27);
                    buffer.setDocumentID(documentId);
                    return;
                }
                buffer.setDocumentID(veld.getWaarde());
                break;
            case "zendingid":
                // Here and for begeleidingsbriefid and medewerker, a value that is not an integer
                // leaves the column unchanged.
                try {
                    buffer.setZendingID(Integer.parseInt(veld.getWaarde()));
                } catch (Exception e) {
                }
                break;
            case "begeleidingsbriefid":
                try {
                    buffer.setBegeleidingsBriefID(Integer.parseInt(veld.getWaarde()));
                } catch (Exception e) {
                }
                break;
            case "medewerker":
            case "person":
                try {
                    buffer.setMedewerkerNummer(Integer.parseInt(veld.getWaarde()));
                } catch (Exception e) {
                }
                break;
            case "locatiegln":
            case "location":
                try {
                    buffer.setLocatieGln(veld.getWaarde());
                } catch (Exception e) {
                }
                break;
            case "car":
            case "auto":
                buffer.setAutoId(veld.getWaarde());
                return;
        }
    }

    /**
     * Controleer alle velden van het ILOS-scherm om na te gaan of er verborgen velden gebruikt worden of niet.
     *
     * @param velden De velden van het ILOS-scherm
     * @return True als er velden verborgen gebruikt worden, anders false
     */
    public static boolean hasHiddenFields(List<Veld> velden) {
        boolean hasHiddenFields = false;
        // A null list is caught and reported as having no hidden fields.
        try {
            for (Veld veld: velden) {
                if (veld.isVerborgen()) {
                    hasHiddenFields = true;
                    break;
                }
            }
        } catch (Exception e) {

        }
        return hasHiddenFields;
    }
}
