package app.base.kit.core.checks

/** Marks a screen that runs the app's start-up checks when it is created. */
interface Checks
