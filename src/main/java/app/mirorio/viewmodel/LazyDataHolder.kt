/*
 * Holds two weighted pools, each built by its factory object on first access and then reused.
 */
package app.mirorio.viewmodel


class LazyDataHolder {

    val rulesLazy = lazy(LookupTableFactory)
    val prizeLazy = lazy(AwardTypeListFactory)

}
