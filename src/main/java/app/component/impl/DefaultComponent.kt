/*
 * Subclass of BaseComponent that adds no members and keeps every inherited behaviour.
 */
package app.component.impl

import app.component.base.BaseComponent

class DefaultComponent : BaseComponent()
