/*
 * Declares five public constant integer arrays: four hold a single value and attrSet holds eight
 * consecutive values. The class has no behaviour of its own, and final fixes only the array
 * references, not their elements.
 */
package app.ui.attr;

public final class ThemeAttrs {
    public static final int[] attrLightStatus = new int[]{
                2130969503
    };
    public static final int[] attrTextColor = new int[]{
                2130968851
    };
    public static final int[] attrBackground = new int[]{
                2130968888
    };
    public static final int[] attrSet = new int[]{
                2130969526,
                2130969527,
                2130969528,
                2130969529,
                2130969530,
                2130969531,
                2130969532,
                2130969533
    };
    public static final int[] attrExtra = new int[]{
                2130970056
    };
}
