package app.media.model

/** Receives the progress of a scene's steps: how many there are, the index of the last one done, and whether it went through. */
interface SceneProgressCallback<A, B, C> {
    fun onProgress(total: A, progress: B, success: C)
}
