// Stand-in for androidx.media2's MediaItem (media2-common is not served here); the tree only names it
// as a parameter type.
package androidx.media2.common

class MediaItem
