/*
 * Keeps one MirorioFragment, fixed at construction, as a read-only property.
 */
package app.mirorio.ui.award

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class PrepareHolder(val fragment: MirorioFragment)
