/*
 * Six public constant arrays of styleable attribute resource ids; nothing in this class computes
 * or changes them.
 */
package app.databinding.running.attrs;

public final class StyleableAttrIds {

    // Styleable attribute id arrays.
    public static final int[] firstAttrIds = {2130969962, 2130969963};
    public static final int[] secondAttrIds = {2130968969, 2130968970, 2130968972};
    public static final int[] thirdAttrIds = {2130968685, 2130968977, 2130969481, 2130969542, 2130969612, 2130969618,
            2130969795};
    public static final int[] fourthAttrIds = {2130969919, 2130969920, 2130969921, 2130969922};
    public static final int[] fifthAttrIds = {2130970073};
    public static final int[] sixthAttrIds = {2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657,
            2130968658, 2130968659};

}
