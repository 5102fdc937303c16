package app.countdown.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TypedLabel(
    val code: Int,
    val name: String,
    val value: String
) : MultiItemEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TypedLabel) {
            return false
        }
        return other.code == this.code && other.name == this.name && other.value == this.value
    }

    override fun hashCode(): Int {
        return ((this.code * 31 + this.name.hashCode()) * 31).hashCode() + this.value.hashCode()
    }

    override val itemType: Int
        get() = code

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0o00O0.O00O0000.oo0oo0oo.oO0OOo0.oO0OOo0.oO0OOo0.oO0OOo0(byteArrayOf(), 228)).append(this.code)
            .append(oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(byteArrayOf(), 0)).append(this.name)
            .append(o0o00O0.O00O0000.oo0oo0oo.oO0OOo0.oO0OOo0.oO0OOo0.oO0OOo0(byteArrayOf(), 49)).append(this.value)
        return o0o00O0.O00O0000.o0o00O0.oO0OOo0.oO0OOo0.oOO0000O(byteArrayOf(), 216, builder)
    }

}
