package app.launch

import androidx.appcompat.app.AppCompatActivity

/** The base of the launch screens whose creation time [app.lifecycle2.ActivityTimeTracker] keeps. */
abstract class LaunchActivity : AppCompatActivity()
