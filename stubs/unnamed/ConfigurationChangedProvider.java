// Stand-in for androidx.core's OnConfigurationChangedProvider.
package unnamed;

public interface ConfigurationChangedProvider {
    void addOnConfigurationChangedListener(ValueConsumer listener);

    void removeOnConfigurationChangedListener(ValueConsumer listener);
}
