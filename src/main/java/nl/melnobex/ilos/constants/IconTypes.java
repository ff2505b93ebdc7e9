package nl.melnobex.ilos.constants;

/**
 * Deze klasse bevat de diverse soorten iconen.
 */
public enum IconTypes {

    /**
     * Declaration order fixes each ordinal. Adding new values at the end keeps the existing
     * ordinals.
     */
    CROSS,
    CHECK_BLUE,
    CHECK_GREEN

}
