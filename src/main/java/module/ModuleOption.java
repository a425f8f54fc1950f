package module;

/**
 * An option of a dashboard module (the type of ApiClient.showOption); the code reads no member of
 * it.
 */
public final class ModuleOption {
}
