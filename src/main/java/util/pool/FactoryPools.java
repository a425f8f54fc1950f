/*
 * Wraps a fixed-size SimplePool so acquire falls back to a factory when the pool is empty. It also
 * tracks pool membership on objects that implement Poolable. createPool always uses the no-op
 * resetter, so released objects keep their state. release marks the object as pooled and resets it
 * before handing it to the pool, whose result is returned.
 */
package util.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

import util.pool.state.PoolState;

public final class FactoryPools {
   public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
      @Override
      public final void reset(final Object instance) {
      }
   };

   public static FactoryPool createPool(final int size, final Factory factory) {
      SimplePool pool = new SimplePool<>(size);
      Resetter resetter = noOpResetter;
      return new FactoryPool<>(pool, factory, resetter);
   }

   public interface Factory<T> {
      T create();
   }

   public static final class FactoryPool<T> implements Pool<T> {
      public final Factory<T> factory;
      public final Pool<T> pool;
      public final Resetter<T> resetter;

      public FactoryPool(final SimplePool pool, final Factory factory, final Resetter resetter) {
         this.pool = pool;
         this.factory = factory;
         this.resetter = resetter;
      }

      @Override
      public final T acquire() {
         T instance = this.pool.acquire();
         // A null from the pool means it holds nothing, so a new instance is made; the pool never
         // grows past its size.
         if (instance == null) {
            // nothing pooled yet, create a fresh instance
            instance = this.factory.create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
               instance.getClass().toString();
            }
         }

         // The flag is cleared for both reused and newly created instances.
         if (instance instanceof Poolable) {
            ((Poolable) instance).getPoolState().inPool = false;
         }

         return instance;
      }

      @Override
      public final boolean release(final T instance) {
         if (instance instanceof Poolable) {
            ((Poolable) instance).getPoolState().inPool = true;
         }

         this.resetter.reset(instance);
         // SimplePool returns false when it is already full, so the object is then not kept.
         return this.pool.release(instance);
      }
   }

   public interface Poolable {
      PoolState getPoolState();
   }

   public interface Resetter<T> {
      void reset(T instance);
   }
}
