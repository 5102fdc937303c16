/*
 * The five playback events: start, pause, resume, complete and error.
 */
package com.tz.gg.thrid.kuaishou

enum class VideoState { START, PAUSE, RESUME, COMPLETE, ERROR }
