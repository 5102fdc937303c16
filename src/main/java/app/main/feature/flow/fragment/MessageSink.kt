package app.main.feature.flow.fragment

/** The rule targets of the two flow screens that [app.flow.fragment.FragmentFactory] names by kind. */
object MessageSink {
    object Types {
        const val KIND_ONE = "flow_ad"
        const val KIND_TWO = "flow_page"
    }
}
