/*
 * Sends a file upload to the SaveFile endpoint and exposes the outcome as FileInfo on live data
 * that is returned right after the request is queued. The request body is the JSON of the
 * FileUpload argument, signed by RequestSigner. An anonymous listener parses a non-empty reply
 * through SaveFileResponseToken and posts success, and falls back to completion when the reply is
 * empty or parsing or the cast throws. Client errors are forwarded as they are.
 */
package api.callbacks;

import android.text.TextUtils;

import base.BaseRepository;

import com.dalneTor.domain.model.response.FileInfo;

import java.lang.reflect.Type;

import app.core.result.ResourceLiveData;
import app.payment.model.FileUpload;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.RequestSigner;
import app.api.ResultListener;

public final class SaveFileService extends BaseRepository
{
    /**
     * This stays null until getInstance first runs. saveFile is static and does not read it.
     */
    public static SaveFileService instance;

    public SaveFileService() {
        super(2);
    }

    public static SaveFileService getInstance()
    {
        if (instance == null) {
            instance = new SaveFileService();
        }
        return instance;
    }

    public static ResourceLiveData<FileInfo> saveFile(FileUpload wallet, int id)
    {
        final ResourceLiveData<FileInfo> liveData = new ResourceLiveData<>();

        final String body = RequestSigner.getInstance()
                .buildRequestBody(new app.json.JsonSerializer().toJson(wallet), "CustomerAPI/FileHandling/SaveFile");
        // The listener captures the final liveData, so the posts it makes reach the same object
        // this method returns.
        ApiClient.getInstance().enqueueRequest(body, new ResultListener()
                {
                    @Override
                    public final void onSuccess(String result)
                    {
                        if (!TextUtils.isEmpty(result))
                        {
                            // The try covers both parsing and the cast, so a ClassCastException is
                            // also caught instead of escaping onSuccess.
                            try
                            {
                                Type type = new SaveFileResponseToken().type;
                                FileInfo response = (FileInfo) new app.json.JsonSerializer().fromJson(result, type);

                                liveData.postSuccess(response);
                            }
                            catch (Exception e) {

                                // A parse exception goes to printStackTrace, and the live data gets completion.
                                e.printStackTrace();
                                liveData.postComplete();
                            }
                        }
                        else {
                            // A null or "" body leaves nothing to parse, so only completion is
                            // posted.
                            liveData.postComplete();
                        }
                    }

                    @Override
                    public final void onError(ApiResult error)
                    {
                        liveData.postError(error);
                    }
                }
        );

        return liveData;
    }
}
