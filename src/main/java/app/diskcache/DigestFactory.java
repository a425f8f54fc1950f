package app.diskcache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import util.pool.FactoryPools;

/**
 * Fills the key generator's digest pool: each holder carries its own SHA-256 digest.
 */
public final class DigestFactory implements FactoryPools.Factory<CacheKeyGenerator.DigestHolder> {

    @Override
    public CacheKeyGenerator.DigestHolder create() {
        try {
            return new CacheKeyGenerator.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
