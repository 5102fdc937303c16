package app.base.kit.core.page.config

/** The host that a tab fragment request is made for. */
interface FragmentConfig
