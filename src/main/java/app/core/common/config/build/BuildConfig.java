package app.core.common.config.build;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
