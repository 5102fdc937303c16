package app.host

import androidx.appcompat.app.AppCompatActivity

/** The base of the screens that host a fragment, whose creation time [app.lifecycle2.ActivityTimeTracker] keeps. */
abstract class FragmentHostActivity : AppCompatActivity()
