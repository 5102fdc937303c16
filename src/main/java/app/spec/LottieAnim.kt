/*
 * Names an animation asset, its image folder and optional zip path.
 */
package app.spec

data class LottieAnim(
  val name: String,
  val imageDir: String,
  val zipPath: String = ""
)
