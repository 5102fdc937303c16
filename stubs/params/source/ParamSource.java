package params.source;

// Stand-in for the VIMedia core SDK's source of config parameters: a value by its key.
public interface ParamSource {
    String getString(String key, String defaultValue);
}
