/*
 * Supplies a new LazyDataHolder on every call, which lets it serve as a lazy initializer.
 */
package app.mirorio.viewmodel

object DataHolderFactory : () -> LazyDataHolder {

    override fun invoke(): LazyDataHolder {
        return LazyDataHolder()
    }
}
