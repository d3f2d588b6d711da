/*
 * Bitmap cache keyed by string whose capacity is counted in bytes, since each entry weighs its
 * height times its row byte count.
 */
package com.elnerio.batterylife;

import android.graphics.Bitmap;

class BitmapLruCache extends android.util.LruCache<String, Bitmap>{
  final MainActivity activity;
  
  BitmapLruCache(MainActivity activity, int maxSize)
  {
    super(maxSize);
    this.activity = activity;
  }
  
  protected int entrySize(String key, Bitmap value)
  {
    // For example, 100 rows of 400 bytes weigh 40000.
    return value.getHeight() * value.getRowBytes();
  }
  
  @Override
  protected int sizeOf(String keyObject, Bitmap valueObject)
  {
    String key = (String)keyObject;
    Bitmap value = (Bitmap)valueObject;
    return entrySize(key, value);
  }
}
