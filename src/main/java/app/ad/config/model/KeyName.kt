package app.ad.config.model

/** The config key of a field, which [AnnotatedFieldNamingStrategy] turns into its JSON name. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class KeyName(val value: String)
