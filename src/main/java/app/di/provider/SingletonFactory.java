/*
 * Creates a new NewsStatePresenter on every get call; INSTANCE shares only the factory object, not
 * the presenters it makes.
 */
package app.di.provider;

import javax.inject.Provider;

public final class SingletonFactory implements Provider {
    public static final class Instance {
        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    public SingletonFactory() {
    }

    @Override
    public Object get() {
        return new NewsStatePresenter();
    }
}
