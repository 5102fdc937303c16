/*
 * Empty marker interface; Album, Label, MediaItem2 and TaggedValue do not implement it.
 */
package app.media.model

interface Identifiable
