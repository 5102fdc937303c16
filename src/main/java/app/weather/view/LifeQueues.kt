/*
 * Makes a new LifeQueue for this owner on each call.
 */
package app.weather.view

import androidx.lifecycle.LifecycleOwner
import app.base.core.life.LifeQueue

fun LifecycleOwner.getLifeQueueOf(): LifeQueue = LifeQueue(this)
