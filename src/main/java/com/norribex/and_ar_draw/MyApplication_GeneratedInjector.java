package com.norribex.and_ar_draw;

/**
 * Entry point Hilt uses to fill MyApplication's injected fields.
 */
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
