// Stand-in for forJrking's DrawableDsl Shape (JitPack only, not served here).
package com.github.forjrking.drawable;

public enum Shape {
    RECTANGLE
}
