/*
 * Receives the outcome of one Glide data fetch and forwards it to the generator that started it,
 * but only while that generator's currentLoad is still the same LoadData object. A result from a
 * load that has since been replaced is dropped. Failures go to the generator's callback.onFailed.
 * Successes either park the data on the generator and call onReady, or go straight to onSuccess.
 */
package app.imageload;

import app.codec.DataSource;
import app.codec.SourceKey;
import app.imageload.CacheKey;
import app.imageload.PaymentSuccessBaseBinding;
import app.model.ModelSource;

import com.bumptech.glide.load.data.DataFetcher;

public final class ImageFetchCallback implements DataFetcher.DataCallback<Object> {
    public final PaymentSuccessBaseBinding generator;
    public final ModelSource.LoadData loadData;

    public ImageFetchCallback(PaymentSuccessBaseBinding generator, ModelSource.LoadData loadData) {
        this.generator = generator;
        this.loadData = loadData;
    }

    @Override
    public final void onLoadFailed(Exception e) {
        PaymentSuccessBaseBinding generator = this.generator;
        ModelSource.LoadData loadData = this.loadData;
        ModelSource.LoadData current = generator.currentLoad;
        // Identity check, not equals: a finished fetch whose LoadData was swapped out for a newer
        // one must not report into the generator.
        boolean isCurrent = current != null && current == loadData;
        if (isCurrent) {
            CacheKey key = generator.key;
            DataFetcher fetcher = loadData.fetcher;
            DataSource source = fetcher.getDataSource();
            generator.callback.onFailed(key, e, fetcher, source);
        }
    }

    @Override
    public final void onDataReady(Object data) {
        PaymentSuccessBaseBinding generator = this.generator;
        ModelSource.LoadData loadData = this.loadData;

        ModelSource.LoadData current = generator.currentLoad;
        boolean isCurrent = current != null && current == loadData;
        if (isCurrent) {
            CacheKey key = generator.key;
            // Null data, or data from a source the cache policy will not cache, skips the
            // generator.data hand-off and goes to onSuccess as is, null included.
            if (data != null && generator.options.cachePolicy.isDataCacheable(loadData.fetcher.getDataSource())) {
                generator.data = data;
                generator.callback.onReady();
            } else {
                ApiClient.Callback callback = generator.callback;
                SourceKey sourceKey = loadData.sourceKey;
                DataFetcher fetcher = loadData.fetcher;
                callback.onSuccess(sourceKey, data, fetcher, fetcher.getDataSource(), key);
            }
        }
    }
}
