/*
 * Presents a wrapped Config as a ReadableConfig: every lookup, insertion and listing is forwarded
 * to the delegate, except containsOption, which is answered by ImageCaptureHelper.removeUseCase
 * given this wrapper. The nested Builder starts from an empty MutableConfigBundle. It hands the
 * base config's listOptions a kind 0 SwitchCallback that holds the builder and the base config.
 */
package camera3;

import java.util.Set;

import app.contact.ImageCaptureHelper;
import config.Config;
import config.ConfigOption;
import config.MutableConfig;
import config.MutableConfigBundle;
import config.ReadableConfig;
import imaging.ConfigBuilder;

public class CameraControlWrapper implements ReadableConfig {
    public final Config delegate;

    public CameraControlWrapper(Config delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Set getKeys() {
        return getDelegate().getKeys();
    }

    @Override
    public final Config.Priority getOption(Config.Option key) {
        return getDelegate().getOption(key);
    }

    @Override
    public final Object insertOption(Config.Option key, Object value) {
        return getDelegate().insertOption(key, value);
    }

    @Override
    public final Object retrieveOption(Config.Option key) {
        return getDelegate().retrieveOption(key);
    }

    @Override
    public final Config getDelegate() {
        return delegate;
    }

    @Override
    public final boolean containsOption(Config.Option key) {
        // Unlike the other methods this does not call the delegate directly; the answer comes from
        // ImageCaptureHelper.removeUseCase with this wrapper and the key cast to ConfigOption, so
        // a key of another Option class throws ClassCastException.
        return ImageCaptureHelper.removeUseCase(this, (ConfigOption) key);
    }

    @Override
    public final Object findOption(Config.Option key, Config.Priority priority) {
        return getDelegate().findOption(key, priority);
    }

    @Override
    public final void listOptions(SwitchCallback callback) {
        getDelegate().listOptions(callback);
    }

    @Override
    public final Set getPriorityKeys(Config.Option key) {
        return getDelegate().getPriorityKeys(key);
    }

    public static final class Builder implements ConfigBuilder<CameraControlWrapper> {
        public final MutableConfigBundle config = MutableConfigBundle.create();

        public static Builder create(Config baseConfig) {
            Builder builder = new Builder();
            baseConfig.listOptions(new SwitchCallback(0, builder, baseConfig));
            return builder;
        }

        @Override
        public final MutableConfig getMutableConfig() {
            throw null;
        }
    }
}
