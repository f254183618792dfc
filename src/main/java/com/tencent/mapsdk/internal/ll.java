/*
 * Keeps a thread-safe key-value store around a HashMap. The map is created lazily on the first
 * put, so lookups and removals made before any put do nothing and allocate nothing.
 */
package com.tencent.mapsdk.internal;

import java.util.HashMap;

public final class ll<T, K> {
   private static final int a = 1024;
   private HashMap<T, K> b;
   private int c = 0;
   private int d = 1024;

   private void a(int capacity) {
      this.d = capacity;
   }

   /**
    * Replaces any value already stored under an equal key; HashMap also accepts null keys and
    * values here.
    */
   public final synchronized void a(T key, K value) {
      if (this.b == null) {
         this.b = new HashMap<>();
      }

      this.b.put(key, value);
   }

   /**
    * A null result means either that no entry exists or that a null value was stored.
    */
   public final synchronized K a(T key) {
      if (this.b == null) {
         return null;
      } else {
         return this.b.get(key);
      }
   }

   private synchronized void b(T key) {
      if (this.b == null) {
         return;
      }

      this.b.remove(key);
   }
}
