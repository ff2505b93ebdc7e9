/*
 * Layout numbers for field padding and small icons.
 */
package nl.melnobex.ilos.constants;

public final class UI {

    /**
     * Padding shrinks as the suffix rises: 3 gives 50, 6 gives 14.
     */
    public static final int FIELD_PADDING_BOTTOM_DEFAULT            = 0;
    public static final int FIELD_PADDING_BOTTOM_3                  = 50;
    public static final int FIELD_PADDING_BOTTOM_4                  = 40;
    public static final int FIELD_PADDING_BOTTOM_5                  = 25;
    public static final int FIELD_PADDING_BOTTOM_6                  = 14;

    public static final int ICON_SMALL_PADDING_LEFT                 = 10;

    /**
     * The correct icon is one unit larger than the wrong icon.
     */
    public static final int CORRECT_ICON_SMALL_DIMENSION            = 23;
    public static final int WRONG_ICON_SMALL_DIMENSION              = 22;

}
