package app.mirorio.viewmodel

import oOoOO0O.oO0OOo0.oO0OOo0.o000Oooo.oO0OOo0

class LazyDataHolder {

    val rulesLazy = oO0OOo0.oO00000o(LookupTableFactory)
    val prizeLazy = oO0OOo0.oO00000o(AwardTypeListFactory)

}
