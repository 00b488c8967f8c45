/*
 * Holds two constant integer arrays of attribute ids, one for chart attributes and one for theme
 * attributes, shared statically by whatever code reads them.
 */
package app.attr;

public abstract class AttrIds {
    public static final int[] chartAttrIds = {2130969105, 2130969435};
    public static final int[] themeAttrIds =
            {
                    16842931,
                    2130969115,
                    2130969116,
                    2130969117,
                    2130969166,
                    2130969176,
                    2130969177,
            };
}
