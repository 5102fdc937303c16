package app.ads.base.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun launchOnMain(block: suspend () -> Unit): Job = GlobalScope.launch(Dispatchers.Main) { block() }
