/*
 * Empty abstract base type for components.
 */
package app.component.base

abstract class BaseComponent
