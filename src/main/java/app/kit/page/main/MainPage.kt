package app.kit.page.main

/** Marks the app's main page (the screen that hosts the bottom tabs). */
interface MainPage
