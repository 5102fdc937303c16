package app.ad.display.model

/** The media of one native ad as the native-ad builder's media callbacks receive it. */
class AdMedia
