package app.collection

/**
 * The event parameters a caller fills with put(key, value) and hands to the event dispatcher,
 * which clears it after dispatch.
 */
class DecodeBuffer<T> : HashMap<String, String>()
