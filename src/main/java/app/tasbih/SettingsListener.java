package app.tasbih;

/**
 * Told the language index that the settings dialog applies.
 */
public interface SettingsListener {
    void setLanguage(int language);
}
