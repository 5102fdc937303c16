package app.ui.text;

/**
 * Represents a data source that can supply a {@link CharSequence}.
 */
public interface TextProvider {

    CharSequence getText();
}
