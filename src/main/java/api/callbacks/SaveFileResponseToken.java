package api.callbacks;

import com.dalneTor.domain.model.response.FileInfo;

/**
 * Fixes FileInfo as the type exposed through the inherited type field, for use when
 * SaveFileService parses a reply.
 */
public final class SaveFileResponseToken extends app.typeref.TypeToken<FileInfo>
{
}
