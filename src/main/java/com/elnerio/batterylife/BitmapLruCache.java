package com.elnerio.batterylife;

import android.graphics.Bitmap;

/**
 * Bitmap cache keyed by String. Entry sizes are counted in bytes.
 */
class BitmapLruCache extends android.support.v4.m.i{
  final MainActivity activity;
  
  BitmapLruCache(MainActivity activity, int maxSize)
  {
    super(maxSize);
    this.activity = activity;
  }
  
  protected int entrySize(String key, Bitmap value)
  {
    // Pixel storage in bytes. For example, 100 rows of 400 bytes count as 40000.
    return value.getHeight() * value.getRowBytes();
  }
  
  @Override
  protected int b(Object keyObject, Object valueObject)
  {
    // Keys must be String and values Bitmap, or these casts throw ClassCastException.
    String key = (String)keyObject;
    Bitmap value = (Bitmap)valueObject;
    return entrySize(key, value);
  }
}
