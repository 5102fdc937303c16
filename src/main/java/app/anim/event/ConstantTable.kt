package app.anim.event

/** A table of constant values; TextLogHelper reads how many it holds. */
class ConstantTable(val values: Array<Any?>)
