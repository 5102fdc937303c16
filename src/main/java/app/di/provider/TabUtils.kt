/*
 * An empty class; ItemPagerAdapter passes a new one to DetailComponent.
 */
package app.di.provider

class TabUtils
