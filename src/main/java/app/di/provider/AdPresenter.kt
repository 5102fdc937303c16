package app.di.provider

/** A list page's component: fills the page's view-model factory and presenter. */
interface AdPresenter {
    fun inject(fragment: RecyclerListFragment)
}
