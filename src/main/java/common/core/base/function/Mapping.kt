package common.core.base.function

interface Mapping<K, V> {
    fun onState(key: K, value: V)
}
